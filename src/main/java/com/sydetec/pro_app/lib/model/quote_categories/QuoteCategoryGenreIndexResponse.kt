/*
 * Wraps the list of QuoteCategoryGenreOuter entries held in quote_category_genres.
 */
package com.sydetec.pro_app.lib.model.quote_categories

data class QuoteCategoryGenreIndexResponse(
    val quote_category_genres: List<QuoteCategoryGenreOuter>
)
