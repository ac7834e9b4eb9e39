package pro360.com.pro_app.ui.profile

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.withLatestFrom
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentMainProfilesBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelCertificationBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelContactBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelDeleteBusinessBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelDescriptionBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelFaqBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelHiredBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelNameBinding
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
import pro360.com.pro_app.ui.common.PhotoListAdapter
import pro360.com.pro_app.ui.common.RoundImageLoader
import pro360.com.pro_app.ui.profile.faq.FAQAdapter
import pro360.com.pro_app.ui.profile.hire.HiredListAdapter
import pro360.com.pro_app.ui.profile.photo.EditProfilePhotoActivity
import pro360.com.pro_app.ui.profile.rating.FeedbackAdapter
import pro360.com.pro_app.ui.profile.rating.PhotoItemCallback
import pro360.com.pro_app.ui.profile.rating.RatingStarsAdapter
import pro360.com.pro_app.ui.profile.rating.RecommendAdapter
import pro360.com.pro_app.ui.service.edit.ServiceHoursAdapter
import pro360.com.pro_app.utils.HyperlinkUtils

class ProfileActivity : BaseActivity(), PhotoItemCallback {
    private var _binding: FragmentMainProfilesBinding? = null
    private var _prohibitionBinding: FragmentMainProfilesProhibitionServiceBinding? = null
    private var _progressBinding: FragmentMainProfilesPanelProgressBinding? = null
    private var _nameBinding: FragmentMainProfilesPanelNameBinding? = null
    private var _descriptionBinding: FragmentMainProfilesPanelDescriptionBinding? = null
    private var _contactBinding: FragmentMainProfilesPanelContactBinding? = null
    private var _certificationBinding: FragmentMainProfilesPanelCertificationBinding? = null
    private var _photoBinding: FragmentMainProfilesPanelPhotoBinding? = null
    private var _serviceBinding: FragmentMainProfilesPanelServiceBinding? = null
    private var _serviceHoursBinding: FragmentMainProfilesPanelServiceHoursBinding? = null
    private var _ratingBinding: FragmentMainProfilesPanelRatingBinding? = null
    private var _faqBinding: FragmentMainProfilesPanelFaqBinding? = null
    private var _recommendBinding: FragmentMainProfilesPanelRecommendBinding? = null
    private var _hiredBinding: FragmentMainProfilesPanelHiredBinding? = null
    private var _publishBusinessBinding: FragmentMainProfilesPanelPublishBusinessBinding? = null
    private var _deleteBusinessBinding: FragmentMainProfilesPanelDeleteBusinessBinding? = null
    private var _inputbinding: InputChatBarBinding? = null
    /**
     * One adapter instance per activity, attached to the service hours list at the end of
     * onCreate.
     */
    private val serviceHoursAdapter = ServiceHoursAdapter()

    companion object {
        // A null position makes onCreate fall back to the stored company position and to
        // SERVICE_ID.
        fun start(context: Context, position: Int? = null) {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra("COMPANY_POSITION", position)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before the window setup helpers so the after-helper can receive
        // its root view.
        _binding = FragmentMainProfilesBinding.inflate(layoutInflater)
        // This window setup must run before setContentView; the paired call runs right after it.
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        // The panel bindings are nested includes of the main binding and are valid only after it
        // is inflated.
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

        // 999 is the sentinel for "no position passed"; start() puts a nullable Int, so a null
        // position is not stored as an Int and getIntExtra falls back to 999.
        val position = intent.getIntExtra("COMPANY_POSITION", 999)
        val serviceId = intent.getStringExtra("SERVICE_ID")

        // With an explicit position the view model is created for it and the position is stored
        // under the same key; otherwise the stored position is reused and the company is chosen by
        // SERVICE_ID, which becomes the string "null" when the extra is absent.
        if (position != 999) { // if current position not default
            viewModel.create(position)
            viewModel.setCompanyPosition("COMPANY_POSITION", position)
        } else {
            viewModel.create(
                viewModel.getCompanyPosition("COMPANY_POSITION")
            )
            viewModel.selectCompanyById(serviceId.toString())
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
        // PagerSnapHelper snaps one ID card at a time to the center of the horizontal list.
        snapHelper.attachToRecyclerView(nameBinding.namePanelPagerIdInfo) // Attach the snap helper to the recyclerview, support swipe the items to the center horizontally

        // Both handlers share the same snap helper and layout manager, so previous and next act on
        // the page the snap helper reports as current.
        adapterIDInfo.onPreviousButtonClicked.subscribe(PreviousPageHandler(snapHelper, linearlayoutManage, this))
            .addTo(createSubscriptions)
        adapterIDInfo.onNextButtonClicked.subscribe(NextPageHandler(snapHelper, linearlayoutManage, this))
            .addTo(createSubscriptions)

        /** photos **/
        photoBinding.listPhotos.apply {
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
            adapter = ProfileJobPreferenceAdapter()
            layoutManager = LinearLayoutManager(this@ProfileActivity, RecyclerView.VERTICAL, false)
        }

        /** Rating Feedback view item **/
        ratingBinding.ratingListFeedback.apply {
            // The number passed is the adapter's own item limit argument; this activity is both
            // the context and the PhotoItemCallback.
            adapter = FeedbackAdapter(this@ProfileActivity, 3, this@ProfileActivity)
            layoutManager = LinearLayoutManager(this@ProfileActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(this@ProfileActivity, DividerItemDecoration.VERTICAL))
        }

        /** hired item **/
        hiredBinding.hiredList.apply {
            // Passes 5 to the adapter; the "view more" button below appears only when the total
            // exceeds 5.
            adapter = HiredListAdapter(5)
            layoutManager = LinearLayoutManager(this@ProfileActivity, RecyclerView.VERTICAL, false)
        }

        (ratingBinding.ratingListFeedback.adapter as FeedbackAdapter).replyButtonClicked().subscribe { feedback ->
            inputbinding.chatEditText.post {
                inputbinding.root.visibility = View.VISIBLE
                // Prefills the bar with the last quoted comment; an empty or null list leaves the
                // field null, which clears it.
                inputbinding.chatEditText?.setText(feedback.quoteFeedbackComment?.lastOrNull()?.comment)
                inputbinding.chatEditText?.requestFocus()
                showKeyBoard()
            }

            // take(1) makes each reply tap send at most once; every new reply click subscribes a
            // fresh one-shot handler bound to that feedback.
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
            // Passes 2 to the recommend adapter as its construction argument.
            adapter = RecommendAdapter(2)
            layoutManager = LinearLayoutManager(this@ProfileActivity, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(this@ProfileActivity, DividerItemDecoration.VERTICAL))
        }

        KeyboardVisibilityEvent.setEventListener(this)
        { isOpen ->
            if (!isOpen) {
                // On keyboard close, unsent text triggers a confirmation dialog; with no text the
                // bar just hides.
                if (inputbinding.chatEditText.text?.isNotEmpty() == true)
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
                            // Clears the send button's click listener when the reply is abandoned.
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

        // Each picked image is paired with the latest emitted service, so images picked before
        // currentService first emits are dropped by withLatestFrom.
        createSubscriptions += onGetImage
            .withLatestFrom(viewModel.currentService()) { uri, service ->
                EditProfilePhotoActivity.start(
                    this,
                    service.quoteService.id,
                    uri
                )
                // The mapped value only signals completion; subscribe ignores it.
                true
            }
            .subscribe()

        createSubscriptions += viewModel.currentService().subscribe { result ->
            setCurrentServicesId(result.quoteService.id)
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
            HyperlinkUtils(this).checkWeb(
                descriptionBinding.txtBusinessDescription,
                result.quoteService.description ?: "",
                ContextCompat.getColor(this, R.color.colorPrimary),
                true
            )
            descriptionBinding.txtBusinessDescriptionMore.text = getString(R.string.show_more)
            descriptionBinding.txtBusinessDescription.post {
                // Runs after layout so lineCount reflects the full text; maxLines was raised to
                // Integer.MAX_VALUE above so a text of, say, 7 lines reports 7 rather than an
                // earlier cap of 4, and the "more" link appears only when the full text exceeds 4
                // lines.
                if (descriptionBinding.txtBusinessDescription?.lineCount ?: 0 > 4) {
                    descriptionBinding.txtBusinessDescriptionMore.visibility = View.VISIBLE
                } else {
                    descriptionBinding.txtBusinessDescriptionMore.visibility = View.INVISIBLE
                }
                descriptionBinding.txtBusinessDescription?.visibility = View.VISIBLE
                // The cap is applied only after measuring; setting it earlier would make lineCount
                // never exceed 4 and the "more" link would stay hidden.
                descriptionBinding.txtBusinessDescription?.maxLines = 4
            }

            // completeness
            val completion = result.quoteService.profile_score?.toInt() ?: 0
            progressBinding.progressBarBusiness.progress = completion
            progressBinding.txtProgressBusiness.text = "$completion%"
            // Bands: 0 to 49, 50 to 79, and everything else, including values above 100 or below
            // 0; for example 65 takes the middle color.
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
            // Only the first matching status is shown: top pro wins over authorized, which wins
            // over VIP.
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
            // With feedback a five-star bar and the score are shown; with none a single star and a
            // "no feedback" text are shown and the score is hidden.
            if (ratingCount > 0) {
                nameBinding.barRating.numberOfStars = 5
                nameBinding.barRating.rating = result.quoteService.ratingStar
                nameBinding.tvScore.text = result.quoteService.avgRating
                nameBinding.txtRating.text = "($ratingCount)"
                // A hired count that is missing or not numeric shows as 0.
                nameBinding.txtHiredCount.text = getString(R.string.hired_count, result.quoteService.hired_count?.toIntOrNull() ?: 0)
            } else {
                nameBinding.barRating.numberOfStars = 1
                nameBinding.barRating.rating = result.quoteService.ratingStar
                // Once hidden here, the score is not made visible again in the feedback branch, so
                // a later emission with feedback keeps it hidden.
                nameBinding.tvScore.visibility = View.GONE
                nameBinding.txtRating.text = getString(R.string.service_profile_no_feedback)
                nameBinding.txtHiredCount.text = getString(R.string.hired_count, result.quoteService.hired_count?.toIntOrNull() ?: 0)
            }

            // The loading panel hides after the first service is rendered.
            binding.panelLoading?.visibility = View.INVISIBLE
        }

        // get business rating comments
        createSubscriptions += viewModel.currentServiceWithSlug().subscribe { feedbackCount ->
            with(feedbackCount) {
                (ratingBinding.ratingListStarsBar.adapter as RatingStarsAdapter).setData(quote_feedback_count)
                val avgRatingOfCategory = quoteService.avgRatingOfCategory // avg rating of category
                // A missing genre feedback count is shown as 0.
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
                (hiredBinding.hiredList.adapter as HiredListAdapter).setData(hiredWithSlug.hired_list!!, true)
                if (hiredWithSlug == null) {
                    hiredBinding.hiredPanelTxtEmpty.visibility = View.VISIBLE
                    hiredBinding.hiredDivider.visibility = View.GONE
                } else {
                    hiredBinding.hiredPanelTxtEmpty.visibility = View.INVISIBLE
                    hiredBinding.hiredDivider.visibility = View.VISIBLE
                }
                hiredBinding.hiredPanelNumberTxt.text = "(${hiredWithSlug.meta.total_count})"
                // total_count is text; toInt throws if it is not a number. With 6 or more the
                // button shows, with 5 or fewer it hides.
                if (hiredWithSlug.meta.total_count.toInt() > 5) {
                    hiredBinding.hiredBtnViewMore.visibility = View.VISIBLE
                } else {
                    hiredBinding.hiredBtnViewMore.visibility = View.GONE
                }
            }

        // get business rating FAQ
        createSubscriptions += viewModel.currentServiceFAQ
            .subscribe { faqs ->
                (faqBinding.faqList.adapter as FAQAdapter).setData(faqs)
            }

        serviceHoursBinding.rvServiceHours
            .apply {
            layoutManager = LinearLayoutManager(this@ProfileActivity, RecyclerView.VERTICAL, false)
            adapter = serviceHoursAdapter
        }

        // Registered last, after every panel binding above has been assigned.
        setKeyboardListener(this)
    }

}
