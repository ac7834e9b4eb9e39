/*
 * Carries the push token to register for the consumer side.
 */
package com.sydetec.pro_app.lib.model.user

data class AddPushNotifyForConsumerRequest(val token: String)
