/*
 * Category list response: an ordered string-to-string data map plus a list of sort entries.
 */
package com.sydetec.pro_app.lib.model.quote_categories

data class OtherCategoryListResponse(var `data`: LinkedHashMap<String, String>,var sort: List<CategoryListSort>)
