/*
 * Typed list of charge items, so Gson can parse a JSON array directly.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import java.util.ArrayList

class AutoQuoteChargeListResponse: ArrayList<AutoQuoteChargeListItem>()
