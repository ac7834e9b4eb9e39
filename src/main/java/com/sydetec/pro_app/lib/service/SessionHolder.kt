/*
 * Contract for any type that can hand out the current Session.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.Session

interface SessionHolder {
    fun session(): Session
}
