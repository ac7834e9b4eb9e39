/*
 * Holds a list of blog posts, each with plain string fields plus lists of tags and categories.
 */
package com.sydetec.pro_app.lib.model.blogs

data class BlogsIndexResponse(
    val blog_posts: List<BlogPosts>
) {
    data class BlogPosts(
        val id: String,
        val title: String,
        val content: String,
        val link: String,
        val image: String,
        val date: String,
        val tags: List<String>,
        val category: List<String>
    )
}
