/*
 * Holds a named, typed field whose content is a list of strings.
 */
package com.sydetec.pro_app.lib.model.user

data class MultipleValue(val name : String, val type : String, val value : List<String>)
