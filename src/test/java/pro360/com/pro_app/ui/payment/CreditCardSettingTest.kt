/*
 * Robolectric tests of the credit card settings screen, each starting from a signed-in pro. JUnit
 * runs signedIn before every test. The tests then open the screen in its setting mode, wait for
 * the card list to fill, and drive either the card-entry dialog or the card detail screen. Results
 * are checked two ways: on the activity (its finishing state and result code) and on the server
 * rule's "cards" rows that belong to the signed-in pro. Every read of that store is synchronized
 * on the store itself.
 */
package pro360.com.pro_app.ui.payment

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import apistandin.await
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.login_new.Screens
import pro360.com.pro_app.ui.login_new.Screens.app
import pro360.com.pro_app.ui.login_new.Screens.click
import pro360.com.pro_app.ui.login_new.Screens.next
import pro360.com.pro_app.ui.login_new.Screens.show
import pro360.com.pro_app.ui.login_new.Screens.waitFor

/** The card settings as the settings and budget screens open them: add a card through TapPay, delete one. */
@RunWith(RobolectricTestRunner::class)
class CreditCardSettingTest {
    /**
     * JUnit applies this rule around each test, and the tests read and change its store directly
     * to set up cases and check what the screens saved.
     */
    @get:Rule val api = ApiServerRule()

    @Before
    fun signedIn() {
        // The region is set before logging in; if the login response fails the check, assertTrue
        // stops the test before any screen opens.
        Screens.regionChosen()
        val auth = app.authManager
        assertTrue(auth.checkAndSetupAuthByUsersValidateUserResponse(auth.loginPro360(0, ApiServerRule.PRO_EMAIL, ApiServerRule.PRO_PASSWORD, "", "", "").await()))
    }

    /**
     * Only rows whose user_id equals PRO_ID count, so cards of other users in the store never
     * affect the sizes asserted below.
     */
    private fun cards() = synchronized(api.store) { api.store.rows("cards").filter { it["user_id"].asString == ApiServerRule.PRO_ID } }

    /**
     * The REQUEST_CODE extra carries REQUEST_CODE_SETTING, the mode the settings screen uses;
     * without it the activity would start in whatever mode it defaults to.
     */
    private fun open(): CreditCardSettingActivity = show(CreditCardSettingActivity::class.java,
        Intent(app, CreditCardSettingActivity::class.java).putExtra(CreditCardSettingActivity.REQUEST_CODE, CreditCardSettingActivity.REQUEST_CODE_SETTING))

    /** The list row at [position] once the saved cards have arrived. */
    private fun row(screen: CreditCardSettingActivity, count: Int, position: Int): View {
        // Robolectric does no real layout pass, so each retry measures the list 1080 wide and at
        // most 1920 high and lays it out, which makes the RecyclerView bind its visible holders.
        val list = screen.findViewById<RecyclerView>(R.id.rv_credit_card)
        return waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 1920)
            // The count check keeps waitFor retrying until the loaded list is in the adapter. For
            // example, with one saved card the count is 2: the card at 0 and the add-card row at
            // 1.
            list.takeIf { it.adapter!!.itemCount == count }?.findViewHolderForAdapterPosition(position)?.itemView
        }
    }

    @Test
    fun cardTypedIntoTheTapPayFormIsBoundAsTheChargedCard() {
        val screen = open()
        // With one saved card the add-card row sits at position 1 of the two items.
        click(row(screen, 2, 1).findViewById(R.id.ll_add_card))
        // Retries until the latest dialog is a MaterialDialog, since the cast yields null for any
        // other dialog.
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }
        (dialog.findViewById(R.id.tpdCardEditText1) as EditText).setText("4242424242424242")
        (dialog.findViewById(R.id.tpdExpiryDateEditText) as EditText).setText("1230")
        (dialog.findViewById(R.id.tpdCCVEditText) as EditText).setText("123")
        // Done waits for the agreement
        assertFalse(dialog.getActionButton(DialogAction.POSITIVE).isEnabled)
        (dialog.findViewById(R.id.checkbox) as CheckBox).isChecked = true
        click(dialog.getActionButton(DialogAction.POSITIVE))

        // takeIf turns false into null, so waitFor keeps polling until the activity has called
        // finish.
        waitFor { screen.isFinishing.takeIf { it } }
        assertEquals(CreditCardSettingActivity.RESULT_CODE_SUCCESS, org.robolectric.Shadows.shadowOf(screen).resultCode)
        // The pro had one card, so adding one gives two rows.
        assertEquals(2, cards().size)
        // The earlier card reads "0" and the added one "1", so the new card becomes the default.
        assertEquals(listOf("0", "1"), cards().map { it["is_default"].asString })
        // the list opens again with the new card
        val again = next(screen, CreditCardSettingActivity::class.java)
        // The reopened list holds two cards plus the add row, hence three items.
        row(again, 3, 1)
    }

    @Test
    fun aSavedCardWithoutItsBankIsStillListed() {
        // Row 801 gets a card_info with only two parts, and the list must still bind it as the
        // first row.
        synchronized(api.store) { api.store.row("cards", "801")!!.addProperty("card_info", "VISA|4242") }
        row(open(), 2, 0)
    }

    @Test
    fun savedCardIsDeletedFromItsDetailScreen() {
        val screen = open()
        // Position 0 is the one saved card, and tapping its card area opens the detail screen.
        click(row(screen, 2, 0).findViewById(R.id.ll_credit_card))
        val detail = next(screen, CreditCardDetailActivity::class.java)
        click(detail.findViewById(R.id.btn_delete_card))
        // Confirms the delete dialog with its positive button.
        click((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE))
        waitFor { detail.isFinishing.takeIf { it } }
        // After the detail screen finishes, the pro has no cards left on the server.
        assertTrue(cards().isEmpty())
    }
}
