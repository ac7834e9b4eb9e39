// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: the SDK's log level.
package com.moengage.core.config

class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)
