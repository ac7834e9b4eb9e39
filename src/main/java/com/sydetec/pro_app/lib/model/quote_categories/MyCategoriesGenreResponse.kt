/*
 * Holds a list of wrapped genres together with the shared response metadata block.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.sydetec.pro_app.lib.model.CommonResponseMetaData

data class MyCategoriesGenreResponse(
        var quote_category_genres: List<MyCategoriesGenreResponseQuoteCategoryGenre>,
        var _meta_data: CommonResponseMetaData
)
