/*
 * Four states only; the enum carries no values or logic beyond its names.
 */
package pro360.com.pro_app.ui.chat

/** Whether the pro can ask for a safe-pay payment: merchant account passed, and payment switched on. */
enum class SafePayStatus {
    NotYetPass, PassedButDisabled, Enabled, InvaildStatus
}
