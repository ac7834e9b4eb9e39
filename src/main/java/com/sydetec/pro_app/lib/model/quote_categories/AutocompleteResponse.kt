/*
 * Holds an autocomplete reply: the matched categories and a list of slug strings. Each match can
 * be turned into the Parcelable CategoryItem that other screens use.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

data class AutocompleteResponse (
    val quote_categories: List<CategoriesItem>,
    val app_not_support_slug: List<String>
) {
    data class CategoriesItem(
        @SerializedName("QuoteCategory") val quoteCategory: QuoteCategory
    ) {

        /**
         * Copies each QuoteCategory field into a SimpleCategory. A null display_name becomes an
         * empty string, and attachment keeps its null default, so the result carries no
         * attachments.
         */
        fun toCategoryItem(): CategoryItem {
            return CategoryItem(
                quoteCategory = SimpleCategory(
                    id = this.quoteCategory.id,
                    name = this.quoteCategory.name,
                    parent_id = this.quoteCategory.parent_id,
                    genre_id = this.quoteCategory.genre_id,
                    slug = this.quoteCategory.slug,
                    keyword = this.quoteCategory.keyword,
                    display_name = this.quoteCategory.display_name ?: "",
                    display_text = this.quoteCategory.display_text,
                    quote_service_count = this.quoteCategory.quote_service_count
                )
            )
        }
    }
}
