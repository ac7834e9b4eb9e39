/*
 * Wraps one FirebaseAnalytics instance to record the app's user properties and events under fixed
 * names. Construction tags the user with a region read from saved preferences. After that, each
 * public method logs one event or sets one property, mostly with no parameters. Event names live
 * as constants in the companion object, and the nested TipsClickType enum picks both the name and
 * the parameter key in logTips. logFirstQuote also reads and writes a stored flag, so what it does
 * depends on earlier calls, even across app runs.
 */
package pro360.com.pro_app.manager

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.pixplicity.easyprefs.library.Prefs
import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.register.SelectData
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager
import timber.log.Timber

class AnalyticsManger(application: Application) {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(application)

    init {
        // Only the two known region values map to their own codes; any other stored value falls
        // back to "tw".
        var region = PrefsManager.getValue(application, PrefsLangType.COUNTRY)

        region = when (region) {
            SelectData.RegionType.TAIWAN.value -> "tw"
            SelectData.RegionType.HONG_KONG.value -> "hk"
            else -> "tw"
        }

        firebaseAnalytics.setUserProperty("region", region)
    }

    fun setUserNotificationStatus(enabled: Boolean) {
        // The flag is sent as a string, since user properties hold text values.
        firebaseAnalytics.setUserProperty("notification_status", if (enabled) "ture" else "false")
    }

    fun logLogin() {
        firebaseAnalytics.logEvent("login", null)
    }

    fun logFirstQuote() {
        // The DATA_FIRST_SEND_QUOTE preference makes this a one-time event. The first call logs
        // First_Quote and sets the flag, and later calls do nothing, even after a restart, until
        // that preference is cleared.
        if (Prefs.getBoolean("DATA_FIRST_SEND_QUOTE", false).not()) {
            // Record First Quote
            val bundle = Bundle()
            // An empty bundle is passed, so the event carries no custom parameters.
            firebaseAnalytics.logEvent(EVENT_First_Quote, bundle)
            Prefs.putBoolean("DATA_FIRST_SEND_QUOTE", true)
        }
    }

    /**
     * Chooses both the parameter key and the event name in logTips. The like and dislike choices
     * share one key and differ only in the event name.
     */
    enum class TipsClickType {
        // 【大】標籤
        BigTopic,
        // 【大】標籤標題
        BigTopicTitle,

        // 【小】標籤標題
        SmallTopicTitle,
        // 【文章】標籤標題：常見問題 學會記錄，且為問卷 (讚)
        ArticleTitleLike,
        // 【文章】標籤標題：常見問題 學會記錄，且為問卷 (倒讚)
        ArticleTitleDislike,
    }

    // EventLog
    /** A tap on the consumer's phone number in the chat (type 1: an activity card). */
    fun logTapEvent(type: Int) {
        firebaseAnalytics.logEvent("tap_phone", Bundle().apply { putInt("type", type) })
    }

    /**
     * Records whether a phone tap led to automatic dialing, as the boolean parameter auto_dial on
     * tap_phone_time.
     */
    fun logTapTime(isAutoDial: Boolean) {
        firebaseAnalytics.logEvent("tap_phone_time", Bundle().apply { putBoolean("auto_dial", isAutoDial) })
    }

    fun logTips(type: TipsClickType, title: String?) {
        //html>educate
        /*
            本文所屬【大】標籤名稱
            【大】標籤標題
            【小】標籤標題
            【文章】標籤標題：常見問題 學會記錄，且為問卷 (讚)
            【文章】標籤標題：常見問題 學會記錄，且為問卷 (倒讚)
         */

        val bundle = Bundle()

        // The key names the kind of title being carried, so one event can tell a topic title from
        // an article title.
        val key = when (type) {
        TipsClickType.BigTopic ->               "big_topic"
        TipsClickType.BigTopicTitle ->          "big_topic_title"
        TipsClickType.SmallTopicTitle ->        "small_topic_title"
        TipsClickType.ArticleTitleLike ->       "article_title"
        TipsClickType.ArticleTitleDislike ->    "article_title"
        }

        // A null title is logged as the literal "unknown title", so the parameter is always
        // present. For example, SmallTopicTitle with "Pricing" sends Click_Small_Topic with
        // small_topic_title = "Pricing".
        bundle.putString(key, title ?: "unknown title")

        val logName = when (type) {
            TipsClickType.BigTopic ->               EVENT_Show
            TipsClickType.BigTopicTitle ->          EVENT_Click_Big_Topic
            TipsClickType.SmallTopicTitle ->        EVENT_Click_Small_Topic
            TipsClickType.ArticleTitleLike ->       EVENT_Like
            TipsClickType.ArticleTitleDislike ->    EVENT_Dislike
        }

        firebaseAnalytics.logEvent(logName, bundle)
    }

    /**
     * The onboarding names are public so callers can pass them to onboardDropRate. The others are
     * private and are reached only through their matching log methods.
     */
    companion object {
        /*
        * Type: onboard
        Category: 10007_signup
        EventAction: [V] signup_01_Start
        EventAction: [V] signup_11_Free_Account
        EventAction: [V] signup_21_Verify_Email
        EventAction: [V] signup_31_Input_Phone
        EventAction: [V] signup_32_Input_SMS_Code
        EventAction: [V] signup_33_Verify_Phone_Success
        EventAction: [V] signup_41_Start_Profile
        EventAction: [V] signup_45_Change_Logo
        EventAction: [V] signup_46_Fill_Info
        EventAction: [V] signup_47_Recommend
        EventAction: [V] signup_48_Introduction
        EventAction: [V] signup_99_Finish
        */

        const val EVENT_onboard_start = "Signup_01_Start"
        const val EVENT_onboard_register = "Signup_11_Free_Account"
        const val EVENT_onboard_verify_email = "Signup_21_Verify_Email"
        const val EVENT_onboard_phone = "Signup_31_Input_Phone"
        const val EVENT_onboard_sms_code = "Signup_32_Input_SMS_Code"
        const val EVENT_onboard_budget = "Signup_33_Verify_Phone_Success"
        const val EVENT_onboard_name = "Signup_22_How_Call_You"
        const val EVENT_onboard_profile = "Signup_41_Start_Profile"
        const val EVENT_onboard_logo = "Signup_45_Change_Logo"
        const val EVENT_onboard_contact = "Signup_46_Fill_Info"
        const val EVENT_onboard_recommend = "Signup_47_Recommend"
        const val EVENT_onboard_description = "Signup_48_Introduction"
        const val EVENT_onboard_finish = "Signup_99_Finish"

        private const val APP_DEEPLINK_OPEN = "App_deeplink_open"

        private const val EVENT_First_Quote = "First_Quote"
        private const val EVENT_Send_Quote = "Send_Quote"
        private const val EVENT_Turn_On_Auto_Quote = "Turn_On_Auto_Quote"
        private const val EVENT_Click_Creditcard = "Click_Creditcard"
        private const val EVENT_Add_Cardnumber = "Add_Cardnumber"
        private const val EVENT_Add_Card_Complete = "Add_Card_Complete"
        private const val EVENT_Delete_Card = "Delete_Card"
        private const val EVENT_Delete_Card_Complete = "Delete_Card_Complete"

        private const val EVENT_Like = "Like"
        private const val EVENT_Dislike = "Dislike"

        private const val EVENT_Show = "Show"
        private const val EVENT_Click_Big_Topic = "Click_Big_Topic"
        private const val EVENT_Click_Small_Topic = "Click_Small_Topic"
    }

    enum class QuoteClickType {
        Quote,
        Tel,
        Email
    }

    fun logSendQuote() {
        firebaseAnalytics.logEvent(EVENT_Send_Quote, null)
    }

    enum class AutoQuoteParam {
        CategoryManager,
        CategoryItem
    }

    enum class AutoQuoteStatus {
        ON,
        OFF
    }

    fun turnOnAutoQuote() {
        firebaseAnalytics.logEvent(EVENT_Turn_On_Auto_Quote, null)
    }

    fun logClickCreditCard() {
        firebaseAnalytics.logEvent(EVENT_Click_Creditcard, null)
    }

    fun logAddCard() {
        firebaseAnalytics.logEvent(EVENT_Add_Cardnumber, null)
    }

    fun logAddCardComplete() {
        firebaseAnalytics.logEvent(EVENT_Add_Card_Complete, null)
    }

    fun logDeleteCard() {
        firebaseAnalytics.logEvent(EVENT_Delete_Card, null)
    }

    fun logDeleteCardComplete() {
        firebaseAnalytics.logEvent(EVENT_Delete_Card_Complete, null)
    }

    // EVENT_ID
    //html>educate
    fun onboardDropRate(value: String) {
        // The argument itself becomes the event name, so callers pass one of the EVENT_onboard
        // constants. Firebase Analytics accepts only names that meet its length and character
        // rules, so free text here may not be recorded.
        firebaseAnalytics.logEvent(value, null)
    }

    /**
     * Records that the app was opened by a link, with the full URL as the source parameter, and
     * echoes the bundle to the debug log under the AppLink tag.
     */
    fun sendAppLink(url: String){
        val bundle = Bundle().apply {
            putString("source", url)
        }
        firebaseAnalytics.logEvent(APP_DEEPLINK_OPEN, bundle)
        Timber.tag("AppLink").d("SEND_APP_LINK{$bundle} ")
    }
}
