/*
 * Builds the consumer-side preview line for a conversation's latest quote activity, choosing fixed
 * text by the activity's numeric type id. When no fixed text applies, it falls back to the given
 * price note, to param2 or to an empty string.
 */
package com.sydetec.pro_app.lib.model

import com.google.gson.Gson
import com.sydetec.pro_app.lib.model.quote_activities.FeedBackModel
import com.sydetec.pro_app.lib.utils.parseUrlFileExtension

class MessagePreviewForConsumer {
    companion object {
        fun latestMessage(quoteActivity: QuoteActivity?, priceNote: String?): String? {
            // A missing activity or a non-numeric type id yields null, which matches no case, so
            // the function returns an empty string.
            val quote_activity_type_id =
                quoteActivity?.quote_activity_type_id?.toIntOrNull()
            val receiver_user_id = quoteActivity?.receiver_user_id
            val provider_user_id = quoteActivity?.provider_user_id

            return when (quote_activity_type_id) {
                2 -> if (priceNote.isNullOrEmpty()) {
                    "您已取得專家報價"
                } else {
                    priceNote
                }
                22 -> {
                    val quoteActivityParam =
                        quoteActivity?.param1?.parseUrlFileExtension()
                    // The photo check runs first, so a URL whose extension counts as both image
                    // and file is shown as a photo. Anything else falls through to the raw param1
                    // text.
                    if (quoteActivity?.param1 != null && quoteActivityParam?.isImage() == true) {
                        "傳送一張相片"
                    } else if (quoteActivity?.param1?.parseUrlFileExtension()?.isFile() == true) {
                        "傳送一份檔案"
                    } else {
                        quoteActivity?.param1
                    }.run {
                        // The prefix wraps whichever text the branches produced, so "hi" becomes
                        // "您: hi" when the requestor and receiver ids are equal and "專家: hi"
                        // otherwise.
                        if (quoteActivity?.requestor_user_id == quoteActivity?.receiver_user_id) {
                            "您: $this"
                        } else {
                            "專家: $this"
                        }
                    }

                }
                42 -> {
                    if (quoteActivity?.receiver_user_id == quoteActivity?.requestor_user_id) {
                        "您已檢舉專家，PRO360客服將審查此案件"
                    } else ""
                }
                12 -> {
                    "您給專家" +
                            Gson().fromJson(
                                quoteActivity?.param1,
                                FeedBackModel::class.java
                            ).is_satisfied + "星評價"
                }
                51 -> {
                    "專家邀請您評價"
                }
                in 60..75 -> {
                    // Every type from 60 through 75 inclusive shares this branch, and the fixed
                    // label appears only when param2 is null.
                    quoteActivity?.param2 ?: "安心支付"
                }
                35 -> if (quoteActivity?.param1 == "hire") {
                    "您已僱用此專家"
                } else {
                    "專家邀請您確認僱用"
                }
                13 -> {
                    "您更新專家的評價"
                }
                // Types 89 to 91 compare receiver with provider: equal ids pick the first text and
                // different ids pick the second.
                91 -> if (receiver_user_id == provider_user_id) {
                    "專家取消預約時間"
                } else {
                    "您向專家取消預約時間"
                }
                90 -> if (receiver_user_id == provider_user_id) {
                    "專家修改了預約時間"
                } else {
                    "您修改了預約時間"
                }
                89 -> if (receiver_user_id == provider_user_id) {
                    "專家向您提出預約時間"
                } else {
                    "您向專家提出預約時間"
                }
                else -> ""
            }
        }
    }
}
