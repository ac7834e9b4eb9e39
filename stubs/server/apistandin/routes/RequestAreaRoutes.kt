/*
 * Stand-in for the app's API server (see ../ApiServer.kt): what the requests area reads besides
 * the bids and the job center: the category index and the genre tree of the job center's filter.
 */
package apistandin.routes

import apistandin.*

fun requestAreaRoutes(r: Router) = with(r) {
    get("quote_categories/index", auth = false) { c ->
        val list = c.store.rows("quote_categories")
        ok("quote_categories" to list.map { categoryEntry(c, c.categoryOut(it.str("id"))!!) }, "_meta_data" to obj("current_page" to 1, "total_pages" to 1, "total_count" to list.size))
    }
    // genre id -> the genre with its sub-genres (seed "quote_category_subgenres", else one of the
    // genre's name) and their categories; is_shop:1 keeps the shop's categories
    get("quote_category_subgenres/index", auth = false) { c ->
        obj(*c.store.rows("quote_category_genres").map { g ->
            val cats = c.store.rows("quote_categories").filter { it.str("genre_id") == g.str("id") && (c.p["is_shop"] != "1" || it.str("is_shop") == "1") }
            val out = { list: List<com.google.gson.JsonObject> -> list.map { obj("id" to it.str("id"), "slug" to it.str("slug"), "name" to it.str("name"), "image_url" to null) } }
            val subs = c.store.rows("quote_category_subgenres").filter { it.str("genre_id") == g.str("id") }.map { sg ->
                val ids = sg.getAsJsonArray("category_ids").map { it.asString }
                obj("id" to sg.str("id"), "slug" to sg.str("slug"), "name" to sg.str("name"), "display_name" to sg.str("display_name"), "categories" to out(cats.filter { it.str("id") in ids }))
            }.filter { it.getAsJsonArray("categories").size() > 0 }
            g.str("id")!! to obj("id" to g.str("id"), "name" to g.str("name"), "display_name" to g.str("name"), "slug" to g.str("slug"),
                "sub_genres" to subs.ifEmpty { listOf(obj("id" to g.str("id"), "slug" to g.str("slug"), "name" to g.str("name"), "display_name" to g.str("name"), "categories" to out(cats))) })
        }.toTypedArray())
    }
}
