/*
 * Gives Gson a concrete type for a top-level JSON array of IndexResponse.
 */
package com.sydetec.pro_app.lib.model.chat_can_messages

class IndexListResponse : ArrayList<IndexResponse>()
