package com.sydetec.pro_app.lib.model.quote_categories

/**
 * Single-field wrapper whose property name matches the key of the nested genre object.
 */
data class QuoteCategoryGenreOuter(
    val QuoteCategoryGenre: QuoteCategoryGenreData
)
