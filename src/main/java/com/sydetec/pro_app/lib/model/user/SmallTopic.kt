/*
 * Pairs system metadata with title, article and small-topic elements, and exposes its kind through
 * TipsData.value.
 */
package com.sydetec.pro_app.lib.model.user

import com.google.gson.annotations.SerializedName

class SmallTopic(val system : System, val elements: Elements) : TipsData {
    /**
     * Returns system.type, the same source TipArticle uses for its value.
     */
    override val value: String
        get() = system.type

    /**
     * Gson maps the snake_case JSON keys to these camelCase properties.
     */
    data class Elements(val title : SingleValue, @SerializedName("tip_article") val tipArticle : MultipleValue, @SerializedName("tip_small_topics") val tipSmallTopics : MultipleValue)
}
