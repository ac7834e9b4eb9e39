// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: the base of the app's listener for MoEngage pushes.
package com.moengage.pushbase.push

open class PushMessageListener
