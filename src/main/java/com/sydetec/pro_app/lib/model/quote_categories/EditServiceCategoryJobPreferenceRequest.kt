/*
 * Request body for job preferences: a category id, two match flags sent as strings, and a map of
 * preference answers, all nested under "QuoteServiceCategory".
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EditServiceCategoryJobPreferenceRequest(@SerializedName("QuoteServiceCategory") val quoteServiceCategory: QuoteServiceCategoryData) {
    class QuoteServiceCategoryData(
        val id: String,
        val quote_job_preference: Map<String, DataFormRequest>,
        val allow_broad_match: String,
        val allow_related_match: String
    )
    /**
     * Marker interface that lets one preference map hold both string lists and string-to-string
     * maps as its values.
     */
    interface DataFormRequest
    class CheckList : DataFormRequest, ArrayList<String>(), Serializable
    class VariableFeeData : DataFormRequest, HashMap<String, String>(), Serializable
}
