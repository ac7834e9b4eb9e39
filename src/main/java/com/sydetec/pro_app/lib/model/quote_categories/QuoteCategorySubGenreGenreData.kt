package com.sydetec.pro_app.lib.model.quote_categories

/** A genre with its sub-genres, each holding its categories. */
data class QuoteCategorySubGenreGenreData(
    val id: String,
    val name: String?,
    val display_name: String?,
    val slug: String?,
    val sub_genres: List<QuoteCategorySubGenreData>?
)
