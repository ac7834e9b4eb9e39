/*
 * An image link and name, with optional pixel width and height.
 */
package com.sydetec.pro_app.lib.model.user

data class Image(val url: String?, val name: String?, val width: Int?, val height: Int?)
