package com.sydetec.pro_app.lib.model.quote_categories

data class GenreViewResponse(
    val quote_category_genre: CategoryGenreItem
) {
    /**
     * The single genre is wrapped under a QuoteCategoryGenre key.
     */
    data class CategoryGenreItem(val QuoteCategoryGenre: QuoteCategoryGenre)
}
