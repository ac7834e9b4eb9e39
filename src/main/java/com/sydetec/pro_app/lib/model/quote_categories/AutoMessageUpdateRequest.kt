package com.sydetec.pro_app.lib.model.quote_categories

/** Messages to save, keyed by event key (plus condition key). */
data class AutoMessageUpdateRequest(val auto_message: Map<String, AutoMessage>)
