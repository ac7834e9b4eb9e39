/*
 * Stand-in for the app's API server (see ../ApiServer.kt): what the service area reads to set up a
 * category: its job preference and pricing forms (seed "service_category_forms"), and its
 * certificate terms and certifications.
 */
package apistandin.routes

import apistandin.*
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** A category as the app's QuoteCategory reads it. */
fun Call.categoryOut(id: String?) = category(id)?.copy()?.apply { if (!has("display_name")) addProperty("display_name", str("name")) }

private fun Call.forms(categoryId: String?): JsonObject? = (store.setting("service_category_forms") as? JsonObject)?.getAsJsonObject(categoryId ?: "")

/** The cert status of a category for the caller: 0 none, 1 in review, 2 approved. */
private fun Call.certStatusOf(categoryId: String?) =
    store.rows("certificates").filter { it.str("user_id") == myId && it.str("quote_category_id") == categoryId }.maxOfOrNull { it.str("status")!!.toInt() } ?: 0

fun serviceCategoryRoutes(r: Router) = with(r) {
    // also read by the sign-up wizard before sign-in; travel_preferences: the form's, else the category's
    get("quote_service_categories/job_preference_form/{id}", auth = false) { c ->
        val cat = c.categoryOut(c.p["id"]) ?: return@get fail(404, "No such category")
        val form = c.forms(cat.str("id")) ?: JsonObject()
        ok("quote_form_fields" to obj("QuoteCategory" to cat, "QuoteFormField" to (form.get("fields") ?: JsonArray())),
            "fees" to form.get("fees"), "travel_preferences" to (form.get("travel_preferences") ?: cat.get("travel_preferences")),
            "travel_preferences_for_pro" to form.get("travel_preferences_for_pro"), "reserve_form_fields" to JsonArray())
    }
    get("quote_service_categories/pricing_form/{id}") { c ->
        if (c.category(c.p["id"]) == null) return@get fail(404, "No such category")
        ok("quote_form_fields" to (c.forms(c.p["id"])?.get("pricing") ?: obj()), "fee_plan_min_price" to null)
    }

    get("new/v1/cert_certifications/status") { c ->
        val cat = c.category(c.p["quote_category_id"]) ?: return@get fail(404, "No such category")
        ok("data" to obj("quote_category_id" to cat.str("id"), "need_qualification" to cat.str("is_cert_required"), "status" to c.certStatusOf(cat.str("id")).toString()))
    }
    get("new/v1/cert_certifications/index") { c ->
        val status = c.certStatusOf(c.p["quote_category_id"])
        ok("CertCertifications" to c.store.rows("cert_certifications").filter { it.str("quote_category_id") == c.p["quote_category_id"] }
            .map { it.copy().apply { addProperty("status", status); addProperty("created", null as String?) } })
    }
    get("new/v1/cert_terms/view") { c ->
        val terms = c.store.rows("cert_terms").firstOrNull { it.str("quote_category_id") == c.p["quote_category_id"] }
        val consent = c.store.rows("cert_terms_consents").firstOrNull { it.str("user_id") == c.myId && it.str("cert_terms_log_id") == terms?.str("cert_terms_log_id") }
        ok("CertTerms" to terms, "CertTermsConsent" to (consent?.let { obj("is_agree" to "1", "agree_time" to it.str("created")) } ?: obj("is_agree" to "0", "agree_time" to null)))
    }
    post("new/v1/cert_terms/agree") { c ->
        val terms = c.store.rows("cert_terms").firstOrNull { it.str("quote_category_id") == c.p["quote_category_id"] && it.str("cert_terms_log_id") == c.p["cert_terms_log_id"] }
            ?: return@post fail(404, "No such terms")
        if (c.store.rows("cert_terms_consents").none { it.str("user_id") == c.myId && it.str("cert_terms_log_id") == terms.str("cert_terms_log_id") })
            c.store.insert("cert_terms_consents", obj("user_id" to c.myId, "cert_terms_log_id" to terms.str("cert_terms_log_id")))
        ok()
    }
}
