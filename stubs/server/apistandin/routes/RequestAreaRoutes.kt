/*
 * Stand-in for the app's API server (see ../ApiServer.kt): what the requests area reads besides
 * the bids and the job center: the category index and the genre tree of the job center's filter.
 */
package apistandin.routes

import apistandin.*

fun requestAreaRoutes(r: Router) = with(r) {
    get("quote_categories/index", auth = false) { c ->
        val list = c.store.rows("quote_categories")
        ok("quote_categories" to list.map { obj("QuoteCategory" to it) }, "_meta_data" to obj("current_page" to 1, "total_pages" to 1, "total_count" to list.size))
    }
    // genre id -> the genre with its categories under one sub-genre of the same name; is_shop:1 keeps the shop's categories
    get("quote_category_subgenres/index", auth = false) { c ->
        obj(*c.store.rows("quote_category_genres").map { g ->
            val cats = c.store.rows("quote_categories").filter { it.str("genre_id") == g.str("id") && (c.p["is_shop"] != "1" || it.str("is_shop") == "1") }
                .map { obj("id" to it.str("id"), "slug" to it.str("slug"), "name" to it.str("name"), "image_url" to null) }
            g.str("id")!! to obj("id" to g.str("id"), "name" to g.str("name"), "display_name" to g.str("name"), "slug" to g.str("slug"),
                "sub_genres" to listOf(obj("id" to g.str("id"), "slug" to g.str("slug"), "name" to g.str("name"), "display_name" to g.str("name"), "categories" to cats)))
        }.toTypedArray())
    }
}
