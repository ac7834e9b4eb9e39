/*
 * Serves as the entry screen before login and redirects to the language screen while no country
 * has been saved. Once a country exists, it offers buttons for login, the tutorial and changing
 * language. The static start helper opens it as the root of a fresh task.
 */
package pro360.com.pro_app.ui.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import pro360.com.pro_app.databinding.ActivityLoginEntryBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.login_new.LoginActivity
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager

class LoginEntryActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginEntryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginEntryBinding.inflate(layoutInflater)
        val view = binding.root

        // The region check runs before the content view is set. Calling finish() does not end
        // onCreate, so the remaining setup still runs before the activity closes.
        checkRegion()

        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)

        // Makes the intro text scroll inside its own TextView.
        binding.tvIntro.movementMethod = ScrollingMovementMethod()
    }

    /**
     * An empty or missing saved country sends the user to pick a language and region first.
     */
    private fun checkRegion() {
        val prefsCountry = PrefsManager.getValue(this, PrefsLangType.COUNTRY)
        if (!prefsCountry.isNullOrEmpty()) {
            return
        }
        ChangeLanguageActivity.start(this)
        finish()
    }

    /**
     * The click streams are subscribed on every start and collected in the subscriptions container
     * that BaseActivity provides.
     */
    override fun onStart() {
        super.onStart()
        subscriptions.add(binding.btnLogin.clicks().subscribe {
            LoginActivity.start(this)
        })
        subscriptions.add(binding.btnNovice.clicks().subscribe {
            TutorialActivity.start(this)
        })
        subscriptions.add(binding.btnLanguage.clicks().subscribe {
            ChangeLanguageActivity.start(this)
        })
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LoginEntryActivity::class.java)
            // Clearing the task makes this screen the only one in the back stack. NEW_TASK also
            // lets callers pass a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }
}
