/*
 * Envelope whose forms_field_lists may be null as well as empty.
 */
package com.sydetec.pro_app.lib.model.quote_bids

data class WorkRequirementResponse(val error: Int, val message: String?, val forms_field_lists: List<FormsField>?)
