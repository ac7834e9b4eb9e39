/*
 * Translates integer error codes from two operations into enum constants, each carrying a string
 * resource id, so callers can show a message for the failure. The email pre-authorization mapper
 * returns null for codes it does not list. The service-category edit mapper always falls back to a
 * generic failure message.
 */
package pro360.com.pro_app.utils

import pro360.com.pro_app.R

class ErrorHandler {

    object EmailPreauthError {
        /**
         * Each constant's res is a string resource id for the message to show.
         */
        enum class Error (val res: Int){
            InvalidEmail(R.string.email_verification_preauth_error_601),
            AlreadyRegistered(R.string.email_verification_preauth_error_603),
            TooSoon(R.string.email_verification_preauth_error_604),
            TooMany(R.string.email_verification_preauth_error_609)
        }

        /**
         * Codes 601 and 602 share the InvalidEmail message, and any unlisted code such as 605
         * yields null, so callers must handle null themselves.
         */
        fun checkError(error: Int): Error? = when (error) {
            601, 602 -> Error.InvalidEmail
            603 -> Error.AlreadyRegistered
            604 -> Error.TooSoon
            609 -> Error.TooMany
            else -> null
        }
    }

    object EditServiceCategoryError {
        enum class Error (val res: Int) {
            EditError1(R.string.quote_service_category_edit_error_1),
            EditError2(R.string.quote_service_category_edit_error_2),
            EditError3(R.string.quote_service_category_edit_error_3),
            EditError4(R.string.quote_service_category_edit_error_4),
            EditError5(R.string.quote_service_category_edit_error_5),
            EditError6(R.string.quote_service_category_edit_error_6),
            EditError7(R.string.quote_service_category_edit_error_7),
            EditError8(R.string.quote_service_category_edit_error_8),
            EditError9(R.string.quote_service_category_edit_error_9),
            EditError10(R.string.quote_service_category_edit_error_10),
            EditError11(R.string.quote_service_category_edit_error_11),
            EditError12(R.string.quote_service_category_edit_error_12),
            /**
             * ElseError reuses the appointment-failure string rather than a category-edit one.
             */
            ElseError(R.string.dialog_appointment_failure)
        }

        /**
         * Never returns null: codes 1 through 12 map one-to-one onto EditError1 to EditError12,
         * and anything else, such as 0 or 13, becomes ElseError.
         */
        fun checkError(error: Int) : Error = when (error) {
            1 -> Error.EditError1
            2 -> Error.EditError2
            3 -> Error.EditError3
            4 -> Error.EditError4
            5 -> Error.EditError5
            6 -> Error.EditError6
            7 -> Error.EditError7
            8 -> Error.EditError8
            9 -> Error.EditError9
            10 -> Error.EditError10
            11 -> Error.EditError11
            12 -> Error.EditError12
            else -> Error.ElseError
        }
    }

}
