package com.sydetec.pro_app.lib.model.quote_categories

/**
 * Wrapper object whose single key names the genre entry inside it.
 */
data class MyCategoriesGenreResponseQuoteCategoryGenre(
        var QuoteCategoryGenre: QuoteCategoryGenre
)
