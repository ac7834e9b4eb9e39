/*
 * Maps server strings to resources. Banner colour names map to a text colour and a background
 * colour. Pay types map to the string shown to the user.
 */
package pro360.com.pro_app.ui.shop

import androidx.annotation.ColorRes
import pro360.com.pro_app.R

/** Colours of an order's banner; [text] is the server's colour name. */
enum class BannerColor(val text: String, @ColorRes val textColor: Int, @ColorRes val bgColor: Int) {
    /**
     * Each entry pairs the server's colour name with a text colour and a background colour.
     */
    GREY("grey", R.color.md_grey_700, R.color.color_F7F7F7),
    BLUE("blue", R.color.color_056AE0, R.color.shop_banner_blue_bg),
    GREEN("green", R.color.color_53821D, R.color.shop_banner_green_bg),
    RED("red", R.color.color_FF0000, R.color.color_FFE8E8)
}

/** How a consumer paid an order; [text] is the server's pay_type. */
enum class PayMode(val text: String, @androidx.annotation.StringRes val display: Int) {
    /**
     * Each entry pairs a server pay_type value with its display string.
     */
    CREDIT("credit", R.string.shop_pay_credit),
    CREDIT3("credit3", R.string.shop_pay_credit3),
    ATM("atm", R.string.shop_pay_atm),
    WEB_ATM("web_atm", R.string.shop_pay_web_atm),
    CVS("cvs", R.string.shop_pay_cvs)
}
