// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: whether MoEngage registers for FCM tokens.
package com.moengage.core.config

class FcmConfig(val isRegistrationEnabled: Boolean)
