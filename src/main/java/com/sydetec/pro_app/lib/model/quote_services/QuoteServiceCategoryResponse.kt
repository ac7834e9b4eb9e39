/*
 * A list of QuoteServiceCategoryItem values that can be used directly as a collection.
 */
package com.sydetec.pro_app.lib.model.quote_services

class QuoteServiceCategoryResponse : ArrayList<QuoteServiceCategoryItem>()
