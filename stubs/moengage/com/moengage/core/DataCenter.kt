// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: the MoEngage data centre an app is set up for.
package com.moengage.core

enum class DataCenter {
    /**
     * Only one centre here; MoEngage defines several.
     */
    DATA_CENTER_1
}
