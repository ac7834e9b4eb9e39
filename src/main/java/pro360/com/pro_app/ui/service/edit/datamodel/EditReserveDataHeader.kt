/*
 * Immutable holder of one ReserveQuoteFormField, compared by that field's equality.
 */
package pro360.com.pro_app.ui.service.edit.datamodel

import com.sydetec.pro_app.lib.model.quote_categories.ReserveQuoteFormField

data class EditReserveDataHeader(val reserveData: ReserveQuoteFormField) {}
