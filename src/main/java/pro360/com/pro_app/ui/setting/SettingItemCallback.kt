/*
 * Callbacks from settings rows: notification toggle, item clicks with optional flags, and account
 * deletion.
 */
package pro360.com.pro_app.ui.setting

import pro360.com.pro_app.utils.WebUrlList

interface SettingItemCallback {
    fun onEnableNotificationClicked()
    fun onSettingItemClicked(
        content: WebUrlList.Content,
        stripe: Boolean = false,
        supportMultipleWindow: Boolean = false
    )

    fun onDeleteAccount()
}
