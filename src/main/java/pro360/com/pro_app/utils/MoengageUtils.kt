/*
 * Handles in-app message clicks from MoEngage, acting only on custom actions whose key-value pairs
 * name a destination. The first pair with a non-empty key and a non-empty String value is chosen.
 * Key "web" opens the value in WebViewActivity, and key "setting" maps "safepay" or "identity" to
 * a settings page. Inside MainSettingActivity that page is shown in place; elsewhere the settings
 * activity is started with the page's url.
 */
package pro360.com.pro_app.utils

import android.content.Context

import com.moengage.inapp.model.ClickData
import com.moengage.inapp.model.actions.CustomAction
import com.moengage.inapp.model.enums.ActionType

import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.setting.MainSettingActivity

class MoengageUtils {

    fun onAction(context: Context, clickData: ClickData) {
        // Every action type other than CUSTOM_ACTION is ignored.
        when (clickData.action.actionType) {
            ActionType.CUSTOM_ACTION -> {
                if(clickData.action is CustomAction){
                    val keyValuePairs = (clickData.action as CustomAction).keyValuePairs
                    keyValuePairs?.let {
                        // Only the first match in the map's iteration order is used, for example
                        // "setting" to "safepay". Non-String or empty values are skipped, and if
                        // no entry qualifies nothing happens.
                        val entry = it.entries
                            ?.find { it.key.isNotEmpty() && it.value is String && (it.value as String).isNotEmpty() }
                        entry?.let {
                            val action = it.key
                            val url = it.value as String
                            when (action){
                                "web" -> {
                                    // The pair's value itself is the address loaded.
                                    WebViewActivity.start(context, url, "", null)
                                }
                                "setting" -> {
                                    if(context is MainSettingActivity){
                                        val urlKey = when (url){
                                            "safepay" -> WebUrlList.Type.SafePay.url
                                            "identity" -> WebUrlList.Type.Identity.url
                                            else -> ""
                                        }
                                        // An unrecognised value leaves urlKey empty, so no page is
                                        // shown.
                                        if(urlKey.isNotEmpty()) context.showWebViewPage(WebUrlList.getContent(context, urlKey))
                                    } else {
                                        // Values other than the two listed match no branch, so no
                                        // activity is started.
                                        when (url){
                                            "safepay" -> MainSettingActivity.start(context, WebUrlList.Type.SafePay.url)
                                            "identity" -> MainSettingActivity.start(context, WebUrlList.Type.Identity.url)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
