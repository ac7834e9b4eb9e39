/*
 * Shows the paged feedback list for one service and category, and lets the user sort it, reply to
 * an item, delete an item and preview a feedback photo. The services and category ids come from
 * the intent and are handed to the view model in onCreate, before the requests made in onStart use
 * them. The list and service summary arrive as Rx streams from FeedbackListViewModel; the adapter
 * and toolbar subscriptions are registered in onStart. Paging runs through XRecyclerView:
 * onLoadMore asks the view model for the next page of 20, and the view model's completion and
 * no-more-page events switch the list's load-more state. Reply text lives in a shared input bar
 * that keyboard-visibility listeners show, hide or guard with an unsaved-text dialog.
 */
package pro360.com.pro_app.ui.profile.rating

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFeedbacksResponseItem
import io.reactivex.rxkotlin.addTo
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FeedbackListActivitiyBinding
import pro360.com.pro_app.databinding.InputChatBarBinding
import pro360.com.pro_app.databinding.ToolbarBackBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.BottomSheetListDialog
import pro360.com.pro_app.viewmodel.BaseViewModel

class FeedbackListActivity : BaseActivity(), PhotoItemCallback {
    companion object {
        private const val DATA_SERVICES_ID = "DATA_SERVICES_ID"
        private const val DATA_CATEGORY_ID = "DATA_CATEGORY_ID"
        private const val DATA_FEEDBACK = "DATA_FEEDBACK"
        private const val DATA_EDIT_MODE = "DATA_EDIT_MODE"

        /**
         * Absent ids are read back as empty strings in onCreate, and a null editMode reads back as
         * false through isEditMode.
         */
        fun start(context: Context, servicesId: String?, categoryId: String?, feedback: List<QuoteServiceQuoteFeedbacksResponseItem>?, editMode: Boolean?) {
            context.startActivity(Intent(context, FeedbackListActivity::class.java)
                    .putExtra(DATA_SERVICES_ID, servicesId)
                    .putExtra(DATA_CATEGORY_ID, categoryId)
                    .putExtra(DATA_EDIT_MODE, editMode))
        }
    }

    val viewModel: FeedbackListViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    internal lateinit var binding: FeedbackListActivitiyBinding
    private lateinit var toolbarBinding: ToolbarBackBinding
    lateinit var feedbackAdapter: FeedbackAdapter
    private lateinit var inputChatBinding: InputChatBarBinding

    /**
     * Lazy, so the intent is first read when onCreate passes the flag to the adapter.
     */
    private val isEditMode by lazy {
        intent.getBooleanExtra(DATA_EDIT_MODE, false)
    }

    var currentServicesId: String = ""
    var currentCategoryId: String = ""
    /**
     * Page size, sent as a string with every first-page, load-more and delete request.
     */
    val maxLimit: String = "20"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeedbackListActivitiyBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        toolbarBinding = binding.toolbar
        inputChatBinding = binding.inputChatBar

        toolbarBinding.textToolbarTitle.text = getString(R.string.profile_rating_title)

        currentServicesId = intent.getStringExtra(DATA_SERVICES_ID) ?: ""
        currentCategoryId = intent.getStringExtra(DATA_CATEGORY_ID) ?: ""
        // Must run before onStart, where getReviewList and getMyService use the same ids.
        viewModel.create(currentServicesId, currentCategoryId)

        feedbackAdapter = FeedbackAdapter(this, Int.MAX_VALUE, this)
        binding.feedbackList.adapter = feedbackAdapter
        binding.feedbackList.addItemDecoration(
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )

        feedbackAdapter.setIsEditMode(isEditMode)

        // Load-more is switched back on after a delete, since a noMorePage event may have turned
        // it off earlier.
        feedbackAdapter.deleteCommentButtonClicked()
                .subscribe {
                    viewModel.deleteFeedBack(it, maxLimit)
                    binding.feedbackList.setLoadingMoreEnabled(true)
                }.addTo(createSubscriptions)

        feedbackAdapter.replyButtonClicked()
                .subscribe {
                    // The bar is shown and prefilled inside post, so it runs after the current
                    // event is handled; the last existing reply is placed in the field, or the
                    // field is emptied when there is none.
                    inputChatBinding.chatEditText.post {
                        inputChatBinding.root.visibility = View.VISIBLE
                        inputChatBinding.chatEditText.requestFocus()
                        val recentReply = it.quoteFeedbackComment?.lastOrNull()
                        inputChatBinding.chatEditText.setText(recentReply?.comment)
                        showKeyBoard()
                    }
                    // take(1) means each reply click arms exactly one send, and the handler gets
                    // the feedback item that was clicked.
                    inputChatBinding.chatBtnSend.clicks().take(1)
                            .subscribe(replyClickHandler(this, it))
                    binding.feedbackList.setLoadingMoreEnabled(true)
                }.addTo(createSubscriptions)

        binding.feedbackList.setPullRefreshEnabled(false)
        binding.feedbackList.setLoadingMoreEnabled(true)
        // Pull-refresh is disabled above, so paging is driven only through onLoadMore.
        binding.feedbackList.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                TODO("Not yet implemented")
            }

            override fun onLoadMore() {
                viewModel.loadMore(currentServicesId, currentCategoryId, maxLimit)
            }

        })

        // Only a true event ends the list's loading footer.
        viewModel.loadMoreCompleteEvent.observe(this) {
            if (it) {
                binding.feedbackList.loadMoreComplete()
            }
        }

        viewModel.noMorePageEvent.observe(this) {
            // True turns load-more off; false, as a refresh back to page 1 reports, turns it on
            // again.
            binding.feedbackList.setLoadingMoreEnabled(!it)
        }

        // When the keyboard closes with reply text still in the field, the user chooses to keep
        // editing, which reopens the keyboard, or to discard, which hides the bar, drops the send
        // listener and clears the text. The early return leaves the bar visible until that choice
        // is made; with an empty field the bar is simply hidden.
        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (!isOpen) {
                    if (inputChatBinding.chatEditText.text?.isNotEmpty() == true) {
                        MaterialDialog.Builder(this@FeedbackListActivity)
                                .title(getString(R.string.profile_rating_reply_unsaved_title))
                                .negativeText(getString(R.string.profile_rating_reply_unsaved_continue))
                                .positiveText(getString(R.string.profile_rating_reply_unsaved_abort))
                                .canceledOnTouchOutside(false)
                                .onNegative { dialog, which ->
                                    inputChatBinding.chatEditText.requestFocus()
                                    showKeyBoard()
                                }
                                .onPositive { dialog, which ->
                                    inputChatBinding.root.visibility = View.GONE
                                    inputChatBinding.chatBtnSend.setOnClickListener(null)
                                    inputChatBinding.chatEditText.setText("")
                                }
                                .show()
                        return
                    }
                    inputChatBinding.root.visibility = View.GONE
                    inputChatBinding.chatBtnSend.setOnClickListener(null)
                }
            }
        })

        // Registers a second keyboard listener that drives the done bar.
        setKeyboardListener(this)

        // 底部選單
        binding.clReviewFilter.setOnClickListener {
            // Sort options are offered in the order high to low, low to high, then by time, and
            // each pick goes to sortClickHandler.
            val menuSelector = BottomSheetListDialog<String>(this)
            with(menuSelector) {
                adapter.setData(listOf(
                        getString(R.string.sort_high_to_low),
                        getString(R.string.sort_low_to_high),
                        getString(R.string.sort_by_time)
                ))
                adapter.onItemClick().subscribe(sortClickHandler(this@FeedbackListActivity))
                show()
            }
        }
    }

    /**
     * Runs autoCloseKeyboard on every touch before the normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        autoCloseKeyboard(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onStart() {
        super.onStart()
        // Each list emission is handed to the adapter together with the view model's refresh flag.
        viewModel.currentFeedbackList.subscribe {
            feedbackAdapter.setData(it, viewModel.isRefresh())
        }.addTo(subscriptions)

        toolbarBinding.btnBack.clicks().subscribe {
            finish()
        }.addTo(subscriptions)

        // Send stays disabled while the reply field is empty.
        inputChatBinding.chatEditText.textChanges().subscribe {
            inputChatBinding.chatBtnSend.isEnabled = it.isNotEmpty()
        }.addTo(subscriptions)

        // The first page is requested each time the Activity starts, alongside the service summary
        // below.
        viewModel.getReviewList(
                id = currentServicesId,
                categoryId = currentCategoryId,
                pageSize = maxLimit)

        viewModel.getMyService(
                id = currentServicesId,
                categoryId = currentCategoryId,
        )

        // Fills the header with the star rating, the average text and the genre feedback count; a
        // null count is shown as 0.
        viewModel.currentService.subscribe { total ->
            with(binding) {
                feedbackAvgRatingBar.rating = total.quoteService.ratingStar.toFloat()
                tvReview.text = total.quoteService.avgRating
                val count = total.quoteService.feedback_count_this_genre?.toInt() ?: 0
                tvRatingCountNumber.text = getString(R.string.profile_rating_count, count)
            }
        }.addTo(subscriptions)
    }

    /**
     * Shows the done bar while the keyboard is open and hides it when the keyboard closes; tapping
     * the finish text closes the keyboard.
     */
    fun setKeyboardListener(activity: Activity) {
        KeyboardVisibilityEvent.setEventListener(
                activity,
                KeyboardVisibilityEventListener { isOpen ->
                    if (binding.clDone == null)
                        return@KeyboardVisibilityEventListener
                    if (isOpen) {
                        binding.clDone.root.visibility = View.VISIBLE
                    } else {
                        binding.clDone.root.visibility = View.GONE
                    }
                })

        if (binding.clDone.tvFinishInput != null)
            binding.clDone.tvFinishInput.setOnClickListener { closeKeyBoard(it) }
    }

    /**
     * Opens a title-less dialog with the tapped photo loaded into it by Glide.
     */
    override fun onPhotoItemClicked(uri: Uri) {
        val dialogBuilder: AlertDialog? = AlertDialog.Builder(this@FeedbackListActivity).create()
        val layoutView = LayoutInflater.from(this@FeedbackListActivity).inflate(R.layout.dialog_review_image, null)
        val reviewPhoto = layoutView.findViewById(R.id.iv_review_photo) as ImageView
        dialogBuilder!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuilder.setView(layoutView)

        Glide.with(this).load(uri).fitCenter().centerCrop().into(reviewPhoto)

        dialogBuilder.show()
    }
}
