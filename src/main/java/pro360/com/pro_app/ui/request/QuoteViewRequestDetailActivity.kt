/*
 * Shows the detail of a quote request the provider has already bid on, reusing the base request
 * detail screen with its own two-page adapter, chat button and phone dialing flow. The next button
 * leads to the chat for the current quote bid, or simply closes the screen when it was opened from
 * chat. In onStart the activity listens for the dial dialog event from the view model and then
 * subscribes to the dial's bid update and phone error streams. All subscriptions go into the
 * shared subscriptions container inherited from the base activity.
 */
package pro360.com.pro_app.ui.request

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.chat.ChatActivity
import pro360.com.pro_app.ui.common.DialogManager
import timber.log.Timber

class QuoteViewRequestDetailActivity : RequestDetailActivity() {

    init {
        // The adapter is assigned during construction, before onCreate runs in the base class.
        requestDetailAdapter = QuoteViewRequestDetailAdapter(supportFragmentManager, lifecycle)
    }

    override fun nextButtonAction() {
        binding.btnNext.text = getString(R.string.go_to_chat_room)
        binding.btnNext.isEnabled = true
        val v = findViewById<View>(R.id.btn_next)
        // Each click runs the chat branch below; the subscription is kept in subscriptions with
        // the rest.
        subscriptions.add(v.clicks()
            .subscribe {
                // The flag written by start under the same key decides the branch: when opened
                // from chat, finishing returns to the existing chat instead of stacking a new one.
                if (intent.getBooleanExtra(EXTRA_FROM_CHAT, false)) {
                    finish()
                } else {
                    ChatActivity.start(this, viewModel.quoteBid)
                    finish()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        supportActionBar?.title = getString(R.string.require_detail)

        // The bid update and phone error subscriptions are registered each time the dial event
        // fires, not once per start.
        subscriptions.add(viewModel.showDialDialogEvent().subscribe {
            viewModel.dialContent().let { dial ->
                dial.showDialDialog(this)

                subscriptions.add(dial.updateQuoteBidEvent()
                    .subscribe {
                        // Because this activity is a RequestDetailActivity, start finishes it
                        // first, so the screen is replaced by a fresh one holding the updated bid.
                        QuoteViewRequestDetailActivity.start(this, it)
                    })

                subscriptions.add(dial.receivePhoneError()
                .subscribe {
                    // For error codes 7 to 10 the status text from the error is shown, falling
                    // back to the generic failure text when it is null; every other code shows
                    // only the generic text.
                    if (it.error == 7 || it.error == 8 || it.error == 9 || it.error == 10) {
                        val message  = it.status ?: getString(R.string.dialog_appointment_failure)
                        DialogManager.commonConfirmDialog(
                            this,
                            message = message,
                            positiveButtonText = getString(R.string.action_determine)
                        )
                    } else {
                        DialogManager.commonConfirmDialog(
                            this,
                            message = getString(R.string.dialog_appointment_failure),
                            positiveButtonText = getString(R.string.action_determine)
                        )
                    }
                })
            }
        })

        val qb = viewModel.quoteBid
        when {
            // auto quotes without a contact charge need no phone check
            qb.quoteBid?.is_auto_quote() == "1" && !qb.quoteBid!!.isContactCharge -> {
            }
            // Runs only when the first branch did not match, so a charged bid whose provider has
            // not received the phone goes through the phone check.
            !qb.isProviderReceivePhone && qb.quoteBid!!.isContactCharge -> {
                this.isHasPhone(this, qb)
            }
        }
        when {
            qb.isProviderReceivePhone ||
                    qb.isAutoQuoteContacted ||
                    qb.isManualQuote
            -> {
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_call -> viewModel.showDialDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun createMenu(menu: Menu) {
        val inflater = menuInflater
        inflater.inflate(R.menu.view_request_detail_menu, menu)

        // The call item is inflated but hidden, so the action_call branch in onOptionsItemSelected
        // only acts once the item is made visible.
        menu.findItem(R.id.action_call).isVisible = false
    }

    companion object {
        private const val EXTRA_FROM_CHAT = "EXTRA_FROM_CHAT"

        /**
         * fromChat defaults to false, which makes the next button open the chat.
         */
        fun start(context: Context, quoteRequest: MyBidsResponseQuoteBid, fromChat: Boolean = false) {
            Timber.e("start")
            if (context is RequestDetailActivity) {
                context.finish()
            }
            val i = Intent(context, QuoteViewRequestDetailActivity::class.java)
            i.putExtra("EXTRA_QUOTE_REQUEST", quoteRequest)
            // Stored under the same key that nextButtonAction reads back through EXTRA_FROM_CHAT.
            i.putExtra("EXTRA_FROM_CHAT", fromChat)
            context.startActivity(i)
        }
    }
}
