/*
 * Lets a professional edit a service category's pricing: a price-negotiation switch, a pricing
 * list, an embedded job-type picker and a price note. onCreate inflates the layout, attaches the
 * job-type fragment and list adapter, and keeps its subscriptions in createSubscriptions. onStart
 * subscribes to EditPricingViewModel streams in subscriptions, and one combined stream of five
 * view-model states picks one of six layout modes, each setting visibilities and rewiring
 * ConstraintLayout top anchors. User actions go to the view model; results come back as stream
 * emissions or events. Next and saveAndFinish both submit through nextButtonClicked, and pageDone
 * moves on to the budget step or goes back.
 */
package pro360.com.pro_app.ui.service.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.core.scrollChangeEvents
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.michael.easydialog.EasyDialog
import com.pixplicity.easyprefs.library.Prefs
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import io.reactivex.Observable
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityEditCategoryPricingBinding
import pro360.com.pro_app.databinding.LayoutTipTextBinding
import pro360.com.pro_app.ui.common.ProgressButton
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.utils.highlightClientTag
import pro360.com.pro_app.viewmodel.AlertSimpleModel

/**
 * Overrides the base screen's back, saveAndFinish and isUserEdited hooks and uses request,
 * isInSettingFlow, isReserveEvent, toolbarBinding, nextButton and the two subscription containers,
 * none of which are declared in this class.
 */
class EditPricingActivity : BaseEditCategoryActivity() {

    companion object {
        const val BUNDLE_JOB_TYPE_ID = "job_type_id"
        /**
         * Builds the launch intent. Only BUNDLE_JOB_TYPE_ID is read back in this class (by
         * jobTypeId); the other keys are literal strings, so renaming one must be matched wherever
         * that extra is read.
         */
        fun start(context: Context, editRequest: EditServiceCategoryViewRequest, jobTypeId: String, isInSettingFlow: Boolean,
                  isReserveEvent: Boolean = false) {
            context.startActivity(
                Intent(
                    context, EditPricingActivity::class.java)
                .putExtra("DATA_EDIT_QUOTE_SERVICE_VIEW_DATA", editRequest)
                .putExtra(BUNDLE_JOB_TYPE_ID, jobTypeId)
                    .putExtra("DATA_IS_IN_SETTING_FLOW", isInSettingFlow)
                    .putExtra("DATA_IS_RESERVE_EVENT", isReserveEvent)
            )
        }
    }

    private lateinit var binding: ActivityEditCategoryPricingBinding
    val viewModel: EditPricingViewModel by viewModel()

    /**
     * Read on first use. The cast to String throws if the extra is absent, so every launch must go
     * through start or set this key.
     */
    private val jobTypeId by lazy { intent.getStringExtra(BUNDLE_JOB_TYPE_ID) as String }
    /**
     * Copied from the view model's hasJobType stream on each emission of the combined layout
     * stream in onStart.
     */
    private var hasJobType = false

    /**
     * Assigned in onCreate. onStart's pricingForm and pricingValueList subscriptions call it, so
     * onCreate must run first or access throws.
     */
    private lateinit var selectJobTypeFragment: EditPricingSelectJobTypeFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditCategoryPricingBinding.inflate(layoutInflater)
        binding.apply {
            extSetupWindowBeforeSetContentView()
            setContentView(root)
            extSetupWindowAfterSetContentView(root)
            // Must be set before onStart, because the combined layout stream writes
            // toolbarBinding.progressBar.
            toolbarBinding = toolbarPanel
            // The view model receives the request, job type id and flow flag before any of its
            // streams is subscribed below.
            viewModel.create(this@EditPricingActivity, request, jobTypeId, isInSettingFlow)

            toolbarBinding.txtToolbarTitle.text = getString(R.string.step_price_list_title)
            // Pairs the Next button with its progress bar; pageDone calls notLoading on it to end
            // the loading state after every submit result.
            nextButton = ProgressButton(btnNext, progressBarNext)

            // 加入选择工作种类的fragment
            fragmentSelectType.visibility = View.INVISIBLE
            // commit is asynchronous, so the fragment may attach after onCreate returns. Its
            // container stays INVISIBLE until jobTypeSwitchOnWithFragment shows it.
            supportFragmentManager.beginTransaction().apply {
                selectJobTypeFragment = EditPricingSelectJobTypeFragment.init(request)
                replace(R.id.fragment_select_type, selectJobTypeFragment)
                commit()
            }

            // adapter
            listPricing.adapter = PricingListAdapter(viewModel).apply { setHasStableIds(true) }
            val layoutManager = object : LinearLayoutManager(this@EditPricingActivity) {
                // 列表由外層的 scrollView 捲動
                override fun canScrollVertically(): Boolean = false
            }
            // The divider follows the layout manager's orientation, which is vertical by default
            // for LinearLayoutManager.
            val decoration = DividerItemDecoration(listPricing.context, layoutManager.orientation)
            listPricing.layoutManager = layoutManager
            listPricing.addItemDecoration(decoration)

            // 是否开启询价
            switchPriceNegotiation.isChecked = request.quoteServiceCategory.pricing_mode == "1"
            // isChecked is set just above, before this subscription. RxBinding's checkedChanges
            // emits the current state on subscribe, so negotiationSwitch first gets the initial
            // value from pricing_mode. Any pricing_mode other than "1", including null, starts the
            // switch off.
            createSubscriptions.add(switchPriceNegotiation.checkedChanges().subscribe { checked ->
                viewModel.negotiationSwitch(checked)
            })

            // 顯示用戶圖像
            createSubscriptions.add(viewModel.avatar().subscribe {
                Glide.with(this@EditPricingActivity)
                    .load(it)
                    .placeholder(R.drawable.img_placeholder_profile)
                    .fitCenter()
                    .circleCrop()
                    .into(proAvatar)
            })

            // 顯示 客戶 的 工作說明 / machine talk
            createSubscriptions.add(viewModel.requestLabel().subscribe {
                textRequestLabel.text = it
            })

            // 顯示服務描述
            createSubscriptions.add(viewModel.priceNote().subscribe {
                val description = it.or(getString(R.string.category_price_default_note))
                val highlightColor = ContextCompat.getColor(this@EditPricingActivity, R.color.color_056AE0)
                // The note, or the default note string when the note is empty, is shown with
                // client tags coloured color_056AE0.
                textPriceNote.text = description.highlightClientTag(this@EditPricingActivity, highlightColor)
            })
            // Observed with the activity as lifecycle owner. The text the editor returns is
            // handled in onActivityResult under request code 0.
            viewModel.toEditPriceNotePageEvent.observe(this@EditPricingActivity) {
                EditPricingMessageActivity.startForResult(this@EditPricingActivity, it)
            }

            setKeyboardListener(this@EditPricingActivity)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Every touch goes to autoCloseKeyboard before normal dispatch, so child views still
        // receive the event.
        autoCloseKeyboard(event)
        return super.dispatchTouchEvent(event)
    }

    override fun back() {
        // Leaving is decided by the view model. The actual finish happens when finishEvent emits
        // in onStart.
        viewModel.back()
    }

    override fun onStart() {
        super.onStart()
        // Runs before this start's subscriptions are added, so start-time work in the view model
        // can begin before any view is bound to its output.
        viewModel.start()
        binding.apply {

            // show progressbar
            subscriptions.add(viewModel.showProgress().subscribe {
                panelProgressBar.visibility = if (it) View.VISIBLE else View.INVISIBLE
            })

            // Title
            subscriptions.add(viewModel.title().subscribe {
                txtTitle.text = getString(R.string.set_pricing, it)
            })

            // 教学
            subscriptions.add(panelCreatePriceTraining.clicks().subscribe {
                WebViewActivity.start(this@EditPricingActivity, getString(R.string.category_create_price_training_url), "", null)
            })

            subscriptions.add(viewModel.pricingForm().subscribe {
                selectJobTypeFragment.setPricingForm(it)
            })

            // 打开失败
            subscriptions.add(viewModel.loadFailedEvent().subscribe {
                Toast.makeText(this@EditPricingActivity, getString(R.string.error_network), Toast.LENGTH_SHORT).show()
            })


            // combineLatest emits only after all five streams have emitted at least once, then
            // again on each change of any of them. Each emission first resets the toolbar progress
            // to 75; only the fragment mode lowers it to 70.
            subscriptions.add(
                Observable.combineLatest(
                    viewModel.autoMessageSpecifiedJobType(),
                    viewModel.hasJobType(),
                    viewModel.showJobTypeFragment(),
                    viewModel.negotiationSwitchState(),
                    viewModel.hintUserToSave(),
                ) { autoMessageSpecifiedJobType, hasJobType, showJobTypeFragment, negotiationSwitchState, hintUserToSave ->
                    this@EditPricingActivity.hasJobType = hasJobType
                    toolbarBinding.progressBar.progress = 75

                    // A non-empty auto-message job type overrides all other modes. In that branch
                    // btnNext visibility is left as the last emission set it.
                    if (autoMessageSpecifiedJobType.isNotEmpty()) {
                        //有工作种类
                        if (this@EditPricingActivity.hasJobType) {
                            autoMessageWithJobType()
                        } else {
                            //無工作種類
                            autoMessageWithoutJobType(negotiationSwitchState)
                        }
                    } else {

                        // Next is hidden only when all four hold. For example, hasJobType=true,
                        // fragment shown, switch on and no save hint gives GONE; if hintUserToSave
                        // becomes true, Next shows again.
                        if (hasJobType && showJobTypeFragment && negotiationSwitchState && hintUserToSave.not()) {
                            btnNext.visibility = View.GONE
                        } else {
                            btnNext.visibility = View.VISIBLE
                        }

                        //有工作種類
                        if (this@EditPricingActivity.hasJobType) {
                            if (negotiationSwitchState) {
                                //工作種類開啟 R加入工作種類
                                if (showJobTypeFragment) {
                                    toolbarBinding.progressBar.progress = 70
                                    jobTypeSwitchOnWithFragment()
                                } else {
                                    //工作種類開啟 R加入價目表
                                    jobTypeSwitchOnWithList()
                                }
                            } else {
                                //工作種類關閉 R加入工作備註
                                jobTypeSwitchOff()
                            }
                        } else {
                            //無工作種類
                            if (negotiationSwitchState) {
                                //無工作種類開啟 R加入價目表
                                noJobTypeSwitchOnWithList()
                            } else {
                                //無工作種類關閉 R加入工作備註
                                noJobTypeSwitchOff()
                            }
                        }
                    }
                }
                    .subscribe()
            )

            // 開關只在手指抬起時處理，關閉前先確認
            binding.switchPriceNegotiation.setOnTouchListener { _, event ->
                if (event.action != MotionEvent.ACTION_UP) {
                    // Every event is consumed by returning true, including ACTION_UP below, so the
                    // switch never toggles itself. Its checked state changes only through the code
                    // here.
                    return@setOnTouchListener true
                }

                // Turning on needs no confirmation. Turning off waits for the dialog's positive
                // button. In both cases setting isChecked also fires the checkedChanges
                // subscription from onCreate before switchChanged is called.
                if (!binding.switchPriceNegotiation.isChecked) {
                    binding.switchPriceNegotiation.isChecked = true
                    viewModel.switchChanged()
                } else {
                    MaterialDialog.Builder(this@EditPricingActivity)
                        .title(getString(R.string.confirm_fixed_pricing))
                        .content(getString(R.string.pricing_form_can_increase_contact_rate))
                        .positiveText(getString(R.string.confirm_close))
                        .onPositive { _, _ ->
                            binding.switchPriceNegotiation.isChecked = false
                            viewModel.switchChanged()
                        }
                        .negativeText(getString(R.string.action_cancel)).show()
                }
                true
            }

            // 工作說明
            subscriptions.add(panelEditQuoteMessage.clicks().subscribe {
                // Passes the note text as currently shown, which may be the default note when none
                // is set.
                viewModel.editPriceNote(textPriceNote.text.toString())
            })

            // 詢價開關
            subscriptions.add(viewModel.negotiationSwitchState().subscribe { checked ->
                // 詢價開關狀態
                txtPriceNegotiationStatus.text = getString(if (checked) R.string.profile_publish_status_on else R.string.profile_publish_status_off)

                // hint panel
                panelSwitchOffHint.visibility = if (checked) View.VISIBLE else View.GONE
                // The two hint panels are always in opposite states, swapping whenever the switch
                // state emits.
                panelSwitchOnHint.visibility = if (checked) View.GONE else View.VISIBLE
            })

            // 詢價開關狀態
            subscriptions.add(viewModel.showNegotiationPanel().subscribe { show ->
                panelPriceNegotiation.visibility = if (show) View.VISIBLE else View.GONE
            })

            // 離開
            subscriptions.add(viewModel.finishEvent().subscribe {
                finish()
            })

            // 更新價目表
            subscriptions.add(viewModel.pricingValueList().subscribe {
                (listPricing.adapter as PricingListAdapter).setData(it)
                // Runs after each new list so the job-type fragment sees the view model's current
                // mRequest.
                selectJobTypeFragment.updateRequest(viewModel.mRequest)
            })

            // 是否能往下Scroll
            subscriptions.add(scrollView.scrollChangeEvents().subscribe {
                // Every scroll change of the outer scroll view is reported, with no throttling.
                viewModel.onScrolled()
            })

            // 教学
            subscriptions.add(viewModel.showTutorialDialog().subscribe {
                if (it) {
                    showTutorialDialog()
                }
            })

            // scroll to child view
            subscriptions.add(viewModel.scrollToListChildView().subscribe {
                // The emitted value is used as a child index of listPricing, and the scroll target
                // is that child's top offset.
                val child = listPricing.getChildAt(it)
                // Scrolling is re-enabled first, because a hint popup from
                // showHintDialogAtPosition may have disabled it.
                binding.scrollView.setEnableScrolling(true)
                binding.scrollView.smoothScrollTo(0, child.top)
            })

            // Next
            subscriptions.add(nextButton.clickButton()
                .flatMapSingle { viewModel.nextButtonClicked(textPriceNote.text.toString()).onErrorReturn { CommonSimpleResponse(-1, it.message) } }
                .subscribe { pageDone(it) }
            )

            // 統一價格
            subscriptions.add(viewModel.showPricingHint().subscribe {
                // The hint is anchored to the question icon inside the list child at the emitted
                // index.
                val view = listPricing.getChildAt(it).findViewById<ImageView>(R.id.image_question)
                showPricingHintDialog(view, true)
            })

            // 詢價折扣
            subscriptions.add(viewModel.showDiscountHint().subscribe {
                val view = listPricing.getChildAt(it).findViewById<ImageView>(R.id.image_question)
                showDiscountHintDialog(view, true)
            })

            //詢價
            subscriptions.add(btnHintNegotiation.clicks().subscribe {
                showNegotiationHintDialog(btnHintNegotiation)
            })

            //設置next按鈕能否點擊狀態
            subscriptions.add(viewModel.enableNext.subscribe {
                binding.btnNext.isEnabled = it
            })

        }
    }

    /**
     * Submits the same request as Next with the displayed note text. The result goes through
     * pageDone, so success still routes to the budget step or back.
     */
    override fun saveAndFinish() {
        subscriptions.add(
            viewModel.nextButtonClicked(binding.textPriceNote.text.toString())
            .subscribe { pageDone(it) }
        )
    }

    override fun isUserEdited() = viewModel.isUserEdited()

    /**
     * Only request code 0 with RESULT_OK is handled. A missing data intent or extra passes null to
     * updatePriceNote.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val message = data?.getStringExtra("message")
                        viewModel.updatePriceNote(message)
                    }
                }
            }
        }
    }

    /**
     * Error code 0 continues, either to EditBudgetActivity with the view model's current mRequest
     * in the setting flow or back otherwise. -999 shows the incomplete-form dialog. Any other
     * code, such as -1 from a failed request, only stops loading.
     */
    private fun pageDone(response: CommonSimpleResponse) {
        nextButton.notLoading()
        if (response.error == 0) {
            if (isInSettingFlow) {
                EditBudgetActivity.start(this, viewModel.mRequest, true, isReserveEvent = isReserveEvent)
            } else {
                viewModel.back()
            }

        } else if (response.error == -999) {
            showErrorDialog(AlertSimpleModel(
                getString(R.string.fill_not_complete),
                getString(R.string.at_least_one_pricing_field)
            ))
        }
    }

    /**
     * Returns true only when the view lies strictly inside the scroll view's drawing rect. For a
     * rect 0..1000, a view at top 200 and height 100 (bottom 300) passes; at top 950 its bottom of
     * 1050 fails, and touching an edge exactly also fails.
     */
    private fun checkIsViewVisibleInScrollView(view: View): Boolean {
        val scrollBounds = Rect()
        binding.scrollView.getDrawingRect(scrollBounds)

        val location = IntArray(2)
        view.getLocationInWindow(location)
        val top = location[1]
        val bottom = top + view.measuredHeight

        return scrollBounds.top < top && scrollBounds.bottom > bottom
    }

    /**
     * Shows the hint each time it is called and then records PREF_KEY_PRICING_HEADER_HINT_TUTORIAL
     * as true in Prefs.
     */
    private fun showPricingHintDialog(view: View, showDirectly: Boolean = false) {
        val PREF_KEY_PRICING_HEADER_HINT_TUTORIAL = "PREF_KEY_PRICING_HEADER_HINT_TUTORIAL"
        val readDialogPref = Prefs.getBoolean(PREF_KEY_PRICING_HEADER_HINT_TUTORIAL, false)

        showHintDialogAtPosition(getString(R.string.fill_0_display_quote_after_contact), view)

        Prefs.putBoolean(PREF_KEY_PRICING_HEADER_HINT_TUTORIAL, true)
    }

    private fun showNegotiationHintDialog(view: View) {
        showHintDialogAtPosition(getString(R.string.pricing_form_hint), view)
    }

    /**
     * Same pattern as showPricingHintDialog, with the discount text and its own Prefs key.
     */
    private fun showDiscountHintDialog(view: View, showDirectly: Boolean = false) {
        val PREF_KEY_PRICING_DISCOUNT_HINT_TUTORIAL = "PREF_KEY_PRICING_DISCOUNT_HINT_TUTORIAL"
        val readDialogPref = Prefs.getBoolean(PREF_KEY_PRICING_DISCOUNT_HINT_TUTORIAL, false)

        showHintDialogAtPosition(getString(R.string.let_customer_understand_discount), view)

        Prefs.putBoolean(PREF_KEY_PRICING_DISCOUNT_HINT_TUTORIAL, true)
    }


    /**
     * Issues a zero-distance smooth scroll and then disables scrolling, so the popup stays over
     * its anchor. Scrolling returns only in the dismiss callback, or when scrollToListChildView
     * emits.
     */
    private fun showHintDialogAtPosition(text: String, attachedView: View) {
        LayoutTipTextBinding.inflate(LayoutInflater.from(this)).apply {

            binding.scrollView.smoothScrollBy(0, 0)
            binding.scrollView.setEnableScrolling(false)

            textView.text = text
            EasyDialog(this@EditPricingActivity)
                .setLayout(root)
                .setBackgroundColor(Color.parseColor("#4A4A4A"))
                .setLocationByAttachedView(attachedView)
                .setGravity(EasyDialog.GRAVITY_TOP)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setMarginLeftAndRight(16, 16)
                .setOnEasyDialogDismissed {
                    binding.scrollView.setEnableScrolling(true)
                }.show()
        }
    }

    /**
     * Shown at most once per Prefs flag. When already seen, the dismissal callback fires at once,
     * so the view model continues the same way in both cases.
     */
    private fun showTutorialDialog() {
        val PREF_KEY_PRICING_TUTORIAL = "PREF_KEY_PRICING_TUTORIAL"
        if (Prefs.getBoolean(PREF_KEY_PRICING_TUTORIAL, false)) {
            viewModel.onTutorialDialogDismiss()
            return
        }

        val dialog = MaterialDialog.Builder(this)
            .customView(R.layout.dialog_pricing_tutorial, false)
            .dismissListener {
                // The seen flag is written on any dismissal, whether from the finish button or any
                // other way of closing, not only from btn_finish.
                Prefs.putBoolean(PREF_KEY_PRICING_TUTORIAL, true)
                viewModel.onTutorialDialogDismiss()
            }
            .show()
        val dialogView = dialog.view
        // This subscription lives in subscriptions with the screen's others, not with the dialog.
        subscriptions.add(dialogView.findViewById<View>(R.id.btn_finish).clicks().subscribe {
            dialog.dismiss()
        })
    }

    /**
     * Each layout mode clones the current constraints and reconnects only some top anchors.
     * Anchors not touched keep whatever the previous mode set, so the resulting layout depends on
     * the order of modes. Here the fragment sits 25dp under the title and the negotiation panel
     * 50dp under the fragment.
     */
    private fun jobTypeSwitchOnWithFragment() {
        binding.apply {
            panelQuoteMessage.visibility = View.GONE
            fragmentSelectType.visibility = View.VISIBLE
            listPricing.visibility = View.GONE

            ConstraintSet().apply {
                clone(binding.constraintLayout)
                // getDimension returns pixels as a float, and toInt truncates. For example,
                // 65.625px becomes 65.
                connect(R.id.fragment_select_type, ConstraintSet.TOP, R.id.panel_title, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.dp_25).toInt())
                connect(R.id.panel_price_negotiation, ConstraintSet.TOP , R.id.fragment_select_type, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.dp_50).toInt())
                applyTo(binding.constraintLayout)
            }

        }
    }

    /**
     * The list goes under the title and the quote-message panel below it. The negotiation panel's
     * anchor is left as before.
     */
    private fun jobTypeSwitchOnWithList(){
        binding.apply {
            panelQuoteMessage.visibility = View.VISIBLE
            fragmentSelectType.visibility = View.GONE
            listPricing.visibility = View.VISIBLE

            ConstraintSet().apply {
                clone(binding.constraintLayout)
                connect(R.id.list_pricing, ConstraintSet.TOP, R.id.panel_title, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.dp_25).toInt())
                connect(R.id.panel_quote_message, ConstraintSet.TOP , R.id.list_pricing, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.dp_50).toInt())
                applyTo(binding.constraintLayout)
            }

        }
    }

    /**
     * The list and fragment are hidden. The negotiation panel goes under the title and the
     * quote-message panel 50dp below it.
     */
    private fun jobTypeSwitchOff(){
        binding.apply {
            panelQuoteMessage.visibility = View.VISIBLE
            fragmentSelectType.visibility = View.GONE
            listPricing.visibility = View.GONE

            ConstraintSet().apply {
                clone(binding.constraintLayout)
                connect(R.id.panel_price_negotiation, ConstraintSet.TOP, R.id.panel_title, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.dp_25).toInt())
                connect(R.id.panel_quote_message, ConstraintSet.TOP , R.id.panel_price_negotiation, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.dp_50).toInt())
                applyTo(binding.constraintLayout)
            }

        }
    }

    /**
     * The negotiation panel is hidden and the quote-message panel moved directly under the title,
     * with the list 50dp below it.
     */
    private fun autoMessageWithJobType(){
        //有工作种类
        binding.apply {
            panelPriceNegotiation.visibility = View.GONE
            fragmentSelectType.visibility = View.GONE
            panelQuoteMessage.visibility = View.VISIBLE
            listPricing.visibility = View.VISIBLE

            ConstraintSet().apply {
                clone(binding.constraintLayout)
                connect(R.id.panel_quote_message, ConstraintSet.TOP, R.id.panel_title, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.dp_25).toInt())
                connect(R.id.list_pricing, ConstraintSet.TOP , R.id.panel_quote_message, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.dp_50).toInt())
                applyTo(binding.constraintLayout)
            }

        }
    }

    /**
     * Only the list's visibility is set here. The fragment and quote-panel visibilities stay as
     * the previous mode left them, while all three top anchors are rewired into a title, list,
     * message, negotiation chain.
     */
    private fun noJobTypeSwitchOnWithList(){
        //無工作種類
        //工作種類開啟 R加入價目表
        binding.apply {
            listPricing.visibility = View.VISIBLE

            ConstraintSet().apply {
                clone(binding.constraintLayout)
                connect(R.id.list_pricing, ConstraintSet.TOP, R.id.panel_title, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.dp_25).toInt())
                connect(R.id.panel_quote_message, ConstraintSet.TOP , R.id.list_pricing, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.dp_50).toInt())
                connect(R.id.panel_price_negotiation, ConstraintSet.TOP , R.id.panel_quote_message, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.dp_50).toInt())
                applyTo(binding.constraintLayout)
            }

        }
    }

    /**
     * Only the list is hidden here; other visibilities carry over from the previous mode.
     */
    private fun noJobTypeSwitchOff(){
        //無工作種類
        //工作種類關閉 R加入工作備註
        binding.apply {
            listPricing.visibility = View.GONE

            ConstraintSet().apply {
                clone(binding.constraintLayout)
                connect(R.id.panel_price_negotiation, ConstraintSet.TOP, R.id.panel_title, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.dp_25).toInt())
                connect(R.id.panel_quote_message, ConstraintSet.TOP , R.id.panel_price_negotiation, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.dp_50).toInt())
                applyTo(binding.constraintLayout)
            }
        }
    }

    /**
     * The list is shown only while negotiation is on. It is anchored under the quote-message panel
     * either way, so its anchor is ready when it reappears.
     */
    private fun autoMessageWithoutJobType(negotiationSwitchState : Boolean){
        //無工作種類
        binding.apply {
            panelQuoteMessage.visibility = View.VISIBLE
            listPricing.visibility = if (negotiationSwitchState) View.VISIBLE else View.GONE

            ConstraintSet().apply {
                clone(binding.constraintLayout)
                connect(R.id.panel_quote_message, ConstraintSet.TOP, R.id.panel_title, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.dp_25).toInt())
                connect(R.id.list_pricing, ConstraintSet.TOP , R.id.panel_quote_message, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.dp_50).toInt())
                applyTo(binding.constraintLayout)
            }
        }
    }

    /**
     * 設置軟鍵盤可見狀態監聽
     */
    fun setKeyboardListener(activity: Activity) {
        // The library listener reports keyboard visibility for the activity, and the clDone bar
        // follows it: visible while the keyboard is open, gone when it closes.
        KeyboardVisibilityEvent.setEventListener(activity, KeyboardVisibilityEventListener {
            if (binding.clDone == null) {
                return@KeyboardVisibilityEventListener
            }
            if (it) {
                binding.clDone.root.visibility = View.VISIBLE

            } else {
                binding.clDone.root.visibility = View.GONE
            }
        })

        // Tapping the finish-input text closes the keyboard through closeKeyBoard with the tapped
        // view, which then hides clDone through the listener above.
        if (binding.clDone.tvFinishInput != null) {
            binding.clDone.tvFinishInput.setOnClickListener {
                closeKeyBoard(it)
            }
        }
    }
}
