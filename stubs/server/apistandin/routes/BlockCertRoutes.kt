/*
 * Stand-in for the app's API server (see ../ApiServer.kt): BlockCert routes.
 */
package apistandin.routes

import apistandin.*

fun blockCertRoutes(r: Router) = with(r) {
}
