// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: a click in an in-app campaign.
package com.moengage.inapp.model

import com.moengage.inapp.model.actions.Action

class ClickData(val action: Action)
