/*
 * Shows and edits the business profile of one of the user's services. The root layout binding
 * includes one binding per panel, and onCreate stores those panel bindings in fields. onCreate
 * sets up adapters and subscribes to view-model streams for the name, rating, hired, FAQ and hint
 * panels. onStart subscribes to the rest, including every edit button; most of these read the
 * current service once with take(1) and open an edit screen. Preview mode hides the controls in
 * two lazy view groups and any empty panels, and edit mode restores them. The panel bindings must
 * be set before any getter or lazy group is read, and onDestroy clears them only after its last
 * panel access.
 */
package pro360.com.pro_app.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.google.common.base.Optional
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.moengage.inapp.MoEInAppHelper
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategory
import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategoryItem
import com.sydetec.pro_app.lib.model.user.DetailUserResponse
import com.sydetec.pro_app.lib.model.user.UserIdentityResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.withLatestFrom
import java.text.DecimalFormat
import java.util.ArrayList
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.BusinessScoreDialogBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelCertificationBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelContactBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelDeleteBusinessBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelDescriptionBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelFaqBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelHiredBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelNameBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelNewServiceBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelPhotoBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelProgressBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelPublishBusinessBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelRatingBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelRecommendBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelServiceBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelServiceHoursBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesProhibitionServiceBinding
import pro360.com.pro_app.databinding.InputChatBarBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.ImageViewActivity
import pro360.com.pro_app.ui.common.PhotoListAdapter
import pro360.com.pro_app.ui.common.RoundImageLoader
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.main.MainViewModel
import pro360.com.pro_app.ui.profile.contact.EditProfileContactActivity
import pro360.com.pro_app.ui.profile.description.EditProfileDescriptionActivity
import pro360.com.pro_app.ui.profile.faq.FAQAdapter
import pro360.com.pro_app.ui.profile.hire.HiredListActivity
import pro360.com.pro_app.ui.profile.hire.HiredListAdapter
import pro360.com.pro_app.ui.profile.photo.EditProfilePhotoActivity
import pro360.com.pro_app.ui.profile.rating.FeedbackAdapter
import pro360.com.pro_app.ui.profile.rating.FeedbackListActivity
import pro360.com.pro_app.ui.profile.rating.PhotoItemCallback
import pro360.com.pro_app.ui.profile.rating.RatingStarsAdapter
import pro360.com.pro_app.ui.profile.rating.RecommendAdapter
import pro360.com.pro_app.ui.profile.rating.RecommendListActivity
import pro360.com.pro_app.ui.profile.title.EditProfileTitleActivity
import pro360.com.pro_app.ui.service.addcategory.AddCategoryActivity
import pro360.com.pro_app.ui.service.edit.EditCategoryMainActivity
import pro360.com.pro_app.ui.service.edit.EditServiceHoursSettingActivity
import pro360.com.pro_app.ui.service.edit.ServiceHoursAdapter
import pro360.com.pro_app.utils.HyperlinkUtils
import pro360.com.pro_app.utils.MoengageUtils
import pro360.com.pro_app.utils.WebUrlList
import timber.log.Timber

/**
 * Implements PhotoItemCallback so the feedback adapter, which receives this activity as its
 * callback, can hand back a tapped review photo for onPhotoItemClicked to show.
 */
class ProfileActivity: BaseActivity(), PhotoItemCallback {

    /**
     * Nullable backing fields for the root binding and its included panel bindings. onCreate
     * assigns them and onDestroy sets them back to null. Reads go through the non-null getters
     * below.
     */
    private var _binding: FragmentMainProfilesBinding? = null
    private var _nameBinding: FragmentMainProfilesPanelNameBinding? = null
    private var _descriptionBinding: FragmentMainProfilesPanelDescriptionBinding? = null
    private var _contactBinding: FragmentMainProfilesPanelContactBinding? = null
    private var _certificationBinding: FragmentMainProfilesPanelCertificationBinding? = null
    private var _photoBinding: FragmentMainProfilesPanelPhotoBinding? = null
    private var _serviceBinding: FragmentMainProfilesPanelServiceBinding? = null
    private var _serviceHoursBinding: FragmentMainProfilesPanelServiceHoursBinding? = null
    private var _prohibitionBinding: FragmentMainProfilesProhibitionServiceBinding? = null
    private var _ratingBinding: FragmentMainProfilesPanelRatingBinding? = null
    private var _faqBinding: FragmentMainProfilesPanelFaqBinding? = null
    private var _recommendBinding: FragmentMainProfilesPanelRecommendBinding?=null
    private var _hiredBinding: FragmentMainProfilesPanelHiredBinding? = null
    private var _progressBinding: FragmentMainProfilesPanelProgressBinding? = null
    private var _publishBusinessBinding: FragmentMainProfilesPanelPublishBusinessBinding? = null
    private var _deleteBusinessBinding: FragmentMainProfilesPanelDeleteBusinessBinding?=null
    private var _newServiceBinding: FragmentMainProfilesPanelNewServiceBinding?=null
    private var _inputbinding: InputChatBarBinding? = null

    /**
     * Signed-in user record, set by the auth manager subscription in onStart.
     * checkProhibitionService returns at once while it is null.
     */
    var userOuter: DetailUserResponse.UserOuter? = null
    /**
     * Id of the service last emitted by currentService. It stays empty until that first emission,
     * and checkProhibitionService also returns early while it is empty. The service-hours, hired
     * and feedback screens are opened with it.
     */
    var currentServicesId: String=""
    /**
     * Copy of the latest list from currentCategories. showEditMode reads it to keep the category
     * edit pen hidden when there is no category.
     */
    var quoteList: MutableList<QuoteCategory> = ArrayList()
    /**
     * Created with the activity and attached to the service-hours list in onCreate. The
     * getScheduleMatch subscription in onStart fills it.
     */
    val serviceHoursAdapter = ServiceHoursAdapter()

    companion object {
        // Intent extra keys. onCreate reads them through the literal strings "COMPANY_POSITION"
        // and "SERVICE_ID", which equal these values.
        const val COMPANY_POSITION = "COMPANY_POSITION"
        public const val SERVICE_ID = "SERVICE_ID"
        // Limits that the code below repeats as literals: 4 description lines, 3 feedback rows, 2
        // recommend rows, 3 preference rows and 5 hired items.
        private const val MAX_DESCRIPTION_LINES = 4
        const val MAX_FEEDBACK_LINES = 3
        const val MAX_RECOMMEND_LINES = 2
        private const val MAX_LIST_LINES = 3
        private const val MAX_HIRED_ITEM = 5
        public const val DATA_SERVICE = "`DATA_SERVICE`"
        public const val DATA_SERVICE_ID = "`DATA_SERVICE_ID`"

        // Opens the profile for a company position. When position is null, the intent carries no
        // usable int under the key, so getIntExtra in onCreate falls back to 999 and takes the
        // branch that restores the stored position.
        fun start(context: Context, position: Int? = null) {
            context.startActivity(Intent(context, ProfileActivity::class.java).putExtra(COMPANY_POSITION, position))
        }
    }

    /**
     * Throws if read before onCreate sets the root binding or after onDestroy clears it. Every
     * panel getter below follows the same rule.
     */
    private val binding: FragmentMainProfilesBinding get() {
        return _binding!!
    }

    private val prohibitionBinding get() = _prohibitionBinding!!

    private val progressBinding get() = _progressBinding!!

    internal val nameBinding get() = _nameBinding!!

    private val descriptionBinding get() = _descriptionBinding!!

    private val contactBinding get() = _contactBinding!!

    private val certificationBinding get() = _certificationBinding!!

    private val photoBinding get() = _photoBinding!!

    private val serviceBinding get() = _serviceBinding!!

    private val serviceHoursBinding get() = _serviceHoursBinding!!

    private val ratingBinding get() = _ratingBinding!!

    private val faqBinding get() = _faqBinding!!

    private val recommendBinding get() = _recommendBinding!!

    private val hiredBinding get() = _hiredBinding!!

    private val publishBusinessBinding get() = _publishBusinessBinding!!

    private val deleteBusinessBinding get() = _deleteBusinessBinding!!

    internal val inputbinding get() = _inputbinding!!


    /**
     * Hint cards for the horizontal ID-info pager. Each is built on first use, because getString
     * needs the activity's resources, and its lambda is the action handed to the card.
     */
    internal val profileInfoUploadImage: ProfileIDInfoAdapter.ProfileIDInfoData by lazy {
        ProfileIDInfoAdapter.ProfileIDInfoData(getString(R.string.profile_info_upload_image), getString(R.string.action_upload_photo)) { profileInfoUploadImageAction() }
    }

    internal val profileInfoID: ProfileIDInfoAdapter.ProfileIDInfoData by lazy {
        ProfileIDInfoAdapter.ProfileIDInfoData(getString(R.string.profile_info_id), getString(R.string.profile_info_id_action)) { profileInfoIDAction() }
    }

    // Only the message is given; the action text and callback keep their defaults
    internal val profileInfoIDWaiting: ProfileIDInfoAdapter.ProfileIDInfoData by lazy {
        ProfileIDInfoAdapter.ProfileIDInfoData(getString(R.string.profile_info_id_processing))
    }

    /**
     * Same message as profileInfoID but with the retry label. Its action goes through
     * profileInfoIDFailedAction, which calls profileInfoIDAction.
     */
    internal val profileInfoIDFailed: ProfileIDInfoAdapter.ProfileIDInfoData by lazy {
        ProfileIDInfoAdapter.ProfileIDInfoData(getString(R.string.profile_info_id), getString(R.string.profile_info_id_action_again)) { profileInfoIDFailedAction() }
    }

    /**
     * Koin view models for this activity. mainViewModel is used only to select the profiles page
     * when the activity opens without a position.
     */
    internal val viewModel: ProfileViewModel by viewModel()
    private val mainViewModel: MainViewModel by viewModel()

    /**
     * Controls made invisible in preview and visible again in edit mode. The list is lazy, so it
     * keeps the views from its first read; that first read must come after onCreate has set the
     * panel bindings. panelUploadPhoto is in both groups, so mode switches also set its
     * visibility, whatever the photo-count rule in onStart chose.
     */
    private val groupEditButtons: List<View> by lazy {
        listOf(
            faqBinding.btnEditPanelFaqPen,
            serviceBinding.btnAddCategory,
            photoBinding.btnEditPanelPicturesPen,
            certificationBinding.btnEditCertificationPen,
            contactBinding.btnEditContactPen,
            descriptionBinding.btnEditDescriptionPen,
            nameBinding.btnEditNamePen,
            serviceBinding.btnEditPanelCategoryPen,
            serviceHoursBinding.btnEditServiceHoursPen,
            binding.btnBack,
            photoBinding.panelUploadPhoto,
            recommendBinding.recommendBtnInvite
        )
    }

    /**
     * Panels set to GONE in preview. showEditMode makes every one of them visible, whatever their
     * own data rules had set.
     */
    private val groupEditPanels: List<ViewGroup> by lazy {
        listOf(
            progressBinding.panelProgress,
            photoBinding.panelUploadPhoto,
            ratingBinding.ratingPanelFeedbackHint,
            publishBusinessBinding.panelPublishBusiness,
            deleteBusinessBinding.panelDeleteBusiness,
            nameBinding.namePanelPagerIdInfo
        )
    }

    /**
     * Inflates the root binding, sets up the window around setContentView and stores the panel
     * bindings. It then builds adapters and subscriptions, whose disposables go into
     * createSubscriptions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = FragmentMainProfilesBinding.inflate(layoutInflater)
        // The two window helpers run on either side of setContentView, so their order relative to
        // it is kept.
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        // Stores the included panel bindings. Every getter and lazy view group depends on these
        // assignments, so no panel access may run above this block.
        _prohibitionBinding = binding.fragmentProhibitionService
        _progressBinding = binding.fragmentProgress
        _nameBinding = binding.fragmentName
        _descriptionBinding = binding.fragmentDescription
        _contactBinding = binding.fragmentContact
        _certificationBinding = binding.fragmentCertification
        _photoBinding = binding.fragmentPhoto
        _serviceBinding = binding.fragmentService
        _serviceHoursBinding = binding.fragmentServiceHours
        _ratingBinding = binding.fragmentRating
        _faqBinding = binding.fragmentFaq
        _recommendBinding = binding.fragmentRecommend
        _hiredBinding = binding.fragmentHired
        _publishBusinessBinding = binding.fragmentPublishBusiness
        _deleteBusinessBinding = binding.fragmentDeleteBusiness
        _inputbinding = binding.inputChatBar

        // 999 means no position was passed. For example, start(context, 2) creates the view model
        // for position 2 and stores it. start(context) restores the last stored position instead
        // and also selects a company by the SERVICE_ID extra.
        val position = intent.getIntExtra("COMPANY_POSITION", 999)
        val serviceId = intent.getStringExtra("SERVICE_ID")

        if (position != 999) { // if current position not default
            viewModel.create(position)
            viewModel.setCompanyPosition("COMPANY_POSITION", position)
        } else {
            viewModel.create(
                viewModel.getCompanyPosition("COMPANY_POSITION")
            )
            // A missing SERVICE_ID extra reaches selectCompanyById as the text "null", because
            // toString on a null String? returns that.
            viewModel.selectCompanyById(serviceId.toString())
            // Keeps the main screen's selected page on profiles, the page that onBackPressed
            // returns to.
            mainViewModel.selectPage(R.id.action_profiles)
        }

        /** Business ID pager adapter **/
        val adapterIDInfo = ProfileIDInfoAdapter() // create new business ID adapter
        val linearlayoutManage = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) // Set horizontal layout for business info
        nameBinding.namePanelPagerIdInfo.apply{
            adapter = adapterIDInfo
            layoutManager = linearlayoutManage
        }

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(nameBinding.namePanelPagerIdInfo) // Attach the snap helper to the recyclerview, support swipe the items to the center horizontally

        // The page buttons on each card go to handlers that share the pager's snap helper and
        // layout manager, so they act on the same scroll state.
        adapterIDInfo.onPreviousButtonClicked.subscribe(PreviousPageHandler(snapHelper, linearlayoutManage, this))
            .addTo(createSubscriptions)
        adapterIDInfo.onNextButtonClicked.subscribe(NextPageHandler(snapHelper, linearlayoutManage, this))
            .addTo(createSubscriptions)
        // The hint cards follow the photos and the identity state.
        Observables.combineLatest(viewModel.servicePhoto(), viewModel.userIdentify()) { photos, identity ->
            listOfNotNull(profileInfoUploadImage.takeIf { photos.isEmpty() }, when (identity.status()) {
                // combineLatest emits only after both streams have emitted once. Worked case: no
                // photos and a Waiting status give [upload card, waiting card]. Three photos and
                // Success give an empty list, because Success falls to the else branch and
                // listOfNotNull drops both nulls.
                UserIdentityResponse.UserIdentityStatus.NotYet -> profileInfoID
                UserIdentityResponse.UserIdentityStatus.Waiting -> profileInfoIDWaiting
                UserIdentityResponse.UserIdentityStatus.Failed -> profileInfoIDFailed
                else -> null
            })
        }.subscribe { adapterIDInfo.setData(it) }.addTo(createSubscriptions)

        /** photos **/
        photoBinding.listPhotos.apply {
            // Photo strip. A tap reads the current service once, so PhotoSelectHandler gets both
            // the service and the tapped index.
            adapter = PhotoListAdapter()
            layoutManager = LinearLayoutManager(this@ProfileActivity, RecyclerView.HORIZONTAL, false)
        }
        (photoBinding.listPhotos.adapter as PhotoListAdapter).onItemClicked
            .subscribe { photoPosition ->
                viewModel.currentService().take(1).subscribe(PhotoSelectHandler(this, photoPosition))
            }
            .addTo(createSubscriptions)

        /** Received Job preferences list adapter **/
        serviceBinding.listCategoryJobPreference.apply {
            // Rows are (title, text) pairs built by the getSelectedJobPreference subscription in
            // onStart.
            adapter = ProfileJobPreferenceAdapter()
            layoutManager = LinearLayoutManager(this@ProfileActivity, RecyclerView.VERTICAL, false)
        }

        /** Rating Feedback view item **/
        ratingBinding.ratingListFeedback.apply {
            // The 3 is the feedback row count; onStart shows view-more only for more than 3 items.
            // The activity is passed a second time as the photo callback.
            adapter = FeedbackAdapter(this@ProfileActivity, 3, this@ProfileActivity)
            layoutManager = LinearLayoutManager(this@ProfileActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(this@ProfileActivity, DividerItemDecoration.VERTICAL))
        }

        /** hired item **/
        hiredBinding.hiredList.apply {
            // The 5 matches MAX_HIRED_ITEM. The hired subscription shows view-more only when
            // total_count is above 5.
            adapter = HiredListAdapter(5)
            layoutManager = LinearLayoutManager(this@ProfileActivity, RecyclerView.VERTICAL, false)
        }

        (ratingBinding.ratingListFeedback.adapter as FeedbackAdapter).replyButtonClicked().subscribe { feedback ->
            inputbinding.chatEditText.post {
                // Posted to the edit text so the bar is shown and focused after the current frame.
                // The field is prefilled with the newest reply comment, or left empty when there
                // is none.
                inputbinding.root.visibility = View.VISIBLE
                inputbinding.chatEditText?.setText(feedback.quoteFeedbackComment?.lastOrNull()?.comment)
                inputbinding.chatEditText?.requestFocus()
                showKeyBoard()
            }

            // Handles only the next send tap for this reply. A later reply tap subscribes again
            // and replaces the button's listener, so only the latest feedback is sent.
            inputbinding.chatBtnSend.clicks().take(1).subscribe(ChatSendHandler(feedback, this))
        }.addTo(createSubscriptions)

        (ratingBinding.ratingListFeedback.adapter as FeedbackAdapter).deleteCommentButtonClicked().subscribe { comment ->
            viewModel.feedbackListViewModel.deleteFeedBack(comment, "4")
        }.addTo(createSubscriptions)

        ratingBinding.ratingListStarsBar.apply {
            adapter = RatingStarsAdapter()
            layoutManager = LinearLayoutManager(this@ProfileActivity, RecyclerView.VERTICAL, false)
        }


        /** FAQ item **/
        faqBinding.faqList.apply {
            adapter = FAQAdapter()
            layoutManager = LinearLayoutManager(this@ProfileActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(this@ProfileActivity, DividerItemDecoration.VERTICAL))
        }


        /** recommend item **/
        recommendBinding.recommendListFeedback.apply {
            // The 2 matches MAX_RECOMMEND_LINES. The recommend list shows view-more only for more
            // than 2 items.
            adapter = RecommendAdapter(2)
            layoutManager = LinearLayoutManager(this@ProfileActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(this@ProfileActivity, DividerItemDecoration.VERTICAL))
        }

        // When the keyboard closes with unsent text, the user can go back to the reply, which
        // refocuses the field and reopens the keyboard. Or they can drop it, which hides the bar
        // and clears both the send listener and the text. With no text the bar simply hides.
        KeyboardVisibilityEvent.setEventListener(this)
        { isOpen ->
            if (!isOpen) {
                if (inputbinding.chatEditText.text?.isNotEmpty() == true)
                    // canceledOnTouchOutside(false) makes the user pick one of the two buttons.
                    MaterialDialog.Builder(this)
                        .title(getString(R.string.profile_rating_reply_unsaved_title))
                        .negativeText(getString(R.string.profile_rating_reply_unsaved_continue))
                        .positiveText(getString(R.string.profile_rating_reply_unsaved_abort))
                        .canceledOnTouchOutside(false)
                        .onNegative { _, _ ->
                            inputbinding.chatEditText.requestFocus()
                            showKeyBoard()
                        }
                        .onPositive { _, _ ->
                            inputbinding.root.visibility = View.GONE
                            // Clearing the listener removes the one RxBinding set for the pending
                            // take(1) send, so the dropped reply can no longer be sent.
                            inputbinding.chatBtnSend.setOnClickListener(null)
                            inputbinding.chatEditText?.setText("")
                        }
                        .show()
                else {
                    inputbinding.root.visibility = View.GONE
                    inputbinding.chatBtnSend.setOnClickListener(null)
                }
            }
        }

        // withLatestFrom pairs each picked image with the latest service, so an image picked
        // before currentService has emitted is dropped. Mapping to true only turns the side effect
        // into an emission.
        createSubscriptions += onGetImage
            .withLatestFrom(viewModel.currentService()) { uri, service ->
                EditProfilePhotoActivity.start(
                    this,
                    service.quoteService.id,
                    uri
                )
                true
            }
            .subscribe()

        // Main render of the current service. currentServicesId is set before
        // checkProhibitionService runs, so its early return no longer blocks once the user is also
        // known.
        createSubscriptions += viewModel.currentService().subscribe { result ->
            currentServicesId = result.quoteService.id
            checkProhibitionService()

            nameBinding.txtBusinessName.text = result.quoteService.business_name
            binding.txtToolbarBusinessName.text = result.quoteService.business_name

            // business image
            RoundImageLoader(imageUrl = result.attachment?.amazon_s3_thumb_url, placeHolderRes = R.drawable.img_placeholder_profile).load(
                this,
                nameBinding.imageBusiness
            )

            // business description
            descriptionBinding.txtBusinessDescription.maxLines = Integer.MAX_VALUE
            // maxLines was lifted just above so that the posted check below measures the full
            // text.
            HyperlinkUtils(this).checkWeb(
                descriptionBinding.txtBusinessDescription,
                result.quoteService.description ?: "",
                ContextCompat.getColor(this, R.color.colorPrimary),
                true
            )
            // Resets the toggle label so each new service starts collapsed, matching the maxLines
            // = 4 set after layout.
            descriptionBinding.txtBusinessDescriptionMore.text = getString(R.string.show_more)
            // After layout the real line count is known. For example, 6 lines show the more link
            // and 4 lines hide it. The view is then limited to 4 lines, which the more link
            // toggles.
            descriptionBinding.txtBusinessDescription.post {
                if (descriptionBinding.txtBusinessDescription?.lineCount ?: 0 > 4) {
                    descriptionBinding.txtBusinessDescriptionMore.visibility = View.VISIBLE
                } else {
                    descriptionBinding.txtBusinessDescriptionMore.visibility = View.INVISIBLE
                }
                descriptionBinding.txtBusinessDescription?.visibility = View.VISIBLE
                descriptionBinding.txtBusinessDescription?.maxLines = 4
            }

            // completeness
            val completion = result.quoteService.profile_score?.toInt() ?: 0
            // A missing score counts as 0. Colour bands: 0..49 gets the first colour, 50..79 the
            // second, and anything else, such as 80 or 100, the third. A score of 65 shows "65%"
            // in the second colour.
            progressBinding.progressBarBusiness.progress = completion
            progressBinding.txtProgressBusiness.text = "$completion%"
            if (completion in 0..49) {
                progressBinding.progressBarBusiness.progressTintList = ColorStateList.valueOf(Color.parseColor("#FF0000"))
                progressBinding.txtProgressBusiness.setTextColor(Color.parseColor("#FF0000"))
            } else if (completion in 50..79) {
                progressBinding.progressBarBusiness.progressTintList = ColorStateList.valueOf(Color.parseColor("#F5A623"))
                progressBinding.txtProgressBusiness.setTextColor(Color.parseColor("#F5A623"))
            } else {
                progressBinding.progressBarBusiness.progressTintList = ColorStateList.valueOf(Color.parseColor("#76B82A"))
                progressBinding.txtProgressBusiness.setTextColor(Color.parseColor("#76B82A"))
            }

            // badge
            nameBinding.imageBusinessBadge.visibility = View.INVISIBLE
            nameBinding.txtBusinessSpecial.visibility = View.INVISIBLE
            // Both badge views were hidden just above so a previous service's badge does not
            // remain. At most one badge shows: top pro comes before authorized, and authorized
            // before VIP.
            if (result.isTopPro) {
                nameBinding.imageBusinessBadge.visibility = View.VISIBLE
            } else if (result.isAuthorized) {
                nameBinding.txtBusinessSpecial.visibility = View.VISIBLE
                nameBinding.txtBusinessSpecial.text = getString(R.string.profile_business_type_authorized)
                nameBinding.txtBusinessSpecial.setTextColor(Color.parseColor("#007AFF"))
            } else if (result.isVIP) {
                nameBinding.txtBusinessSpecial.visibility = View.VISIBLE
                nameBinding.txtBusinessSpecial.text = getString(R.string.profile_business_type_vip)
                nameBinding.txtBusinessSpecial.setTextColor(Color.parseColor("#FFA142"))
            }

            // rating star
            val ratingCount = result.quoteService.feedback_count ?: 0
            // With reviews the bar shows five stars, the average score and the count, such as
            // "(12)". Without reviews it shows a single star and the no-feedback text. A
            // hired_count that is null or not an integer shows as 0.
            if (ratingCount > 0) {
                nameBinding.barRating.numberOfStars = 5
                nameBinding.barRating.rating = result.quoteService.ratingStar
                nameBinding.tvScore.visibility = View.VISIBLE
                nameBinding.tvScore.text = result.quoteService.avgRating
                nameBinding.txtRating.text = "($ratingCount)"
                nameBinding.txtHiredCount.text = getString(R.string.hired_count, result.quoteService.hired_count?.toIntOrNull() ?: 0)
            } else {
                nameBinding.barRating.numberOfStars = 1
                nameBinding.barRating.rating = result.quoteService.ratingStar
                nameBinding.tvScore.visibility = View.GONE
                nameBinding.txtRating.text = getString(R.string.service_profile_no_feedback)
                nameBinding.txtHiredCount.text = getString(R.string.hired_count, result.quoteService.hired_count?.toIntOrNull() ?: 0)
            }

            // The loading cover is hidden once a service has been rendered.
            binding.panelLoading?.visibility = View.INVISIBLE
        }

        // get business rating comments
        createSubscriptions += viewModel.currentServiceWithSlug().subscribe { feedbackCount ->
            with(feedbackCount) {
                (ratingBinding.ratingListStarsBar.adapter as RatingStarsAdapter).setData(quote_feedback_count)
                // Category-level rating figures: the star breakdown map, the average text and this
                // genre's feedback count, which falls back to 0 when missing.
                val avgRatingOfCategory = quoteService.avgRatingOfCategory // avg rating of category
                val feedbackCountThisGenreInt = quoteService.feedback_count_this_genre?.toInt() ?: 0 // feedback count this genre

                ratingBinding.ratingBarRating.rating = quoteService.ratingStar
                ratingBinding.ratingTxtCountNumber.text = getString(R.string.profile_rating_count, feedbackCountThisGenreInt)
                ratingBinding.ratingTxtRatingNumber.text = avgRatingOfCategory
            }
        }

        // show the completion panel only when a category is set
        createSubscriptions += viewModel.hasCategory()
            .subscribe { keywords ->
                if (keywords.isEmpty()) {
                    progressBinding.llCompletion?.visibility = View.GONE
                } else {
                    progressBinding.llCompletion?.visibility = View.VISIBLE
                }
            }

        // get business rating hiredWithSlug
        createSubscriptions += viewModel.currentHiredWithSlug()
            .subscribe { hiredWithSlug ->
                (hiredBinding.hiredList.adapter as HiredListAdapter).setData(hiredWithSlug.hired_list.orEmpty(), true)
                // A null or empty list shows the empty text and hides the divider. The count label
                // uses total_count: total_count 7 shows "(7)" and the view-more button, while 5 or
                // fewer hide the button.
                if (hiredWithSlug.hired_list.isNullOrEmpty()) {
                    hiredBinding.hiredPanelTxtEmpty.visibility = View.VISIBLE
                    hiredBinding.hiredDivider.visibility = View.GONE
                } else {
                    hiredBinding.hiredPanelTxtEmpty.visibility = View.INVISIBLE
                    hiredBinding.hiredDivider.visibility = View.VISIBLE
                }
                hiredBinding.hiredPanelNumberTxt.text = "(${hiredWithSlug.meta.total_count})"
                if (hiredWithSlug.meta.total_count.toInt() > 5) {
                    hiredBinding.hiredBtnViewMore.visibility = View.VISIBLE
                } else {
                    hiredBinding.hiredBtnViewMore.visibility = View.GONE
                }
            }

        // get business rating FAQ
        createSubscriptions += viewModel.getCurrentServiceFAQ()
            .subscribe { faqs ->
                (faqBinding.faqList.adapter as FAQAdapter).setData(faqs)
            }

        serviceHoursBinding.rvServiceHours
            .apply {
            layoutManager = LinearLayoutManager(this@ProfileActivity, RecyclerView.VERTICAL, false)
            adapter = serviceHoursAdapter
        }

        // Registers the keyboard listener for the done bar. This is a second listener registration
        // on this activity, after the reply-bar one above.
        setKeyboardListener(this)
    }

    /**
     * Everything subscribed here is created again each time onStart runs. Most disposables go into
     * subscriptions.
     */
    override fun onStart() {
        super.onStart()

        // Subscribed only for its side effect; the emitted value is ignored.
        viewModel.getServicesData().subscribe {
        }.addTo(subscriptions)

        subscriptions += viewModel.showWaitingDialog()
            .subscribe { isInProgress ->
                if (isInProgress) {
                    showWaitingDialog()
                } else {
                    hideWaitingDialog()
                }
            }

        // Preview toggles through the view model. previewMode then emits back and picks
        // showPreviewMode or showEditMode.
        subscriptions += binding.btnPreview.clicks().subscribe {
            viewModel.previewButtonClicked()
        }

        subscriptions += viewModel.previewMode().subscribe { previewMode ->
            if (previewMode) {
                showPreviewMode()
            } else {
                showEditMode()
            }
        }

        // Each tap reads the URL once and then the session once. It then opens the web view with
        // the toolbar's business name as its title.
        subscriptions += progressBinding.btnViewOtherBusiness.clicks()
                .flatMap { viewModel.viewOtherProfileURL().take(1) }
                .subscribe { url ->
                    Application.instance.session()
                            .take(1)
                            .subscribe { session ->
                                WebViewActivity.start(this, url, binding.txtToolbarBusinessName.text.toString(), session)
                            }
                }

        // The share text is the share message followed by DOMAIN + "/service/" + the service id.
        subscriptions += progressBinding.btnShare.clicks().flatMap { viewModel.currentService().take(1) }
                .subscribe { item ->
                    val url = "${Application.instance.webConfig.DOMAIN}/service/${item.quoteService.id}"
                    val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, getString(R.string.profile_share_info_content) + url)
                    }
                    startActivity(sendIntent)
                }

        // 點擊客戶推薦
        subscriptions += recommendBinding.recommendBtnInvite.clicks()
                .mergeWith(recommendBinding.recommendBtnShare.clicks())
                .flatMap { viewModel.currentService().take(1) }
                .subscribe { item ->
                    val externalReviewUrl = item.quoteService.external_review_url
                    // A service without an external review URL gets only a titled dialog instead
                    // of the share sheet.
                    if (externalReviewUrl == null) {
                        MaterialDialog.Builder(this)
                                .title(getString(R.string.text_refreshing_data))
                                .show()
                    } else {
                        val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            val sendContent = (
                                    getString(R.string.profile_client_recommend_default_contact)
                                            + externalReviewUrl)
                            putExtra(Intent.EXTRA_TEXT, sendContent)
                        }
                        startActivity(sendIntent)
                    }
                }

        // The hired list is read once only to gate the tap. The screen opens with the stored
        // service id and the view model's slug.
        subscriptions += hiredBinding.hiredBtnViewMore.clicks()
                .flatMap { viewModel.currentHiredWithSlug().take(1) }
                .subscribe {
                    HiredListActivity.start(this, currentServicesId, viewModel.slug)
                }

        // Rebinds the photo strip. The upload panel hides at 3 or more photos; with 2 photos it
        // stays visible.
        subscriptions += viewModel.servicePhoto().subscribe { photoList ->
            (photoBinding.listPhotos.adapter as PhotoListAdapter).setData(photoList)
            if (photoList.size >= 3) {
                photoBinding.panelUploadPhoto.visibility = View.GONE
            } else {
                photoBinding.panelUploadPhoto.visibility = View.VISIBLE
            }
        }

        subscriptions += photoBinding.btnEditPanelPicturesPen.clicks()
                .flatMap { viewModel.currentService().take(1) }
                .subscribe { item ->
                    EditProfilePhotoActivity.start(this, item.quoteService.id)
                }

        // Rebuilt from scratch on each emission. Old rows are removed, then one row per contact is
        // inflated and its text linkified in the primary colour.
        subscriptions += viewModel.contactList().subscribe { contactList ->
            contactBinding.listContact.removeAllViews()
            contactList.forEach {
                val context = this@ProfileActivity
                val contactView = LayoutInflater.from(context)
                        .inflate(R.layout.fragment_main_profiles_item_list_contact, null)
                contactView.findViewById<ImageView>(R.id.item_icon).setImageResource(it.icon)
                val hyperlinkUtils = HyperlinkUtils(context)
                hyperlinkUtils.checkWeb(contactView.findViewById(R.id.item_txt_title),
                        it.text, ContextCompat.getColor(context, R.color.colorPrimary))
                contactBinding.listContact.addView(contactView)
            }
        }

        // The divider shows only when at least one social network exists. Each row opens its text
        // in the web view as both URL and title; pushIt captures the current item for the click
        // lambda.
        subscriptions += viewModel.socialNetworkList().subscribe { socialNetworkList ->
            contactBinding.listSocialNetwork.removeAllViews()
            if (socialNetworkList.isEmpty()) {
                contactBinding.socialNetworkDivider.visibility = View.GONE
            } else {
                contactBinding.socialNetworkDivider.visibility = View.VISIBLE
            }

            socialNetworkList.forEach {
                val contactView = LayoutInflater.from(this)
                        .inflate(R.layout.fragment_main_profiles_item_list_social_network, null)
                contactView.findViewById<ImageView>(R.id.item_social_icon).setImageResource(it.icon)
                val pushIt = it
                contactView.setOnClickListener {
                    WebViewActivity.start(this,
                            pushIt.text, pushIt.text, null)
                }
                contactBinding.listSocialNetwork.addView(contactView)
            }
        }

        subscriptions += nameBinding.btnEditNamePen.clicks()
                .flatMap { viewModel.currentService().take(1) }
                .subscribe { item ->
                    EditProfileTitleActivity.start(this, item)
                }

        // Sets the identity label and icon for each listed status; any other status changes
        // nothing. A passing company_unify then replaces the label and icon, whatever the personal
        // status was.
        subscriptions += viewModel.userIdentify().subscribe { userIdentify ->
            when (userIdentify.status()) {
                UserIdentityResponse.UserIdentityStatus.Failed -> {
                    nameBinding.txtUserIdPassed.text = getString(R.string.profile_identity_type_failed)
                    nameBinding.txtUserIdPassed.setTextColor(Color.parseColor("#FF001F"))
                    nameBinding.imageIdPassed.setImageResource(R.drawable.ic_id_failed)
                }
                UserIdentityResponse.UserIdentityStatus.NotYet -> {
                    nameBinding.txtUserIdPassed.text = getString(R.string.profile_identity_type_default)
                    nameBinding.imageIdPassed.setImageResource(R.drawable.ic_id_failed)
                }
                UserIdentityResponse.UserIdentityStatus.Success -> {
                    nameBinding.txtUserIdPassed.text = getString(R.string.profile_identity_type_pass)
                    nameBinding.imageIdPassed.setImageResource(R.drawable.ic_id_verify)
                }
                UserIdentityResponse.UserIdentityStatus.Waiting -> {
                    nameBinding.txtUserIdPassed.text = getString(R.string.profile_identity_type_processing)
                    nameBinding.imageIdPassed.setImageResource(R.drawable.ic_id_verify)
                }
                else -> {
                }
            }
            if (userIdentify.company_unify != null) {
                if (userIdentify.company_unify!!.statusPass()) {
                    nameBinding.txtUserIdPassed.text = getString(R.string.profile_identity_type_enterprise_pass)
                    nameBinding.imageIdPassed.setImageResource(R.drawable.ic_company_passed)
                }
            }

            // This inner subscription is added to the same disposable set, so it is disposed
            // together with the outer ones; take(1) keeps one guide per identity emission.
            viewModel.currentService().take(1).subscribe {

                // 如果這是新開的帳號，引導使用者照著流程上架
                if (it.quoteService.isnotEditBefore() && Application.instance.purchases() == 0) {

                    // Shown only for a service never edited before and with no purchases. Missing
                    // identity is checked before missing category, so at most one dialog shows per
                    // emission. Whichever dialog shows calls publishService(false) as it appears.
                    val builder = MaterialDialog.Builder(this)

                    when {
                        !userIdentify.identity_passed() -> {
                            builder.title(getString(R.string.profile_first_use))
                                    .content(getString(R.string.profile_first_use_next_step_identity))
                                    .positiveText(getString(R.string.profile_first_use_identity))
                                    .showListener { dialogInterface ->
                                        viewModel.publishService(false)
                                    }
                                    .onPositive { dialog, which ->
                                        showWebViewPage(Application.instance.webConfig.profile_get_id)
                                    }
                                    .show()

                        }
                        !it.hasCategory() -> {
                            builder.title(getString(R.string.profile_first_use))
                                    .content(getString(R.string.profile_first_use_next_step_category))
                                    .positiveText(getString(R.string.profile_first_use_set_category))
                                    .onPositive { dialog, which ->
                                        // 選擇類別
                                        AddCategoryActivity.start(this, it, false)
                                    }
                                    .showListener { dialogInterface ->
                                        viewModel.publishService(false)
                                    }
                                    .show()
                        }
                        else -> {

                        }
                    }
                }
            }.addTo(subscriptions)
        }

        // Toggles by comparing the label text. show_more expands to all lines; any other label
        // collapses back to 4.
        subscriptions += descriptionBinding.txtBusinessDescriptionMore.clicks().subscribe {
            if (descriptionBinding.txtBusinessDescriptionMore.text == getString(R.string.show_more)) {
                descriptionBinding.txtBusinessDescription.maxLines = Int.MAX_VALUE
                descriptionBinding.txtBusinessDescriptionMore.text = getString(R.string.show_less)
            } else {
                descriptionBinding.txtBusinessDescription.maxLines = 4
                descriptionBinding.txtBusinessDescriptionMore.text = getString(R.string.show_more)
            }
        }

        subscriptions += descriptionBinding.btnEditDescriptionPen.clicks()
                .flatMap { viewModel.currentService().take(1) }
                .subscribe { item ->
                    EditProfileDescriptionActivity.start(this, item)
                }

        subscriptions += viewModel.scrollToTop().subscribe {
            binding.scrollView.smoothScrollTo(0, 0)
        }

        subscriptions += photoBinding.btnUploadImage.clicks().subscribe {
            this.showAddAttachmentDialog()
        }

        // 編輯聯絡資訊
        subscriptions += contactBinding.btnEditContactPen.clicks()
                .flatMap { viewModel.currentService().take(1) }
                .subscribe { item ->
                    EditProfileContactActivity.start(this, item)
                }

        // Rebuilt on each emission. Each row's image button opens the viewer over all certificate
        // pictures, starting at its own index: with three certificates, tapping the second starts
        // at 1. Null pictures and descriptions become empty strings, so both arrays keep one entry
        // per certificate.
        subscriptions += viewModel.serviceLicense().subscribe { serviceCertificateList ->
            certificationBinding.listLicense.removeAllViews()
            if (serviceCertificateList.isEmpty()) {
                certificationBinding.txtNoLicense.visibility = View.VISIBLE
            } else {
                certificationBinding.txtNoLicense.visibility = View.INVISIBLE
                serviceCertificateList.forEachIndexed { index, item ->
                    val contactView = LayoutInflater.from(this)
                            .inflate(R.layout.fragment_main_profiles_item_list_license, certificationBinding.listLicense, false)

                    contactView.findViewById<TextView>(R.id.item_txt_title).text = item.serviceCertificate.name

                    val pushIndex = index
                    contactView.findViewById<ImageView>(R.id.btn_license_image).setOnClickListener {
                        val imageList = serviceCertificateList.map { it.serviceCertificate.certificate_picture ?: "" }
                        val imageNames = serviceCertificateList.map { it.serviceCertificate.description ?: "" }
                        ImageViewActivity.Companion.start(
                                this,
                                imageList.toTypedArray(),
                                pushIndex,
                                imageNames.toTypedArray()
                        )
                    }

                    certificationBinding.listLicense.addView(contactView)
                }
            }
        }

        // 設定名稱
        serviceBinding.servicePanelBtnNewServiceBtn.text = getString(R.string.profile_add_plus) + getString(R.string.add_category_title)

        // 開啟一個版面來選擇類別
        subscriptions += serviceBinding.btnSelectCategory.clicks()
                .flatMap { viewModel.currentCategories().take(1) }
                .subscribe { categoryList ->
                    MaterialDialog.Builder(this)
                            .items(categoryList.map { it.display_name })
                            .title(getString(R.string.profile_service_title))
                            .alwaysCallSingleChoiceCallback()
                            .negativeText(getString(R.string.action_cancel))
                            .itemsCallbackSingleChoice(-1) { dialog, itemView, which, text ->
                                viewModel.selectCategory(which)
                                // Returning true accepts the choice. With
                                // alwaysCallSingleChoiceCallback and -1 as the preselection, each
                                // tap selects the category by its index in the list.
                                true
                            }
                            .onPositive { dialog: MaterialDialog, which: DialogAction ->
                            }
                            .show()
                }

        // 現在選到的類別修改名字
        subscriptions += viewModel.selectedCategoryName().subscribe {
            // The selected category name also becomes part of the rating and hired panel titles.
            serviceBinding.txtSelectedCategory.text = it
            ratingBinding.ratingTxtRatingTitle.text = getString(R.string.category_related_feedback, it)
            hiredBinding.hiredPanelTitle.text = getString(R.string.category_related_deal_case, it)
        }

        // quoteList is replaced rather than merged, so showEditMode sees only the latest list.
        subscriptions += viewModel.currentCategories().subscribe { categoryList ->
            quoteList.clear()
            quoteList.addAll(categoryList)
            // 如果有類別就可以選擇，如果沒有類別就不能選
            if (categoryList.isEmpty()) {
                serviceBinding.btnSelectCategory.visibility = View.GONE
                serviceBinding.listCategoryJobPreference.visibility = View.GONE
                serviceBinding.btnEditPanelCategoryPen.visibility = View.GONE
                serviceBinding.servicePanelBtnNewService.visibility = View.VISIBLE
            } else {
                serviceBinding.btnSelectCategory.visibility = View.VISIBLE
                serviceBinding.listCategoryJobPreference.visibility = View.VISIBLE
                serviceBinding.btnEditPanelCategoryPen.visibility = View.VISIBLE
                serviceBinding.servicePanelBtnNewService.visibility = View.GONE
            }
        }

        // Builds (title, text) rows. When the view model reports more than one travel option, a
        // first row lists the enabled ones. Each job entry then adds a row of its sub-category
        // names.
        subscriptions += viewModel.getSelectedJobPreference().subscribe { jobList ->
            val pack = ArrayList<Pair<String, String>>()
            val serviceCategory = viewModel.selectedServiceCategory.value?.quoteServiceCategory

            // 服務方式不只一種時才列出服務方式
            if (!viewModel.isSingleTravelPref) {
                var packTravels = ""
                serviceCategory?.let {
                    if (it.is_service_professional_travels_to_me == "1") {
                        packTravels += getString(R.string.is_service_professional_travels_to_me) + "，"
                    }
                    if (it.is_customer_travel_to_me == "1") {
                        packTravels += getString(R.string.is_customer_travel_to_me) + "，"
                    }
                    if (it.is_over_phone_or_internet == "1") {
                        packTravels += getString(R.string.is_over_phone_or_internet) + "，"
                    }
                }
                // Drops the trailing separator. Two enabled options give "A，B，", and substring(0,
                // length - 1) returns "A，B". With no option enabled the text is empty, and
                // substring(0, 0) keeps it empty.
                pack.add(getString(R.string.step_travel_pref_title) to packTravels.substring(0, if (packTravels.isNullOrEmpty()) 0 else packTravels.length - 1))
            }

            // Same join for each job: sub-categories [x, y] become "x、y", and an empty list gives
            // an empty text.
            jobList.forEach {
                var packTravels = ""
                it.second.forEach { subCatName ->
                    packTravels += subCatName + "、"
                }
                pack.add(it.first to packTravels.substring(0, if (packTravels.isNullOrEmpty()) 0 else packTravels.length - 1))
            }

            (serviceBinding.listCategoryJobPreference.adapter as ProfileJobPreferenceAdapter).setData(pack)

            // More than 3 rows shows the toggle and starts it at setMinLines(3). For example, 5
            // rows show the toggle and 3 rows hide it.
            if ((serviceBinding.listCategoryJobPreference.adapter as ProfileJobPreferenceAdapter).itemCount > 3) {
                serviceBinding.txtCategoryJobPreferenceJobMore.visibility = View.VISIBLE
                (serviceBinding.listCategoryJobPreference.adapter as ProfileJobPreferenceAdapter).setMinLines(3)
                serviceBinding.txtCategoryJobPreferenceJobMore.text = getString(R.string.show_more1)
            } else {
                serviceBinding.txtCategoryJobPreferenceJobMore.visibility = View.GONE
            }
        }

        subscriptions += serviceBinding.txtCategoryJobPreferenceJobMore.clicks()
                .subscribe {
                    // The label text holds the toggle state. show_more1 switches to Int.MAX_VALUE;
                    // any other label goes back to 3.
                    if (getString(R.string.show_more1)
                            == serviceBinding.txtCategoryJobPreferenceJobMore.text) {
                        (serviceBinding.listCategoryJobPreference.adapter as ProfileJobPreferenceAdapter).setMinLines(Int.MAX_VALUE)
                        serviceBinding.txtCategoryJobPreferenceJobMore.text = getString(R.string.show_less1)
                    } else {
                        (serviceBinding.listCategoryJobPreference.adapter as ProfileJobPreferenceAdapter).setMinLines(3)
                        serviceBinding.txtCategoryJobPreferenceJobMore.text = getString(R.string.show_more1)
                    }
                }

        subscriptions += viewModel.getScheduleMatch().subscribe { response ->
            // 如果allow_week_time大於0就顯示，否則顯示說明
            if (!response.data?.allow_week_time.isNullOrEmpty()) {
                response.data?.let {
                    serviceHoursAdapter.setData(this, it)
                }
                serviceHoursBinding.rvServiceHours.visibility = View.VISIBLE
                serviceHoursBinding.txtDescriptionServiceHours.visibility = View.GONE
            } else {
                serviceHoursBinding.rvServiceHours.visibility = View.GONE
                serviceHoursBinding.txtDescriptionServiceHours.visibility = View.VISIBLE
            }
        }

        // Uses currentServicesId and the toolbar name, so the values come from the last
        // currentService emission.
        subscriptions += serviceHoursBinding.btnEditServiceHoursPen.clicks().subscribe {
            EditServiceHoursSettingActivity.start(this, currentServicesId, binding.txtToolbarBusinessName.text.toString())
        }

        // The hint shows for a null or empty list, and view-more shows above 3 items; 4 reviews
        // show it.
        subscriptions += viewModel.feedbackListViewModel.currentFeedbackList.subscribe { list ->
            Timber.d("refresh feedback")
            (ratingBinding.ratingListFeedback.adapter as FeedbackAdapter).setData(list, true)
            if ((list?.size ?: 0) > 0) {
                ratingBinding.ratingPanelFeedbackHint.visibility = View.GONE
            } else {
                ratingBinding.ratingPanelFeedbackHint.visibility = View.VISIBLE
            }
            if ((list?.size ?: 0) > 3) {
                ratingBinding.feedbackBtnViewMore.visibility = View.VISIBLE
            } else {
                ratingBinding.feedbackBtnViewMore.visibility = View.GONE
            }
        }

        // View-more appears above 2 recommendations, and the empty panel shows for an empty list.
        subscriptions += viewModel.feedbackListViewModel.currentRecommendList.subscribe { list ->
            if (list.size > 2) {
                recommendBinding.recommendBtnViewMore.visibility = View.VISIBLE
            } else {
                recommendBinding.recommendBtnViewMore.visibility = View.GONE
            }
            (recommendBinding.recommendListFeedback.adapter as RecommendAdapter).setData(list)
            if (list.isEmpty()) {
                recommendBinding.panelRecommendEmptyPanel.visibility = View.VISIBLE
            } else {
                recommendBinding.panelRecommendEmptyPanel.visibility = View.GONE
            }
        }

        // 文字內容有資料才能啟動傳送按鈕
        subscriptions += inputbinding.chatEditText.textChanges().subscribe(
                {
                    inputbinding.chatBtnSend.isEnabled = it.isNotEmpty()
                })

        subscriptions += binding.btnUpAction.clicks().subscribe {
            binding.scrollView.smoothScrollTo(0, 0)
        }

        // The up button appears once the view is scrolled past half the content height. With
        // content 4000 px tall, it shows after scrollY passes 2000.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > binding.scrollView.getChildAt(0).height / 2) {
                binding.btnUpAction.visibility = View.VISIBLE
            } else {
                binding.btnUpAction.visibility = View.INVISIBLE
            }
        })

        // 查看更多評價
        subscriptions += ratingBinding.feedbackBtnViewMore.clicks()
                .flatMap { viewModel.feedbackListViewModel.currentFeedbackList.take(1) }
                .subscribe { list ->
                    FeedbackListActivity.start(this,
                            currentServicesId, viewModel.getSelectedCategoryId(), list, isInEditMode())
                }

        // 查看更多客戶推薦
        subscriptions += recommendBinding.recommendBtnViewMore.clicks()
                .flatMap { viewModel.feedbackListViewModel.currentRecommendList.take(1) }
                .subscribe { list ->
                    subscriptions.add(
                            viewModel.currentService()
                                    .take(1)
                                    .subscribe { serviceItem ->
                                        RecommendListActivity.start(this, serviceItem.quoteService.id, list, serviceItem.quoteService)
                                    })
                }

        // === 經常詢問編輯事件 ===
        subscriptions += faqBinding.btnEditPanelFaqPen.clicks()
                .flatMap { viewModel.getCurrentServiceFAQ().take(1) }
                .subscribe { faqList ->
                    viewModel.currentService().take(1).subscribe { serviceItem ->
                        // 進入編輯Faq畫面
                        EditCategoryFreqActivity.start(this, serviceItem, faqList)
                    }
                }

        // Asks for confirmation first. The activity finishes when the view model's deleteService
        // live data, observed below, turns true.
        subscriptions += deleteBusinessBinding.deleteBtnDelete.clicks().subscribe {
            // 顯示刪除的警訊
            MaterialDialog.Builder(this)
                    .title(getString(R.string.profile_delete_title))
                    .content(getString(R.string.profile_delete_content))
                    .negativeText(getString(R.string.action_cancel))
                    .positiveText(getString(R.string.action_determine))
                    .onPositive { dialog: MaterialDialog, which: DialogAction ->
                        viewModel.deleteService()
                    }
                    .show()
        }

        subscriptions += viewModel.showDeletePanel().subscribe { show ->
            if (show) {
                deleteBusinessBinding.panelDeleteBusiness.visibility = View.VISIBLE
            } else {
                deleteBusinessBinding.panelDeleteBusiness.visibility = View.GONE
            }
        }

        // 點選進度說明或問號圖案
        subscriptions += progressBinding.btnBusinessProgressInfo.clicks()
                .mergeWith(publishBusinessBinding.publishBtnQuestion.clicks())
                .subscribe {
                    // The emitted service is not used; the page opened is always
                    // webConfig.profile_get_id.
                    viewModel.currentService().take(1).subscribe { it ->
                        showWebViewPage(Application.instance.webConfig.profile_get_id)
                    }
                }

        // the score panel: its breakdown for the current service
        subscriptions += progressBinding.txtProgressBusiness.clicks()
                .mergeWith(progressBinding.progressBarBusiness.clicks())
                .mergeWith(nameBinding.barRating.clicks())
                .flatMap { viewModel.currentService().take(1) }
                .subscribe { showScoreDialog(it.quoteService) }

        // Opens the certification content looked up through WebUrlList.
        subscriptions += certificationBinding.btnEditCertificationPen.clicks()
                .subscribe {
                    showWebViewPage(WebUrlList.getContent(this, WebUrlList.Type.Certification.url))
                }

        // Each tap gets the job-preference data from a Single. fromProfilePage is set on the
        // application before the edit screen starts.
        subscriptions += serviceBinding.btnEditPanelCategoryPen.clicks()
                .flatMapSingle { viewModel.editJobPreferenceData() }
                .subscribe {
                    Application.instance.fromProfilePage = true
                    EditCategoryMainActivity.start(this, EditCategoryMainActivity.EditQuoteServiceData(it.service, it.category))
                }

        subscriptions += serviceBinding.btnAddCategory.clicks()
                .mergeWith(serviceBinding.servicePanelBtnNewServiceBtn.clicks())
                .flatMap { viewModel.currentService().take(1) }
                .subscribe {
                    // Both add buttons set fromProfilePage and open the add-category screen for
                    // the current service. They then call addNewCategory on the view model.
                    Application.instance.fromProfilePage = true
                    // 進入新增category的畫面
                    AddCategoryActivity.start(this, it, false)
                    viewModel.addNewCategory()
                }

        // 回去前一個頁面
        subscriptions += binding.btnBack.clicks().subscribe {
            this.onBackPressed()
        }

        // 按下新增按鈕直接選照片
        subscriptions += (photoBinding.listPhotos.adapter as PhotoListAdapter)
                .addButtonClicked()
                .subscribe {
                    this.showAddAttachmentDialog()
                }

        // The checked listener is removed before the state is applied, so setting isChecked does
        // not call publishService. It is reattached afterwards with this emission's state.
        subscriptions += viewModel.publicState().subscribe { state ->
            // 要清除事件再來設定
            publishBusinessBinding.publishSwitch.setOnCheckedChangeListener(null)
            when (state) {
                ProfileViewModel.ServicePublicState.Public -> {
                    publishBusinessBinding.publishSwitch.isChecked = true
                    publishBusinessBinding.publishBtnQuestion.visibility = View.INVISIBLE
                    publishBusinessBinding.publishTxtHint.text = getString(R.string.profile_publish_ready)
                    publishBusinessBinding.publishTxtStatus.setBackgroundResource(R.drawable.round_corner_blue_fill_sm)
                    publishBusinessBinding.publishTxtStatus.text = getString(R.string.profile_publish_status_on)
                }
                ProfileViewModel.ServicePublicState.NotPublic -> {
                    publishBusinessBinding.publishSwitch.isChecked = false
                    publishBusinessBinding.publishBtnQuestion.visibility = View.INVISIBLE
                    publishBusinessBinding.publishTxtHint.text = getString(R.string.profile_publish_ready)
                    publishBusinessBinding.publishTxtStatus.setBackgroundResource(R.drawable.round_corner_black_fill_sm)
                    publishBusinessBinding.publishTxtStatus.text = getString(R.string.profile_publish_status_off)
                }
                ProfileViewModel.ServicePublicState.CanNotPublic -> {
                    publishBusinessBinding.publishSwitch.isChecked = false
                    publishBusinessBinding.publishBtnQuestion.visibility = View.VISIBLE
                    publishBusinessBinding.publishTxtHint.text = getString(R.string.profile_publish_not_yet)
                    publishBusinessBinding.publishTxtStatus.setBackgroundResource(R.drawable.round_corner_red_fill_sm)
                    publishBusinessBinding.publishTxtStatus.text = getString(R.string.profile_publish_status_disable)
                }
            }

            // In CanNotPublic, turning the switch on shows the alert and sets the switch back off.
            // That reset calls this listener again with On false, which reaches
            // publishService(false). In other states the new value goes straight to
            // publishService.
            publishBusinessBinding.publishSwitch.setOnCheckedChangeListener { buttonView, On ->
                // 如果不能公開的時候要跳出視窗
                if (state == ProfileViewModel.ServicePublicState.CanNotPublic && On) {
                    MaterialDialog.Builder(this)
                            .title(getString(R.string.profile_publish_alert_title))
                            .content(getString(R.string.profile_publish_alert_content))
                            .positiveText(getString(R.string.action_understand))
                            .show()

                    // 強制先不變
                    publishBusinessBinding.publishSwitch.isChecked = false
                } else {
                    viewModel.publishService(On)
                }
            }
        }

        // 若為空的話要來隱藏元件
        subscriptions += viewModel.selectedServiceCategory.subscribe {
            // When the selected category becomes the empty item, the hired, rating and recommend
            // panels go back to their zero state. That means the count "(0)", a 0.0 rating, empty
            // lists and visible hints.
            if (QuoteServiceCategoryItem.empty == it) {
                (hiredBinding.hiredList.adapter as HiredListAdapter).setData(emptyList(), true)
                hiredBinding.hiredPanelTxtEmpty.visibility = View.VISIBLE
                hiredBinding.hiredDivider.visibility = View.GONE
                hiredBinding.hiredPanelNumberTxt.text = "(0)"
                hiredBinding.hiredBtnViewMore.visibility = View.GONE

                val ratingStarsAdapter = (ratingBinding.ratingListStarsBar.adapter as RatingStarsAdapter)
                ratingStarsAdapter.setData(mapOf())
                // Parses "0.0" with the default-locale format to get zero, and uses 0f if parse
                // returns null.
                ratingBinding.ratingBarRating.rating = DecimalFormat.getInstance().parse("0.0")?.toFloat() ?: 0f
                ratingBinding.ratingTxtCountNumber.text = getString(R.string.profile_rating_count, 0)
                ratingBinding.ratingTxtRatingNumber.text = "0.0"
                (ratingBinding.ratingListFeedback.adapter as FeedbackAdapter).setData(emptyList(), true)
                ratingBinding.ratingPanelFeedbackHint.visibility = View.VISIBLE
                ratingBinding.feedbackBtnViewMore.visibility = View.GONE

                recommendBinding.recommendBtnViewMore.visibility = View.GONE
                (recommendBinding.recommendListFeedback.adapter as RecommendAdapter).setData(emptyList())
                recommendBinding.panelRecommendEmptyPanel.visibility = View.VISIBLE
            }
        }

        // The user record is stored only when present. An absent Optional leaves the previous
        // userOuter in place.
        createSubscriptions += Application.instance.authManager.userData()
                .subscribe { optional: Optional<DetailUserResponse.UserOuter> ->
                    val userOuter = optional.orNull() ?: return@subscribe
                    this.userOuter = userOuter

                    checkProhibitionService()
                }

        // 要顯示或者消失店面功能
        viewModel.isShop.observe(this, androidx.lifecycle.Observer {
            // Shop services hide the job-preference list and its edit pen.
            if (it) {
                serviceBinding.listCategoryJobPreference.visibility = View.GONE
                serviceBinding.btnEditPanelCategoryPen.visibility = View.GONE
            } else {
                serviceBinding.listCategoryJobPreference.visibility = View.VISIBLE
                serviceBinding.btnEditPanelCategoryPen.visibility = View.VISIBLE
            }
        })

        viewModel.deleteService.observe(this, androidx.lifecycle.Observer {
            if (it) {
                finish()
            }
        })
    }

    //MoEngage
    override fun onResume() {
        // Sets the in-app context for this screen, shows any in-app message and routes its click
        // actions to MoengageUtils.
        super.onResume()
        MoEInAppHelper.getInstance().setInAppContext(setOf("ProfileActivity"))
        MoEInAppHelper.getInstance().showInApp(this)
        MoEInAppHelper.getInstance().setClickActionListener { clickData ->
            MoengageUtils().onAction(this, clickData)
            return@setClickActionListener true
        }
        // Each return to the screen resets edit mode, marks the screen visible and reloads
        // feedback, so changes made in the edit screens appear.
        viewModel.backToEditMode()
        viewModel.setVisible(true)
        viewModel.feedbackListViewModel.refresh()
    }

    override fun onPause() {
        super.onPause()
        viewModel.setVisible(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pager adapter is detached while nameBinding is still set. clearViewBinding then
        // nulls it, and the getter would throw after that.
        nameBinding.namePanelPagerIdInfo.adapter = null
        viewModel.destroy()
        clearViewBinding()
        _binding = null
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, the main screen opens on its profiles page and this
        // activity finishes.
        MainActivity.startAndChangePage(this, R.id.action_profiles)
        finish()
    }

    // 顯示目前服務項目的停權提醒與付款標示
    fun checkProhibitionService() {
        // Needs both the user and the current service id. Both subscriptions call this method, so
        // it renders when the second of them arrives. The notice is hidden first and shown only
        // when this service is the one in prohibition_service.
        if (userOuter == null || currentServicesId == "") return
        val user = userOuter!!.user
        prohibitionBinding.llProhibitionService.visibility = View.GONE
        if (user.is_prohibition_service.equals("1")) {
            val prohibition_service: DetailUserResponse.UserOuter.ProhibitionService? = user.prohibition_service
            if (prohibition_service != null) {
                if (currentServicesId == prohibition_service.id) {
                    // show_status_type "2" shows plain text on the first background colour.
                    // prohibited_type "4" or "9" switches to the other text.
                    if (prohibition_service.show_status_type == "2") {
                        prohibitionBinding.llProhibitionService.visibility = View.VISIBLE
                        var str = getString(R.string.profile_prohibition_service_status_type_2)
                        if (prohibition_service.prohibited_type == "4" || prohibition_service.prohibited_type == "9") {
                            str =
                                getString(R.string.profile_prohibition_service_status_type_2_prohibited_type4)
                        }
                        prohibitionBinding.tvProhibitionDescription.text = str
                        prohibitionBinding.clProhibitionService.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_FFE8E8
                            )
                        )
                    } else if (prohibition_service.show_status_type == "3") {
                        // For show_status_type "3", prohibited_type "9" shows nothing. Otherwise
                        // the text gets a link on the keyword, pointing to DOMAIN plus the keyword
                        // URL resource.
                        if (prohibition_service.prohibited_type == "9") {
                            prohibitionBinding.llProhibitionService.visibility = View.GONE
                        } else {
                            prohibitionBinding.llProhibitionService.visibility = View.VISIBLE
                            var str = getString(R.string.profile_prohibition_service_status_type_3)
                            if (prohibition_service.prohibited_type == "4") {
                                str =
                                    getString(R.string.profile_prohibition_service_status_type_3_prohibited_type4)
                            }
                            webFormat(
                                prohibitionBinding.tvProhibitionDescription,
                                str,
                                ContextCompat.getColor(this, R.color.grey_800),
                                resources.getString(R.string.profile_prohibition_service_description_keyword),
                                ContextCompat.getColor(this, R.color.color_53821D),
                                Application.instance.webConfig.DOMAIN + resources.getString(R.string.profile_prohibition_service_description_keyword_url)
                            )
                            prohibitionBinding.clProhibitionService.setBackgroundColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.color_FFF5DB
                                )
                            )
                        }
                    }
                    // The reason title and the fixed learn-more link are set whenever the service
                    // matches, even when neither status branch showed the notice. Carriage returns
                    // are removed from the reason.
                    prohibitionBinding.tvProhibitionTitle.text =
                        prohibition_service.prohibited_type_str.replace(
                            "\r",
                            ""
                        ) //被停權原因

                    //-"更多說明"文字固定顯示(添加文字超連結)
                    webFormat(
                        prohibitionBinding.tvMore,
                        resources.getString(R.string.learn_more),
                        ContextCompat.getColor(this, R.color.color_53821D),
                        resources.getString(R.string.learn_more),
                        ContextCompat.getColor(this, R.color.color_53821D),
                        resources.getString(R.string.profile_prohibition_service_mroe_url)
                    )
                }
            }
        }

        // Runs on every call that gets past the early return, whatever the prohibition result. The
        // payment row shows only when the user's merchant flag is "1".
        val user1 = userOuter?.user
        if (user1?.is_newebpay_merchant.equals("1")) {
            nameBinding.llPayment.visibility = View.VISIBLE
        } else {
            nameBinding.llPayment.visibility = View.GONE
        }
    }

    /**
     * Colours the whole description, recolours the first occurrence of keyword, and adds a click
     * span that opens keywordUrl titled with keyword. The click span covers the last
     * keyword.length characters. When the description ends with the keyword, both spans line up:
     * "Read more here" with "here" gets both on 10..14.
     */
    fun webFormat(
        tv: TextView,
        description: String,
        descriptionColor: Int,
        keyword: String,
        keywordColor: Int,
        keywordUrl: String
    ) {
        val spannableStringBuilder = SpannableStringBuilder(description)
        val descriptionColorSpan = ForegroundColorSpan(descriptionColor)
        val keywordColorSpan = ForegroundColorSpan(keywordColor)
        val indexOfPurchasedSerial = description.indexOf(keyword)
        val endIndexOfMonth: Int = indexOfPurchasedSerial + keyword.length
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                WebViewActivity.start(this@ProfileActivity, keywordUrl, keyword, null)
            }
        }, spannableStringBuilder.length - keyword.length, spannableStringBuilder.length, 0)
        spannableStringBuilder.setSpan(descriptionColorSpan, 0, description.length, 0)
        spannableStringBuilder.setSpan(keywordColorSpan, indexOfPurchasedSerial, endIndexOfMonth, 0)
        tv.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        // LinkMovementMethod is what lets the click span receive taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Read from the preview button label. showPreviewMode sets it to action_back, so any other
     * label means edit mode.
     */
    private fun isInEditMode(): Boolean {
        return binding.btnPreview.text != getString(R.string.action_back)
    }

    /**
     * Hides edit controls and panels and turns off edit features in the photo and feedback
     * adapters. It then hides the sections that have nothing to show.
     */
    private fun showPreviewMode() {
        binding.btnPreview.text = getString(R.string.action_back)
        groupEditButtons.forEach {
            it.visibility = View.INVISIBLE
        }
        groupEditPanels.forEach {
            it.visibility = View.GONE
        }

        val adapterPhotos = photoBinding.listPhotos.adapter as PhotoListAdapter
        adapterPhotos.showAddButton(false)

        val adapterRating = ratingBinding.ratingListFeedback.adapter as pro360.com.pro_app.ui.profile.rating.FeedbackAdapter
        adapterRating.setIsEditMode(false)

        descriptionBinding.apply {
            if (txtBusinessDescription.text.isNullOrEmpty()) {
                panelDescription.visibility = View.GONE
            }
        }
        certificationBinding.apply {
            // childCount counts the views currently attached to the container or list, not adapter
            // items.
            if (listLicense.childCount == 0) {
                panelCertification.visibility = View.GONE
            }
        }
        photoBinding.apply {
            // The photos panel hides when the strip has at most one attached child.
            if (listPhotos.childCount <= 1) {
                panelPhotos.visibility = View.GONE
            }
        }
        serviceBinding.apply {
            // 預覽模式下攔截無服務面板的點擊
            subscriptions.add(servicePanelNoService.clicks().subscribe { })
            if (servicePanelBtnNewService.visibility == View.VISIBLE) {
                servicePanelNoService.visibility = View.VISIBLE
            }
        }
        (faqBinding.faqList.adapter as FAQAdapter).showOnlyNonEmpty(true)
        // The FAQ panel hides when the adapter, now limited to non-empty entries, has none.
        if ((faqBinding.faqList.adapter as FAQAdapter).nonEmptyList().isEmpty()) {
            faqBinding.panelFaq.visibility = View.GONE
        }
        recommendBinding.apply {
            if (recommendListFeedback.childCount == 0) {
                panelRecommend.visibility = View.GONE
            }
        }
        hiredBinding.apply {
            if (hiredList.childCount == 0) {
                panelHired.visibility = View.GONE
            }
        }
    }

    /**
     * Restores every edit control and panel, then hides the category pen again when quoteList is
     * empty. Panels hidden for being empty in preview become visible again.
     */
    private fun showEditMode() {
        binding.btnPreview.text = getString(R.string.action_preview)
        groupEditButtons.forEach {
            it.visibility = View.VISIBLE
        }
        groupEditPanels.forEach {
            it.visibility = View.VISIBLE
        }

        // 當category為空時，隱藏編輯按鈕
        if (quoteList.isEmpty()) {
            serviceBinding.btnEditPanelCategoryPen.visibility = View.GONE
        }

        val adapterPhotos = photoBinding.listPhotos.adapter as PhotoListAdapter
        adapterPhotos.showAddButton(false)

        val adapterRating = ratingBinding.ratingListFeedback.adapter as pro360.com.pro_app.ui.profile.rating.FeedbackAdapter
        adapterRating.setIsEditMode(true)

        descriptionBinding.apply {
            panelDescription.visibility = View.VISIBLE
        }
        certificationBinding.apply {
            panelCertification.visibility = View.VISIBLE
        }
        photoBinding.apply {
            panelPhotos.visibility = View.VISIBLE
        }
        serviceBinding.apply {
            servicePanelNoService.visibility = View.GONE
        }
        (faqBinding.faqList.adapter as FAQAdapter).showOnlyNonEmpty(false)
        faqBinding.apply {
            panelFaq.visibility = View.VISIBLE
        }
        recommendBinding.apply {
            panelRecommend.visibility = View.VISIBLE
        }
        hiredBinding.apply {
            panelHired.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the completeness breakdown for a service: the total score and nine category rows. Each
     * row's title comes from resources and its score from profile_score_detail; a missing detail
     * leaves that score blank.
     */
    fun showScoreDialog(quoteService: QuoteService) {
        val scoreDialogBinding = BusinessScoreDialogBinding.inflate(LayoutInflater.from(this@ProfileActivity))
        MaterialDialog.Builder(this@ProfileActivity)
            .title(getString(R.string.profile_completion_dashboard_title))
            .titleGravity(GravityEnum.CENTER)
            .customView(scoreDialogBinding.root, false)
            .positiveText(getString(R.string.action_understand))
            .show()
        // The views are filled after show(). They belong to the custom view already shown, so
        // their text updates in place. A null total shows "0％".
        val score = quoteService.profile_score
        scoreDialogBinding.scoreTxtTotal.text = "${score ?: 0}％"

        scoreDialogBinding.scoreBasicScorePanel.scoreTxtTitle.text = getString(R.string.profile_score_contact_info)
        scoreDialogBinding.scoreBasicScorePanel.scoreTxtScore.text = quoteService.profile_score_detail?.basic_score

        scoreDialogBinding.scoreIdScorePanel.scoreTxtTitle.text = getString(R.string.profile_class_id)
        scoreDialogBinding.scoreIdScorePanel.scoreTxtScore.text = quoteService.profile_score_detail?.id_score

        scoreDialogBinding.scoreSkillScorePanel.scoreTxtTitle.text = getString(R.string.profile_class_skill)
        scoreDialogBinding.scoreSkillScorePanel.scoreTxtScore.text = quoteService.profile_score_detail?.skill_score

        scoreDialogBinding.scoreDescriptionScorePanel.scoreTxtTitle.text = getString(R.string.profile_description_title)
        scoreDialogBinding.scoreDescriptionScorePanel.scoreTxtScore.text = quoteService.profile_score_detail?.description_score

        scoreDialogBinding.scoreLogoScorePanel.scoreTxtTitle.text = getString(R.string.profile_class_logo)
        scoreDialogBinding.scoreLogoScorePanel.scoreTxtScore.text = quoteService.profile_score_detail?.logo_score

        scoreDialogBinding.scorePictureScorePanel.scoreTxtTitle.text = getString(R.string.profile_class_photos)
        scoreDialogBinding.scorePictureScorePanel.scoreTxtScore.text = quoteService.profile_score_detail?.picture_score

        scoreDialogBinding.scoreFaqScorePanel.scoreTxtTitle.text = getString(R.string.faq)
        scoreDialogBinding.scoreFaqScorePanel.scoreTxtScore.text = quoteService.profile_score_detail?.faq_score

        scoreDialogBinding.scoreReviewScorePanel.scoreTxtTitle.text = getString(R.string.profile_class_review)
        scoreDialogBinding.scoreReviewScorePanel.scoreTxtScore.text = quoteService.profile_score_detail?.review_score

        scoreDialogBinding.scoreCertificateScorePanel.scoreTxtTitle.text = getString(R.string.profile_class_certificate)
        scoreDialogBinding.scoreCertificateScorePanel.scoreTxtScore.text = quoteService.profile_score_detail?.certificate_score
    }

    /**
     * Nulls every panel backing field. onDestroy calls it after its last panel access.
     */
    private fun clearViewBinding() {
        _prohibitionBinding = null
        _newServiceBinding = null
        _progressBinding = null
        _nameBinding = null
        _descriptionBinding = null
        _contactBinding = null
        _certificationBinding = null
        _photoBinding = null
        _serviceBinding = null
        _serviceHoursBinding = null
        _ratingBinding = null
        _faqBinding = null
        _recommendBinding = null
        _hiredBinding = null
        _publishBusinessBinding = null
        _deleteBusinessBinding = null
        _inputbinding = null
    }

    /**
     * Opens DOMAIN + content.url in the web view with the current session.
     */
    private fun showWebViewPage(content: WebUrlList.Content, stripe: Boolean = false) {
        var subscription: Disposable? = null
        // Takes the current session once, opens the page and then releases the subscription
        subscription = Application.instance.session().take(1).observeOn(AndroidSchedulers.mainThread()).subscribe({
            WebViewActivity.start(
                this,
                Application.instance.webConfig.DOMAIN + content.url,
                content.title,
                it,
                stripe = stripe
            )
            subscription?.dispose()
        }, {
            subscription?.dispose()
        })
    }

    /**
     * Action of the upload-image hint card.
     */
    private fun profileInfoUploadImageAction() = showAddAttachmentDialog()

    /**
     * Action of the identity hint card; the failed card repeats it.
     */
    private fun profileInfoIDAction() = showWebViewPage(WebUrlList.getContent(this, WebUrlList.Type.Identity.url))

    private fun profileInfoIDFailedAction() = profileInfoIDAction()

    /**
     * Shows the done bar while the keyboard is open and hides it otherwise; it returns early when
     * the binding has no clDone. Tapping finish closes the keyboard.
     */
    fun setKeyboardListener(activity: Activity) {
        KeyboardVisibilityEvent.setEventListener(
            this,
        ) { isOpen ->
            binding.clDone ?: return@setEventListener
            if (isOpen) {
                binding.clDone.root.visibility = View.VISIBLE
            } else {
                binding.clDone.root.visibility = View.GONE
            }
        }
        binding.clDone.tvFinishInput?.setOnClickListener {
            closeKeyBoard(it)
        }
    }

    /**
     * Shows a tapped review photo in a dialog without a title. The window feature is requested
     * before show(), and Glide loads the image into the dialog's image view.
     */
    override fun onPhotoItemClicked(uri: Uri) {
        var dialog: AlertDialog = AlertDialog.Builder(this@ProfileActivity).create()
        val v = LayoutInflater.from(this@ProfileActivity).inflate(R.layout.dialog_review_image, null)
        val fullImage = v.findViewById<ImageView>(R.id.iv_review_photo)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setView(v)
        Glide.with(this@ProfileActivity)
            .load(uri)
            .fitCenter()
            .centerCrop()
            .into(fullImage)
        dialog.show()
    }
}
