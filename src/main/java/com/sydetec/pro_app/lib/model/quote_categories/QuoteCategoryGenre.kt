package com.sydetec.pro_app.lib.model.quote_categories

/** A top-level group of categories. */
data class QuoteCategoryGenre(val id: String, val name: String?, val slug: String?, val display_name: String?)
