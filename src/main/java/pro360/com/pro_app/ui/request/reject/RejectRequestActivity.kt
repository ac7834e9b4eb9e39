/*
 * Runs a multi-step picker for the reason a request is rejected and returns the chosen text to the
 * activity that launched it. The view model's currentReason stream drives the screen: each emitted
 * reason sets the toolbar and picks either a list of follow-up options, a free-text editor, or,
 * when no step follows, sends the reason. The view model then fires resultEvent, which hands the
 * reason back as RESULT_OK and closes the screen. Toolbar back, system back and the next button
 * all go through the view model's page methods rather than the fragment back stack.
 */
package pro360.com.pro_app.ui.request.reject

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityRejectRequestBinding
import pro360.com.pro_app.databinding.ToolbarCloseBackBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.BaseFragment
import timber.log.Timber

class RejectRequestActivity : BaseActivity(), IRejectReason {
    companion object {
        /**
         * Request code passed by startForResult; the caller compares it against the code it gets
         * back in onActivityResult.
         */
        const val REQUEST_CODE_REJECT_REASON = 0
        /**
         * Intent extra key under which the chosen reason is returned.
         */
        const val BUNDLE_REASON = "reason"

        fun startForResult(activity: AppCompatActivity) {
            val intent = Intent(activity, RejectRequestActivity::class.java)
            activity.startActivityForResult(intent, REQUEST_CODE_REJECT_REASON)
        }
    }

    private lateinit var binding: ActivityRejectRequestBinding
    private lateinit var toolbarBinding: ToolbarCloseBackBinding

    val viewModel: RejectRequestViewModel by viewModel()

    private val fm: FragmentManager = supportFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRejectRequestBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        toolbarBinding = binding.toolbarPanel

        // Fires once the view model has a final reason; the result must be set before finish so
        // the caller receives it.
        viewModel.resultEvent.observe(this) {
            val resultIntent = Intent().apply {
                putExtra(BUNDLE_REASON, it)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
        viewModel.exitEvent.observe(this) { finish() }

        // An empty reason means the first page, so the generic title shows and the back button is
        // hidden; any other reason becomes the title.
        createSubscriptions.add(viewModel.currentReason()
                .subscribe {
                    if (it.isNotEmpty()) {
                        toolbarBinding.textToolbarTitle.setText(it)
                        toolbarBinding.btnBack.visibility = View.VISIBLE
                    } else {
                        toolbarBinding.textToolbarTitle.setText(getString(R.string.reject_case_toolbar_title))
                        toolbarBinding.btnBack.visibility = View.GONE
                    }

                    // Pick the follow-up options for the current reason; none means the reason is final
                    var options: List<String>? = null
                    // Matches against localized resource strings: for example, an empty reason
                    // gives the first-level list, the "others" reason gives an empty list
                    // (editor), and a reason matching no branch leaves options null.
                    when (it) {
                        "" -> resources.getStringArray(R.array.reject_reason_first).toList()
                                .also { options = it }
                        getString(R.string.reject_reason_location) -> resources.getStringArray(R.array.reject_reason_second_location).toList()
                                .also { options = it }
                        getString(R.string.reject_reason_time) -> resources.getStringArray(R.array.reject_reason_second_time).toList()
                                .also { options = it }
                        getString(R.string.reject_reason_technique) -> resources.getStringArray(R.array.reject_reason_second_technique).toList()
                                .also { options = it }
                        getString(R.string.reject_reason_cost) -> resources.getStringArray(R.array.reject_reason_second_cost).toList()
                                .also { options = it }
                        getString(R.string.reject_reason_others) -> emptyList<String>().also { options = it }
                    }

                    // A non-empty list shows the option list and an empty list shows the text
                    // editor. Null means the reason has no further step, so it is sent as final.
                    // Replacing without addToBackStack keeps page history out of the
                    // FragmentManager.
                    options?.let { list ->
                        val transaction = fm.beginTransaction()
                        val fragment: BaseFragment = if (list.isNotEmpty()) {
                            ReasonListFragment.newInstance(list)
                        } else {
                            ReasonEditorFragment()
                        }
                        transaction.replace(
                            R.id.fragment_container_view,
                            fragment
                        )
                        transaction.commit()
                    } ?: viewModel.sendReason()
                })

        setKeyboardListener(this)
    }

    override fun onStart() {
        super.onStart()

        // The toolbar back button reuses onBackPressed, so both back paths go through
        // previousPage.
        subscriptions.add(toolbarBinding.btnBack.clicks()
            .subscribe { onBackPressed() })

        // Closing without setResult leaves the caller with the default RESULT_CANCELED.
        subscriptions.add(toolbarBinding.btnClose.clicks()
            .subscribe {
                finish()
            })

        subscriptions.add(binding.btnNext.clicks()
            .subscribe {
                viewModel.nextPage()
            })

        subscriptions.add(viewModel.nextEnabled()
            .subscribe {
                binding.btnNext.isEnabled = it
            })

        // The button reads "next step" while a later page exists and "send" on the last one.
        subscriptions.add(viewModel.hasNext()
            .subscribe {
                binding.btnNext.text = if (it) getString(R.string.action_next_step) else  getString(R.string.action_send)
            })
    }

    /**
     * Callback from the editor fragment; each text change becomes the current option in the view
     * model.
     */
    override fun editTextInput(text: String) {
        viewModel.updateOption(text)
    }

    /**
     * The view model decides which page comes before the current one; on the first page it asks
     * the screen to close (exitEvent).
     */
    override fun onBackPressed() {
        Timber.d("onBackPressed: ${fm.backStackEntryCount}")
        viewModel.previousPage()
    }

    /**
     * Shows the clDone bar only while the soft keyboard is visible. Its finish label dismisses the
     * keyboard.
     */
    fun setKeyboardListener(activity: Activity) {
        KeyboardVisibilityEvent.setEventListener(activity) {
            if (binding.clDone == null)
                return@setEventListener
            if (it) {
                binding.clDone.root.visibility = View.VISIBLE
            } else {
                binding.clDone.root.visibility = View.GONE
            }
        }
        if(binding.clDone.tvFinishInput!= null) {
            binding.clDone.tvFinishInput.setOnClickListener {
                closeKeyBoard(it)
            }
        }
    }
}
