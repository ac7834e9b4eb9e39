// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: a click that opens a URL.
package com.moengage.inapp.model.actions

import com.moengage.inapp.model.enums.ActionType

class NavigationAction(val navigationUrl: String) : Action(ActionType.NAVIGATE)
