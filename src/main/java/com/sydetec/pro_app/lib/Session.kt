/*
 * Wraps a token stream and reports login as true when the first token emitted is non-empty; if the
 * stream completes without a token, firstOrError makes the Single fail.
 */
package com.sydetec.pro_app.lib

import io.reactivex.Observable
import io.reactivex.Single

data class Session (val session: Observable<String>) {
    fun isLoggedIn (): Single<Boolean> {
        return session.firstOrError().map { token -> token.isNotEmpty() }
    }
}
