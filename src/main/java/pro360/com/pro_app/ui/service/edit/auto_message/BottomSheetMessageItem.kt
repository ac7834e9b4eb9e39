/*
 * Immutable record of one message option and its recommended flag.
 */
package pro360.com.pro_app.ui.service.edit.auto_message

data class BottomSheetMessageItem(
    val type: String,
    val key: String,
    val text: String,
    val recommend: Boolean
)
