package com.sydetec.pro_app.lib.model.stripe

/** Buy a credit package with the card already saved for the customer. */
data class ChargePackageByCustomerRequest(val package_id: String)
