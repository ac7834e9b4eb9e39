/*
 * Sealed marker: implementations must share this package and module, and are Serializable.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import java.io.Serializable

sealed interface OptionsArray : Serializable
