/*
 * Response holding an error code and the returned list of CanMessage wrappers.
 */
package com.sydetec.pro_app.lib.model.user

class CanMessageIndexResponse(
    val error: Int,
    val data: List<CanMessage>
)
