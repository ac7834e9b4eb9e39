// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: the attributes of a tracked event.
package com.moengage.core

/**
 * Holds no attributes, unlike MoEngage's addAttribute.
 */
class Properties {
    var isInteractive = true
        private set

    fun setNonInteractive() = apply { isInteractive = false }
}
