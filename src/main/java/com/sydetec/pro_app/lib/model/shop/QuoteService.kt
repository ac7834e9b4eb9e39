package com.sydetec.pro_app.lib.model.shop

/** The service of a shop order is the list form of a service; this name is the same class. */
typealias QuoteService = QuoteServiceForList
