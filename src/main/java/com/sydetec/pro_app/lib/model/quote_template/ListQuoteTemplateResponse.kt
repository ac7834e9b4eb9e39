/*
 * Gson response model whose template list wraps each entry under the QuoteTemplate key.
 */
package com.sydetec.pro_app.lib.model.quote_template

import com.google.gson.annotations.SerializedName

data class ListQuoteTemplateResponse(
    val quote_templates: List<Template>
)
{
    data class Template(@SerializedName("QuoteTemplate") val quoteTemplate: QuoteTemplateData)
}
