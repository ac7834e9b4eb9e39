/*
 * Exposes a system part and an elements part as TipsData, and value is a getter that reads
 * system.type on each access.
 */
package com.sydetec.pro_app.lib.model.user

import com.google.gson.annotations.SerializedName

// region Topic
class BigTopic(val system: System, val elements: Elements):TipsData{

    override val value: String
        get() = system.type

    /**
     * Gson's SerializedName maps the snake_case JSON keys onto these camelCase properties.
     */
    data class Elements(
        val title: SingleValue,
        @SerializedName("button_title")
        val buttonTitle: SingleValue,
        val image: ImageValue,
        @SerializedName("tip_small_topics")
        val tipSmallTopics: MultipleValue,
        @SerializedName("related_quote_activity_id")
        val relatedQuoteActivityId: SingleValue,
    )
}
// endregion
