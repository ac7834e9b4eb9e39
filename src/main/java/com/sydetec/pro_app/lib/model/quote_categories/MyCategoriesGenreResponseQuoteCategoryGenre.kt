/*
 * Wraps one QuoteCategoryGenre, which Gson reads from the JSON key QuoteCategoryGenre.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

data class MyCategoriesGenreResponseQuoteCategoryGenre(
        @SerializedName("QuoteCategoryGenre") var quoteCategoryGenre: QuoteCategoryGenre
)
