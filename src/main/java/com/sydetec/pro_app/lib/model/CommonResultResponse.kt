/*
 * An open base for responses carrying an error code, a message and a result.
 */
package com.sydetec.pro_app.lib.model

open class CommonResultResponse(
    val error: Int?, val message: String,
    val result: String
)
