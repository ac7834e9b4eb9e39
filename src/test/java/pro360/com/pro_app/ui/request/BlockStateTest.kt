/*
 * Checks how a blocked or restricted account reaches the pro. The first test sets
 * need_pass_identify in the store's blocked_user_config setting before login, then follows the
 * Requests tab's banner and dialog to MainSettingActivity. The second drives RequestQuoteHandler
 * directly: it feeds BlockedUserConfigResponse.Data values and reads back the current status, the
 * blocked stream and the banner stream. Both streams are subscribed with test() before any update,
 * so every value they emit is recorded in order.
 */
package pro360.com.pro_app.ui.request

import android.view.View
import android.widget.TextView
import apistandin.ApiServerRule
import com.afollestad.materialdialogs.DialogAction
import com.sydetec.pro_app.lib.model.user.BlockedUserConfigResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.request.RequestTestSupport.app
import pro360.com.pro_app.ui.request.RequestTestSupport.fragment
import pro360.com.pro_app.ui.request.RequestTestSupport.latestDialog
import pro360.com.pro_app.ui.request.RequestTestSupport.login
import pro360.com.pro_app.ui.request.RequestTestSupport.started
import pro360.com.pro_app.ui.request.RequestTestSupport.waitFor
import pro360.com.pro_app.ui.request.data.BlockedUserAction
import pro360.com.pro_app.ui.request.data.QuoteRestrictedCondition
import pro360.com.pro_app.ui.setting.MainSettingActivity
import pro360.com.pro_app.utils.WebUrlList

/** A blocked or restricted account (J14): what the Requests tab tells the pro, and the rules behind it. */
@RunWith(RobolectricTestRunner::class)
class BlockStateTest {
    @get:Rule val api = ApiServerRule()

    @Test
    fun restrictedAccountSeesTheBannerAndTheDialogThatLeadsToTheSetting() {
        // Set before login, so the config the app loads already asks for identity verification.
        api.store.setting("blocked_user_config").asJsonObject.addProperty("need_pass_identify", "1")
        login()
        MainActivity.startAndChangePage(app, R.id.action_request)
        val main = started(null, MainActivity::class.java)
        val list = main.fragment<MainRequestListFragment>()
        val banner = list.requireView().findViewById<View>(R.id.view_restricted_quote)
        // The banner's visibility changes only after the config arrives, so the test waits until
        // it is VISIBLE.
        waitFor { banner.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(app.getString(R.string.quote_restricted_identity), list.requireView().findViewById<TextView>(R.id.text_restricted_quote).text.toString())
        // The dialog the list shows along with the banner. Its title must be the identity one.
        val dialog = latestDialog()
        assertEquals(app.getString(R.string.need_identity_title), dialog.titleView.text.toString())
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        val setting = shadowOf(main).nextStartedActivity
        assertEquals(MainSettingActivity::class.java.name, setting.component!!.className)
        // The extra's key is not fixed here: any extra whose value equals the Identity URL passes.
        assertTrue(setting.extras!!.keySet().any { setting.extras!!.get(it) == WebUrlList.Type.Identity.url })
    }

    @Test
    fun blockStatusFollowsTheConfigAndTheServersNeedItem() {
        val handler = RequestQuoteHandler()
        // Subscribed before the first update, so the banner stream's initial value is recorded
        // too.
        val banners = handler.quoteRestrictedCondition().test()
        val blocked = handler.completeBlocked().test()
        banners.assertValues(QuoteRestrictedCondition.None) // nothing known yet: no banner
        // With no need_item and no config yet, blockedType gives Empty.
        assertEquals(BlockedUserAction.Empty, handler.blockedType(null))

        // The four positional flags ("1","0","1","0") give the status NeedThirdPartyPayment and
        // the banner NeedSafePay.
        handler.updateBlockedUserConfigData(BlockedUserConfigResponse.Data("1", "0", "1", "0"))
        assertEquals(BlockedUserAction.NeedThirdPartyPayment, handler.currentBlockedUserStatus())
        // The flags ("0","1","1","2") give NotActive even though the later flags are set.
        handler.updateBlockedUserConfigData(BlockedUserConfigResponse.Data("0", "1", "1", "2"))
        assertEquals(BlockedUserAction.NotActive, handler.currentBlockedUserStatus()) // the first flag wins
        handler.updateBlockedUserConfigData(BlockedUserConfigResponse.Data("1", "0", "0", "0"))
        // One blocked value per update: true, true, then false for ("1","0","0","0"). Unlike the
        // banner stream, it recorded nothing before the first update.
        blocked.assertValues(true, true, false)
        banners.assertValues(QuoteRestrictedCondition.None, QuoteRestrictedCondition.NeedSafePay, QuoteRestrictedCondition.NotActive, QuoteRestrictedCondition.None)

        // an answer's need_item names the block; no or an unknown code falls back to the status
        assertEquals(BlockedUserAction.NeedPassIdentify, handler.blockedType(2))
        assertEquals(BlockedUserAction.BeforeFulfill, handler.blockedType(4))
        assertEquals(BlockedUserAction.Empty, handler.blockedType(0))
    }
}
