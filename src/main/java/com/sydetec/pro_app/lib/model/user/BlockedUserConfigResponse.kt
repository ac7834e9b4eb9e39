/*
 * Models a response with an error code, a message, a Data block of string flags and a list of
 * category limitations.
 */
package com.sydetec.pro_app.lib.model.user

class BlockedUserConfigResponse(
        val error : Int,
        val message: String,
        val data : Data,
        val category_limitation : List<CategoryLimitation>
){

    /**
     * Ties a type to a message and a list of restricted category ids.
     */
    data class CategoryLimitation(
            val type : Int,
            val show_global_message : String,
            val restricted_category_id :List<String>
    )

    class Data(
            val is_active: String,
            val need_pass_identify: String,
            val need_apply_third_party_payment: String,
            val before_fulfill_type: String
    )

}
