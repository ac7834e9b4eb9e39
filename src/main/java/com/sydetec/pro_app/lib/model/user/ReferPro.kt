/*
 * Groups the body of a referral request as the nested Request type.
 */
package com.sydetec.pro_app.lib.model.user

class ReferPro {
    /** The e-mail of the pro being referred. */
    data class Request(val email: String)
}
