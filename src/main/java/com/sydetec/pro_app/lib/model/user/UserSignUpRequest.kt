package com.sydetec.pro_app.lib.model.user

/**
 * The property keeps the capitalised name User, so the request nests the user under that exact
 * key.
 */
data class UserSignUpRequest(val User: User)
