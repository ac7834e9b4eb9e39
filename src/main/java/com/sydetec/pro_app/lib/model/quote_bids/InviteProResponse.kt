/*
 * The plain envelope plus quote_bid_id, which may be null.
 */
package com.sydetec.pro_app.lib.model.quote_bids

import com.sydetec.pro_app.lib.model.CommonSimpleResponse

class InviteProResponse(error: Int, message: String?, val quote_bid_id: String?) : CommonSimpleResponse(error, message)
