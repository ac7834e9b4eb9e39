/*
 * Two enums: the report kinds with server codes 1 to 4, and the report screen's four steps in
 * order.
 */
package pro360.com.pro_app.ui.chat

import java.io.Serializable

/** What is reported, and the report_group_type of its topics on the server. */
enum class ReportType(val code: Int) : Serializable {
    PRO_IN_PROGRESS(1), PRO_1ON1(2), PRO_NEW(3), POINT(4)
}

/** The steps of the report screen. */
enum class NowPage {
    MAIN_TOPIC, SUB_TOPIC, DESCRIPTION, FINAL
}
