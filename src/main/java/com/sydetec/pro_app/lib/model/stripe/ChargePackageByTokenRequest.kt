package com.sydetec.pro_app.lib.model.stripe

/** Buy a credit package with a new card token. */
data class ChargePackageByTokenRequest(val package_id: String, val token: String)
