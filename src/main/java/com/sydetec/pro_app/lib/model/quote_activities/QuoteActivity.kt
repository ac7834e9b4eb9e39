package com.sydetec.pro_app.lib.model.quote_activities

/** The activity model lives in lib.model; this name is the same class. */
typealias QuoteActivity = com.sydetec.pro_app.lib.model.QuoteActivity
