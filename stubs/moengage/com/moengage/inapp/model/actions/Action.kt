// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: what a click in an in-app campaign asks for.
package com.moengage.inapp.model.actions

import com.moengage.inapp.model.enums.ActionType

open class Action(val actionType: ActionType)
