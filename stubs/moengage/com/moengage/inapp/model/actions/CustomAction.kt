// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: a click whose key-value pairs the app interprets.
package com.moengage.inapp.model.actions

import com.moengage.inapp.model.enums.ActionType

class CustomAction(val keyValuePairs: Map<String, Any>?) : Action(ActionType.CUSTOM_ACTION)
