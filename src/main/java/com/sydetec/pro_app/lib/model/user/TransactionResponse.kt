/*
 * Wraps a list of entries together with shared response metadata; each entry nests one
 * transaction.
 */
package com.sydetec.pro_app.lib.model.user

import com.google.gson.annotations.SerializedName

import com.sydetec.pro_app.lib.model.CommonResponseMetaData

data class TransactionResponse(val transactions : List<TranslationObject>, val _meta_data : CommonResponseMetaData) {

    /**
     * Gson reads each entry's Transaction key into transaction.
     */
    data class TranslationObject(@SerializedName("Transaction") val transaction : Transaction)
}
