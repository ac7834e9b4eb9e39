/*
 * Gson maps the JSON key QuoteCategoryGenre onto the quoteCategoryGenre property.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

data class QuoteCategoryGenreOuter(
    @SerializedName("QuoteCategoryGenre") val quoteCategoryGenre: QuoteCategoryGenreData
)
