// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: the icons and options of MoEngage notifications.
package com.moengage.core.config

class NotificationConfig(
    val smallIcon: Int,
    val largeIcon: Int,
    val notificationColor: Int,
    val isMultipleNotificationInDrawerEnabled: Boolean,
    val isBuildingBackStackEnabled: Boolean,
    val isLargeIconDisplayEnabled: Boolean
)
