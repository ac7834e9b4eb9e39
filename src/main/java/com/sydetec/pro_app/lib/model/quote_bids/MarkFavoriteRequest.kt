/*
 * Carries a single provider tag string that cannot change after construction.
 */
package com.sydetec.pro_app.lib.model.quote_bids

class MarkFavoriteRequest(val provider_tag: String)
