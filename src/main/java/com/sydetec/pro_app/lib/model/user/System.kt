/*
 * Metadata record used by SmallTopic and TipArticle, whose type feeds their TipsData.value.
 */
package com.sydetec.pro_app.lib.model.user

data class System(
	val codename: String,
	val id: String,
	val language: String,
	val last_modified: String,
	val name: String,
	val sitemap_locations: List<Any>,
	val type: String
)
