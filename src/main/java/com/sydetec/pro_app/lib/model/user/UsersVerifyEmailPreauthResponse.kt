/*
 * Models an email pre-authorisation reply: checkError maps its numeric error code to a sealed
 * error that carries a user-facing Chinese message, or to null.
 */
package com.sydetec.pro_app.lib.model.user

data class UsersVerifyEmailPreauthResponse(
    val error: Int,
    val message: String,
    val hash: String?
) {
    /**
     * Codes 601 and 602 share the invalid-email case; every unlisted code returns null.
     */
    fun checkError(): EmailPreauthError? {
        return when (error) {
            609 -> EmailPreauthError.TooMany
            601, 602 -> EmailPreauthError.InvalidEmail
            603 -> EmailPreauthError.AlreadyRegistered
            604 -> EmailPreauthError.TooSoon
            else -> null
        }
    }

    sealed class EmailPreauthError(val message: String) {
        object TooMany : EmailPreauthError("您已重複發送驗證信多次，如您一直無法收到驗證信，請聯繫客服電話(02)5550-0100 協助處理")
        object InvalidEmail : EmailPreauthError("無效的電子郵件")
        object AlreadyRegistered : EmailPreauthError("該信箱已完成註冊，請返回上一頁直接登入")
        object TooSoon : EmailPreauthError("重送次數過於頻繁，請稍後再試")
    }
}
