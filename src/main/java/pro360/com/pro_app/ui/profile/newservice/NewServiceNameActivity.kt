/*
 * Handles the first step of creating a service, where the user enters a name. onCreate inflates
 * the layout, sets the toolbar title and registers the keyboard listener. onStart wires the back
 * button, name input, Next button and save result to the view model, and adds each subscription to
 * subscriptions. Typed text goes to nameChanges, enableNext turns the Next button on or off, and a
 * click calls nextButtonClicked. A save response with error 0 opens the profile photo step with
 * the returned service id and closes this screen.
 */
package pro360.com.pro_app.ui.profile.newservice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView

import io.reactivex.rxkotlin.addTo

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.NewServiceNameActivityBinding
import pro360.com.pro_app.databinding.ToolbarBackBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.viewmodel.BaseViewModel

class NewServiceNameActivity : BaseActivity() {

    private lateinit var binding: NewServiceNameActivityBinding
    private lateinit var toolbarBinding: ToolbarBackBinding

    private val viewModel: NewServiceNameViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NewServiceNameActivityBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        toolbarBinding = binding.toolbarPanel
        toolbarBinding.textToolbarTitle.text = getString(R.string.create_new_service_title)
        // Registered after the binding is set, because the listener reads binding.clDone.
        setKeyboardListener(this)
    }

    override fun onStart() {
        super.onStart()
        toolbarBinding.btnBack.clicks().subscribe {
            finish()
        }.addTo(subscriptions)

        binding.editName.textChanges().subscribe {
            viewModel.nameChanges(it.toString())
        }.addTo(subscriptions)

        viewModel.enableNext().subscribe {
            binding.btnNext.isEnabled = it
        }.addTo(subscriptions)

        binding.btnNext.clicks().subscribe {
            viewModel.nextButtonClicked()
        }.addTo(subscriptions)

        // Only error 0 moves on; any other response keeps the user on this screen. A null
        // service_id is passed on as an empty string.
        viewModel.onSaveSuccess().subscribe {
            if (it.error == 0) {
                NewServiceProfilePhotoActivity.start(this, it.service_id.orEmpty())
                // Finishing here means pressing back on the photo step does not return to the name
                // step.
                finish()
            }
        }.addTo(subscriptions)
    }

    fun setKeyboardListener(activity: Activity) {
        KeyboardVisibilityEvent.setEventListener(activity) {
            // Leaves the listener early if there is no done bar, so visibility is changed only
            // when it exists.
            binding.clDone?:return@setEventListener
            // The done bar shows while the keyboard is open and is hidden with GONE when it
            // closes.
            if (it) {
                binding.clDone.root.visibility = View.VISIBLE
            } else {
                binding.clDone.root.visibility = View.GONE
            }
        }
        // Tapping finish closes the keyboard, and the listener above then hides the bar.
        binding.clDone.tvFinishInput?.setOnClickListener {
            closeKeyBoard(it)
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, since the service id only comes back after saving.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, NewServiceNameActivity::class.java))
        }
    }

}
