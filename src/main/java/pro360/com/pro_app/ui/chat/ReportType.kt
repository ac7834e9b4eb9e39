package pro360.com.pro_app.ui.chat

import java.io.Serializable

/** What is reported, and the report_group_type of its topics on the server. */
enum class ReportType(val code: Int) : Serializable {
    PRO_NEW(1), POINT(2), PRO_1ON1(3), PRO_IN_PROGRESS(4)
}

/** The steps of the report screen. */
enum class NowPage {
    MAIN_TOPIC, SUB_TOPIC, DESCRIPTION, FINAL
}
