/*
 * Response to a version check: an error code and message, one Data record describing a release, a
 * tip_stamp string and a list of Notice entries.
 */
package com.sydetec.pro_app.lib.model.user

class CheckNewVersionResponse(
    val error: Int,
    val message: String,
    val data: Data,
    val tip_stamp: String,
    val notice: List<Notice>
) {
    class Data(
        val type: Int,
        val typeDescription: String,
        val created: String,
        val version: String,
        val client: String,
        val beforeNote: String?,
        val afterNote: String?
    )

    /**
     * Every Notice field is nullable, so callers must handle missing values.
     */
    class Notice(
        val id: String?,
        val notice_campaign_id: String?,
        val notice_title: String?,
        val notice_description: String?,
        val event_key: String?,
        val event_path: String?
    )
}
