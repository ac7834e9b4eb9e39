/*
 * A closed set of three singleton states, so a when over it needs no else branch.
 */
package com.sydetec.pro_app.lib.model.quote_categories

sealed class ProActiveType {
    object New: ProActiveType()
    object Active: ProActiveType()
    object General: ProActiveType()
}
