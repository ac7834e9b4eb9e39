/*
 * Pairs an optional ReserveOptionsItem with an enabled flag; options may be null.
 */
package pro360.com.pro_app.ui.service.edit.datamodel

import com.sydetec.pro_app.lib.model.quote_categories.ReserveOptionsItem

data class EditReserveDataOptions(val options: ReserveOptionsItem?, val isEnable: Boolean) {}
