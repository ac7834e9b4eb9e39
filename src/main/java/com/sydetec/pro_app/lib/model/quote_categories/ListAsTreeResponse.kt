/*
 * Describes a genre-to-category tree read by Gson: the top list holds genre wrappers, each genre
 * lists its category wrappers, and each of those holds one SimpleCategory.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

data class ListAsTreeResponse(
        val quote_category_genres: List<GenreOuter>
) {

        /**
         * Gson fills this from the JSON key QuoteCategoryGenre.
         */
        data class GenreOuter(
                @SerializedName("QuoteCategoryGenre") val quoteCategoryGenre: CategoryGenre
        )

        /**
         * Every scalar here is a String, even is_active and display_order, so callers must parse
         * those values themselves.
         */
        data class CategoryGenre(
                val id: String,
                val created: String,
                val modified: String,
                val name: String,
                val desc: String,
                val meta_title: String,
                val meta_desc: String,
                val slug: String,
                val icon_name: String,
                val keyword: String,
                val is_active: String,
                val display_order: String,
                val color_code: String,
                val quote_categories: List<CategoryOuter>
        )


        /**
         * Gson fills this from the JSON key QuoteCategory.
         */
        data class CategoryOuter(
                @SerializedName("QuoteCategory") val quoteCategory: SimpleCategory
        )
}
