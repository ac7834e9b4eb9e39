/*
 * One value for each distinct result that status and gotCardInfo can report.
 */
package pro360.com.pro_app.ui.payment

/** Outcome of binding a credit card. */
enum class CreditCardStatus {
    Success, Failure, SecurityProtection, InternationalCard, PhoneUnverified, CardHolderPhone, VerificationLimit
}
