/*
 * Response holding one category genre, whose fields arrive nested under the JSON key
 * "QuoteCategoryGenre".
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

data class GenreViewResponse(
    val quote_category_genre: CategoryGenreItem
) {
    data class CategoryGenreItem(@SerializedName("QuoteCategoryGenre") val quoteCategoryGenre: QuoteCategoryGenre)
}
