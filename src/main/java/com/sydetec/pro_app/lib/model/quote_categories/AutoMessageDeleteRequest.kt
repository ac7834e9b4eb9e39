package com.sydetec.pro_app.lib.model.quote_categories

/** Keys of the auto messages to remove. */
data class AutoMessageDeleteRequest(val keys: List<String>)
