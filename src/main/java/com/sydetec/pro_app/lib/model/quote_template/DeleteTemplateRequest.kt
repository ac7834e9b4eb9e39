/*
 * Names the numeric id of the template to delete.
 */
package com.sydetec.pro_app.lib.model.quote_template

data class DeleteTemplateRequest(val id: Int)
