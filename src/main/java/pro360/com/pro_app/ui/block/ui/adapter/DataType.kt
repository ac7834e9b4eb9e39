package pro360.com.pro_app.ui.block.ui.adapter

/** Which list ReportTypeItemsAdapter shows: the main topics or one topic's sub topics. */
enum class DataType { MAIN, SUB }
