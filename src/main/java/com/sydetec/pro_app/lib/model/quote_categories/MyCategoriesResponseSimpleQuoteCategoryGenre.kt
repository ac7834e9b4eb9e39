/*
 * Slim genre entry of id, name and slug, all nullable.
 */
package com.sydetec.pro_app.lib.model.quote_categories

data class MyCategoriesResponseSimpleQuoteCategoryGenre(val id: String?, val name: String?, val slug: String?)
