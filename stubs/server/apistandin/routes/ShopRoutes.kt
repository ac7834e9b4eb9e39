/*
 * Stand-in for the app's API server (see ../ApiServer.kt): Shop routes.
 */
package apistandin.routes

import apistandin.*

fun shopRoutes(r: Router) = with(r) {
}
