/*
 * Stand-in for the app's API server (see ../ApiServer.kt), main screen: the post count of Beamer,
 * the news service behind the notice tab's badge. Beamer is asked with its own path and without
 * the app's API key, so ApiServer.handle hands it here before that check.
 */
package apistandin.routes

import apistandin.Store
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** Beamer's v0/posts/count: the number of news posts as a bare JSON number; null for other paths. */
fun beamerCall(store: Store, r: RecordedRequest): MockResponse? {
    if (r.requestUrl!!.pathSegments.take(3) != listOf("v0", "posts", "count")) return null
    return MockResponse().setHeader("Content-Type", "application/json").setBody(store.rows("beamer_posts").size.toString())
}
