/*
 * Carries overview counts: users as active or inactive, services and requests each split into
 * three states, every count a non-null Int.
 */
package com.sydetec.pro_app.lib.model.overview

data class InfoOverviewResponse(
    val users: Users,
    val services: Services,
    val requests: Requests
) {
    data class Users(
        val active: Int,
        val inactive: Int
    )

    data class Services(
        val active: Int,
        val inactive: Int,
        val archived: Int
    )

    data class Requests(
        val active: Int,
        val closed: Int,
        val archived: Int
    )
}
