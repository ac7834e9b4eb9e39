/*
 * Describes the JSON shape of a highlighted quote categories response so Gson can map it into
 * Kotlin objects. Data goes from the top-level genre list through items keyed "QuoteCategoryGenre"
 * to each genre, then through items keyed "QuoteCategory" to each category.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

data class HighlightResponse(
    val quote_category_genres: List<QuoteCategoryGenresItem>
) {
    /**
     * Counts, flags and orders are declared as strings and need parsing before numeric use; only
     * wrapper_type is an Int, and only parent_id and alphabet_order are nullable.
     */
    data class Category(
        val id: String,
        val created: String,
        val modified: String,
        val parent_id: String?,
        val name: String,
        val slug: String,
        val display_name: String,
        val subtitle: String,
        val description: String,
        val is_template: String,
        val keyword: String,
        val genre_id: String,
        val subgenre_id: String,
        val quote_form_field_count: String,
        val quote_request_count: String,
        val quote_service_count: String,
        val is_active: String,
        val is_highlight: String,
        val is_featured: String,
        val display_order: String,
        val alphabet_order: String?,
        val average_response_time_sec: String,
        val is_default_allow_remote: String,
        val meta_title: String,
        val meta_desc: String,
        val seo_ready: String,
        val thumb_image_url: String,
        val display_text: String,
        val wrapper_type: Int
    )

    /**
     * Properties without an annotation are matched by their exact snake_case names.
     */
    data class CategoryItem(
        @SerializedName("QuoteCategory") val quoteCategory: Category
    )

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
        val quote_categories: List<CategoryItem>
    )

    /**
     * Wraps each genre entry of the top-level list.
     */
    data class QuoteCategoryGenresItem(
        @SerializedName("QuoteCategoryGenre") val quoteCategoryGenre: CategoryGenre
    )
}
