/*
 * Lets the user link a Google or Facebook account to their profile. On creation it reads the
 * UserData extra passed by start and asks the view model whether that email already has linked
 * accounts. Each provider already linked has its button greyed out and disabled. Taps run the
 * provider's sign-in flow and pass the returned token to viewModel.connectSocial. The bindState
 * observer then either marks that provider as connected or shows the server message in a dialog.
 */
package pro360.com.pro_app.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.GoogleSignInCapable
import com.sydetec.common.extensions.extPerformGoogleSignIn
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.common.manager.FacebookManager
import com.sydetec.common.manager.GoogleManager
import com.sydetec.pro_app.lib.model.user.ConnectSocialResponse
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.inject
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityConnectSocialmediaBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.setting.datamodel.UserData

class ConnectSocialMediaActivity : BaseActivity(), GoogleSignInCapable {
    private lateinit var binding: ActivityConnectSocialmediaBinding
    var data: UserData? = null

    val viewModel by viewModels<ConnectSocialMediaViewModel>()
    var loginType = ""
    private val facebookManager: FacebookManager by inject()
    private val googleManager: GoogleManager by inject()

    companion object {
        private const val INTENT_DATA_USER = "INTENT_DATA_USER"

        // The UserData is stored as a Parcelable extra under INTENT_DATA_USER, and onCreate reads
        // it back with the same key.
        fun start(context: Context, userData: UserData) {
            val intent = Intent(context, ConnectSocialMediaActivity::class.java)
            intent.putExtra(INTENT_DATA_USER, userData)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectSocialmediaBinding.inflate(layoutInflater).apply {
            extSetupWindowBeforeSetContentView()
            setContentView(root)
            extSetupWindowAfterSetContentView(root)
        }
        // From API 33 the typed getParcelableExtra overload is used. Older releases use the
        // untyped one with a safe cast, so an extra of another type yields null instead of
        // throwing. data stays null when the extra is missing.
        data = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(INTENT_DATA_USER, UserData::class.java)
        } else {
            (intent.getParcelableExtra(INTENT_DATA_USER) as? UserData)
        }

        // Each flag must equal the string "1" exactly, so any other value, including null, leaves
        // that button enabled. The two checks are independent, so one response can disable both
        // buttons.
        viewModel.mldCheckAccount.observe(this) {
            if (it.is_google_user == "1") {
                binding.imgGoogleConnect.visibility = View.VISIBLE
                binding.connectGoogleTitle.text = getString(R.string.connected)
                binding.connectGoogleTitle.setTextColor(ContextCompat.getColor(this, R.color.grey_700))
                binding.btnSignInGoogle.isEnabled = false
            }
            if (it.is_facebook_user == "1") {
                binding.imgFacebookConnect.visibility = View.VISIBLE
                binding.connectFacebookTitle.text = getString(R.string.connected)
                binding.connectFacebookTitle.setTextColor(ContextCompat.getColor(this, R.color.grey_700))
                binding.btnSignInFb.isEnabled = false
            }
        }

        viewModel.mldErrorMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        // checkAccount runs only when a UserData arrived; otherwise both buttons keep their layout
        // state until a connect call succeeds.
        data?.run {
            viewModel.checkAccount(data!!.email)
        }
        setObserver()
    }


    fun setObserver() {
        viewModel.bindState.observe(this) { state ->
            when (state.response.error) {
                0 -> {
                    if (state.loginType == ConnectSocialMediaViewModel.SocialType.GOOGLE.type) {
                        binding.imgGoogleConnect.visibility = View.VISIBLE
                        binding.connectGoogleTitle.text = getString(R.string.connected)
                        binding.connectGoogleTitle.setTextColor(ContextCompat.getColor(this, R.color.grey_700))
                        binding.btnSignInGoogle.isEnabled = false
                    } else if (state.loginType == ConnectSocialMediaViewModel.SocialType.FACEBOOK.type) {
                        binding.imgFacebookConnect.visibility = View.VISIBLE
                        binding.connectFacebookTitle.text = getString(R.string.connected)
                        binding.connectFacebookTitle.setTextColor(ContextCompat.getColor(this, R.color.grey_700))
                        binding.btnSignInFb.isEnabled = false
                    }
                }

                1
                , 2
                , 3 -> {
                    DialogManager.commonConfirmDialog(
                        this,
                        null,
                        state.response.message ?: "",
                        getString(R.string.action_confirm),
                        false
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // These click listeners are created again on every onStart and are collected in
        // subscriptions inherited from BaseActivity.
        binding.btnBack.clicks().subscribe {
            finish()
        }.addTo(subscriptions)

        binding.btnSignInGoogle.clicks().subscribe {
            // Only the ID token is forwarded; the other three values the sign-in callback supplies
            // are ignored.
            extPerformGoogleSignIn(googleManager) { idToken, _, _, _ ->
                viewModel.connectSocial(idToken, ConnectSocialMediaViewModel.SocialType.GOOGLE.type)
            }
        }.addTo(subscriptions)

        binding.btnSignInFb.clicks().subscribe {
            facebookManager.startLogin(this, object : FacebookManager.FBCallback {

                override fun onSuccess(userId: String, token: String, name: String, email: String) {
                    // The Facebook token is sent, while userId, name and email from the login
                    // result are dropped.
                    viewModel.connectSocial(token, ConnectSocialMediaViewModel.SocialType.FACEBOOK.type)
                }

                override fun onError(error: String) {
                    Toast.makeText(this@ConnectSocialMediaActivity, error, Toast.LENGTH_SHORT).show()

                }
            })
        }.addTo(subscriptions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // FacebookManager gets the first look at every result. When it reports the result as
        // handled, the superclass is not called for it.
        if (facebookManager.onActivityResult(requestCode, resultCode, data)) {
            return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Pairs a server response with the provider type that triggered it, so that the bindState
     * observer knows which row to mark as connected.
     */
    data class ConnectSocialResponseExt(
        val loginType: String,
        val response: ConnectSocialResponse
    )
}
