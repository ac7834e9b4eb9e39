/*
 * Id and names of one genre; only the id is required.
 */
package com.sydetec.pro_app.lib.model.quote_categories

data class QuoteCategoryGenreData(val id: String, val name: String?, val slug: String?, val display_name: String?)
