/*
 * A closed set of four singleton tags, where NONE means no tag applies.
 */
package com.sydetec.pro_app.lib.model.quote_categories

sealed class ProTag {
    object TOP: ProTag()
    object VIP: ProTag()
    object AUTHORIZED: ProTag()
    object NONE: ProTag()
}
