/*
 * Walks phone verification from start to finish. A number entered on VerifyPhoneActivity creates a
 * code in the ApiServerRule's phone_verifications rows. VerifyPhoneResultActivity then checks the
 * code that is typed in, and its result is handed back to the number screen. The code is read from
 * the store rather than from any message. The wrong code is chosen so that it can never equal the
 * real one.
 */
package pro360.com.pro_app.ui.verify

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import apistandin.ApiServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.login_new.Screens
import pro360.com.pro_app.ui.login_new.Screens.app
import pro360.com.pro_app.ui.login_new.Screens.click
import pro360.com.pro_app.ui.login_new.Screens.next
import pro360.com.pro_app.ui.login_new.Screens.show
import pro360.com.pro_app.ui.login_new.Screens.waitFor

/** Phone verification as the main screen opens it: the number gets an SMS code, the code is checked. */
@RunWith(RobolectricTestRunner::class)
class VerifyPhoneTest {
    @get:Rule val api = ApiServerRule()

    @Test
    fun smsCodeVerifiesThePhoneAfterAWrongCodeIsRefused() {
        Screens.regionChosen()
        val screen = show(VerifyPhoneActivity::class.java, Intent(app, VerifyPhoneActivity::class.java).putExtra(VerifyPhoneActivity.BUNDLE_IS_USED_FOR_LOGIN, false))
        val phone = screen.findViewById<EditText>(R.id.edit_user_phone)
        // The four-digit number leaves btn_next disabled, and the full ten-digit number is then
        // entered.
        phone.setText("0812")
        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled)
        phone.setText("0987654321")
        click(screen.findViewById(R.id.btn_next))
        val codeScreen = next(screen, VerifyPhoneResultActivity::class.java)
        // single requires exactly one verification row for this number, so a second request for it
        // would fail the test.
        val code = synchronized(api.store) { api.store.rows("phone_verifications").single { it["phone"].asString == "0987654321" }["code"].asString }

        // Types 4321 when the real code is 1234 and 1234 otherwise, so this entry is always wrong.
        codeScreen.findViewById<EditText>(R.id.edit_phone_otp).setText(if (code == "1234") "4321" else "1234")
        click(codeScreen.findViewById(R.id.btn_next))
        // The refusal toast is error_email_otp's text with 3 appended, and the code screen stays
        // open.
        assertEquals(app.getString(R.string.error_email_otp) + "3", waitFor { ShadowToast.getTextOfLatestToast() })
        assertFalse(codeScreen.isFinishing)

        codeScreen.findViewById<EditText>(R.id.edit_phone_otp).setText(code)
        click(codeScreen.findViewById(R.id.btn_next))
        waitFor { codeScreen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(codeScreen).resultCode)
        assertEquals("0987654321", shadowOf(codeScreen).resultIntent.getStringExtra("PHONE"))
        // the number screen hands the verified phone to its caller
        shadowOf(screen).receiveResult(Intent(app, VerifyPhoneResultActivity::class.java), Activity.RESULT_OK, shadowOf(codeScreen).resultIntent)
        assertTrue(screen.isFinishing)
        assertEquals("0987654321", shadowOf(screen).resultIntent.getStringExtra("PHONE"))
    }
}
