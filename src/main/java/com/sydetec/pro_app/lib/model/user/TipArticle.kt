/*
 * Models an article whose elements hold an image, a title and content; value exposes system.type
 * like SmallTopic.
 */
package com.sydetec.pro_app.lib.model.user

import com.google.gson.annotations.SerializedName

class TipArticle(val system: System, val elements: Elements) : TipsData {
    override val value: String
        get() = system.type

    data class Elements(val image: ImageValue, val title: SingleValue, val content: Content)

    /**
     * Keeps the text in value alongside its links and modular_content entries read by Gson.
     */
    data class Content(
        val type: String,
        val name: String,
        val links: List<String>,
        @SerializedName("modular_content") val modularContent: List<Any>,
        val value: String
    )
}
