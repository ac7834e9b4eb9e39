/*
 * Sort entry with a non-null id and a nullable name.
 */
package com.sydetec.pro_app.lib.model.quote_categories

data class CategoryListSort(val id: String, val name: String?)
