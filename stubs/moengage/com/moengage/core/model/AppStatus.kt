// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: whether the app was installed or updated.
package com.moengage.core.model

enum class AppStatus {
    INSTALL, UPDATE
}
