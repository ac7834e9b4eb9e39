/*
 * Lets SmallTopic and TipArticle be handled through one value string.
 */
package com.sydetec.pro_app.lib.model.user

interface TipsData {
    val value : String
}
