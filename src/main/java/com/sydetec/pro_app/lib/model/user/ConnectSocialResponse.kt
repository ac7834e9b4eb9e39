/*
 * Answer to connecting a social account: an error code and an optional message.
 */
package com.sydetec.pro_app.lib.model.user

data class ConnectSocialResponse(val error: Int, val message: String?)
