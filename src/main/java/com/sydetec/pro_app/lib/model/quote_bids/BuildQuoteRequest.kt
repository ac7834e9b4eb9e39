/*
 * Carries the fields for building a quote, all as strings, with nullable optional fields and
 * attachments; the companion holds three plain string constants.
 */
package com.sydetec.pro_app.lib.model.quote_bids

data class BuildQuoteRequest(val price_note:String,
                             val rating_type:String,
                             val is_on_site_visit_required_for_quote:String?,
                             val flat_rate_at:String?,
                             val hourly_rate_at:String?,
                             val last_used_template_id:String,
                             val attachments:List<String>?,
                             val prime:String?,
                             val is_contact_charge:String?){

    /**
     * Nothing in this class ties these constants to rating_type or any other field; callers must
     * pass them in themselves.
     */
    companion object{
      val TYPE_ONSITE = "required"
        val TYPE_FLAT = "flat"
        val TYPE_HOURLY = "hourly"
    }
}
