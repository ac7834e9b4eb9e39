/*
 * Carries the editable fields of a quote template and turns them into a QuoteTemplate by copying
 * each field onto a QuoteTemplate.Builder. The nested Builder puts the request itself together
 * from mutable fields.
 */
package com.sydetec.pro_app.lib.model

class UpdateQuoteTemplateRequest(val id: String,
                                 val display_name: String,
                                 val price_note: String?,
                                 val hourly_rate_at: String?,
                                 val flat_rate_at: String?,
                                 val on_site: String?,
                                 val quote_service_id: String?,
                                 val quote_category_id: String?) {

    /**
     * Copies all eight fields one-to-one, the nullable ones included, so any null passes unchanged
     * into the QuoteTemplate builder.
     */
    fun toQuoteTemplate(): QuoteTemplate {
        val quoteTemplate = QuoteTemplate.Builder();
        quoteTemplate.id = id;
        quoteTemplate.display_name = display_name;
        quoteTemplate.price_note = price_note;
        quoteTemplate.hourly_rate_at = hourly_rate_at;
        quoteTemplate.flat_rate_at = flat_rate_at;
        quoteTemplate.on_site = on_site;
        quoteTemplate.quote_service_id = quote_service_id;
        quoteTemplate.quote_category_id = quote_category_id;
        return quoteTemplate.build();
    }

    /**
     * Unlike the constructor, six of the builder fields are non-null and start as empty strings,
     * so a field left unset gives an empty string rather than null. Only quote_service_id and
     * quote_category_id can be set to null.
     */
    class Builder {
        var id: String = ""
        var display_name: String = ""
        var price_note: String = ""
        var hourly_rate_at: String = ""
        var flat_rate_at: String = ""
        var on_site: String = ""
        var quote_service_id: String? = ""
        var quote_category_id: String? = ""

        fun build(): UpdateQuoteTemplateRequest {
            return UpdateQuoteTemplateRequest(id, display_name, price_note, hourly_rate_at, flat_rate_at, on_site, quote_service_id, quote_category_id)
        }
    }
}
