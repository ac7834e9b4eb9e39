/*
 * Company registration record with nullable string fields, which decides from its status code
 * whether it passes.
 */
package com.sydetec.pro_app.lib.model.user

class CompanyUnify(
    val id: String?,
    val user_id: String?,
    val service_id: String?,
    val name: String?,
    val unified_number: String?,
    val description: String?,
    val type: String?,
    val status: String?,
    val reference_identity: String?,
    val external_note: String?,
    val certificate_picture: String?
) {
    /**
     * Returns true only when status is non-empty and not one of "0" through "4"; for example, "5"
     * passes, while null, "" or "3" fail.
     */
    fun statusPass(): Boolean {
        if (status.isNullOrEmpty() || status == "0" || status == "1" || status == "2" || status == "3" || status == "4") {
            return false
        }
        return true
    }
}
