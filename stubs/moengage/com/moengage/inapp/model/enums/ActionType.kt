// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: the kinds of in-app click.
package com.moengage.inapp.model.enums

enum class ActionType {
    /**
     * Only two of MoEngage's many action kinds.
     */
    NAVIGATE, CUSTOM_ACTION
}
