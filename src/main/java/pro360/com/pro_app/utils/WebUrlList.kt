/*
 * Maps an in-app dashboard URL to a Content that pairs a localized title with the URL. getContent
 * drops the query string and compares the remaining path with each Type object's url to pick a
 * title resource. Paths that match no branch get the app name as their title. Type holds the known
 * dashboard paths: one object per page, plus ShopItemPreview, whose path carries an item id.
 */
package pro360.com.pro_app.utils

import android.content.Context

import pro360.com.pro_app.R

object WebUrlList {

    fun getContent(context: Context, url: String): Content {
        // Everything from the first "?" on is dropped for matching, so "/dashboard/pricing?tab=2"
        // matches Pricing. The url passed in, query included, still goes into Content.
        val rawUrl = url.split("?")[0]

        // Matching is exact string equality on the path, so a full URL with a host falls to the
        // else branch, as does an added trailing slash. The IBonOrder, Deposit, Page_Calendar,
        // GoogleReserve and ShopItemPreview paths have no branch and also fall to else.
        return when (rawUrl) {
            Type.Verification.url -> Content(context.resources
                .getString(R.string.setting_verification), url)
            Type.Identity.url -> Content(context.resources
                .getString(R.string.profile_class_id), url)
            Type.Certification.url -> Content(context.resources
                .getString(R.string.certification_qualify), url)
            Type.Link.url -> Content(context.resources
                .getString(R.string.setting_link), url)
            Type.Notification.url -> Content(context.resources
                .getString(R.string.setting_notification), url)
            Type.Pricing.url -> Content(context.resources
                .getString(R.string.setting_pricing), url)
            Type.Transaction.url -> Content(context.resources
                .getString(R.string.setting_transaction), url)
            Type.Invoice.url -> Content(context.resources
                .getString(R.string.setting_invoice), url)
            Type.SafePay.url -> Content(context.resources
                .getString(R.string.setting_safe_pay), url)
            Type.Page_Work.url -> throw NotImplementedError()
            Type.Page_Request.url -> throw NotImplementedError()
            Type.Page_Request_Discount.url -> throw NotImplementedError()
            Type.Page_Service.url -> throw NotImplementedError()
            Type.Page_Profile.url -> Content(context.resources
                .getString(R.string.menu_businesses), url)
            Type.Page_Setting.url -> throw NotImplementedError()
            Type.FreeCredit.url -> Content(context.resources
                .getString(R.string.earn_reward), url)
            else -> Content(context.resources
                .getString(R.string.app_name), url) //not supported
        }
    }

    sealed class Type(val url: String) {
        /**
         * Renamed for the JVM because the url property already generates a getUrl getter with the
         * same signature.
         */
        @JvmName("urlOf")
        fun getUrl() = url

        object IBonOrder: Type("/dashboard/ibon-orders")
        object Verification: Type("/dashboard/settings/verification")
        object Identity: Type("/dashboard/settings/identity")
        object Certification: Type("/dashboard/settings/certification")
        object Link: Type("/dashboard/settings/link")
        object Notification: Type("/dashboard/settings/notification/app")
        object Pricing: Type("/dashboard/pricing")
        object Transaction: Type("/dashboard/settings/transaction/app")
        object Deposit: Type("/dashboard/deposit")
        object Invoice: Type("/dashboard/settings/invoice")
        object SafePay: Type("/dashboard/settings/charge")
        object Page_Work: Type("/dashboard/work")
        object Page_Request: Type("/dashboard/requests")
        object Page_Request_Discount: Type("/dashboard/requests?discount=1")
        object Page_Calendar: Type("/dashboard/calendar")
        object GoogleReserve: Type("/dashboard/appointment/")
        object Page_Service: Type("/dashboard/services")
        object Page_Profile: Type("/dashboard/profiles")
        object Page_Setting: Type("/dashboard/settings")
        object FreeCredit: Type("/dashboard/free-credits")
        /**
         * Each instance builds its path from the id, so itemId 7 gives
         * "/dashboard/shop/items/7/preview".
         */
        class ShopItemPreview(itemId: Int): Type("/dashboard/shop/items/$itemId/preview")
    }

    /**
     * Result of getContent: the title comes from string resources, and url is kept exactly as
     * passed in.
     */
    data class Content(val title: String, val url: String)
}
