/*
 * Carries a single integer that cannot be null, the stripe_customer_id, for a default-card
 * request.
 */
package com.sydetec.pro_app.lib.model.tappay

data class DefaultCardRequest(
    val stripe_customer_id: Int
)
