package pro360.com.pro_app.ui.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.common.base.Optional
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategory
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategoryItem
import com.sydetec.pro_app.lib.model.user.DetailUserResponse
import com.sydetec.pro_app.lib.model.user.UserIdentityResponse
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import java.text.DecimalFormat
import java.util.ArrayList
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.ImageViewActivity
import pro360.com.pro_app.ui.common.PhotoListAdapter
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.profile.contact.EditProfileContactActivity
import pro360.com.pro_app.ui.profile.description.EditProfileDescriptionActivity
import pro360.com.pro_app.ui.profile.hire.HiredListActivity
import pro360.com.pro_app.ui.profile.hire.HiredListAdapter
import pro360.com.pro_app.ui.profile.photo.EditProfilePhotoActivity
import pro360.com.pro_app.ui.profile.rating.FeedbackAdapter
import pro360.com.pro_app.ui.profile.rating.FeedbackListActivity
import pro360.com.pro_app.ui.profile.rating.PhotoItemCallback
import pro360.com.pro_app.ui.profile.rating.RatingStarsAdapter
import pro360.com.pro_app.ui.profile.rating.RecommendAdapter
import pro360.com.pro_app.ui.profile.title.EditProfileTitleActivity
import pro360.com.pro_app.ui.service.addcategory.AddCategoryActivity
import pro360.com.pro_app.ui.service.edit.EditCategoryMainActivity
import pro360.com.pro_app.ui.service.edit.EditServiceHoursSettingActivity
import pro360.com.pro_app.utils.HyperlinkUtils
import pro360.com.pro_app.utils.WebUrlList
import timber.log.Timber

class ProfileActivity : BaseActivity(),
        PhotoItemCallback {
    val quoteList: MutableList<QuoteCategory> = ArrayList()

    override fun onStart() {
        super.onStart()

        viewModel.servicesData.subscribe {
        }.addTo(subscriptions)

        subscriptions += viewModel.showWaitingDialog()
            .subscribe { isInProgress ->
                if (isInProgress) {
                    showWaitingDialog()
                } else {
                    hideWaitingDialog()
                }
            }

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

        subscriptions += progressBinding.btnViewOtherBusiness.clicks()
                .flatMap { viewModel.viewOtherProfileURL().take(1) }
                .subscribe { url ->
                    Application.instance.session()
                            .take(1)
                            .subscribe { session ->
                                showWebViewPage(url, session.post_auth)
                            }
                }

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
                    // With no review URL, only a dialog is shown and nothing is shared.
                    if (externalReviewUrl == null) {
                        MaterialDialog.Builder(this)
                                .title(getString(R.string.text_refreshing_data))
                                .show()
                    } else {
                        val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            val sendContent = String.format(
                                    getString(R.string.profile_client_recommend_default_contact)
                                            + externalReviewUrl)
                            putExtra(Intent.EXTRA_TEXT, sendContent)
                        }
                        startActivity(sendIntent)
                    }
                }

        subscriptions += hiredBinding.hiredBtnViewMore.clicks()
                .flatMap { viewModel.currentHiredWithSlug().take(1) }
                .subscribe {
                    HiredListActivity.start(this, currentServicesId, viewModel.slug)
                }

        subscriptions += viewModel.servicePhoto().subscribe { photoList ->
            (photoBinding.listPhotos.adapter as PhotoListAdapter).setData(photoList)
            // When 3 or more photos are listed the upload panel is hidden. Fewer than 3 keeps it
            // visible.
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
                // The item is kept under its own name because inside the click lambda "it" would
                // refer to the clicked view.
                val pushIt = it
                contactView.setOnClickListener {
                    // The same text is passed as both the URL and the title of the web page.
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
            // An enterprise check that passes is applied after the personal status, so its text
            // and icon replace whatever the status branch set.
            if (userIdentify.company_unify != null) {
                if (userIdentify.company_unify!!.statusPass()) {
                    nameBinding.txtUserIdPassed.text = getString(R.string.profile_identity_type_enterprise_pass)
                    nameBinding.imageIdPassed.setImageResource(R.drawable.ic_company_passed)
                }
            }

            // This inner subscription is added to the same disposable set, so it is disposed
            // together with the outer ones.
            viewModel.currentService().subscribe {

                // 如果這是新開的帳號，引導使用者照著流程上架
                if (it.quoteService.isnotEditBefore() && Application.instance.purchases() == 0) {

                    val builder = MaterialDialog.Builder(this)

                    // The checks run in order, so identity comes before category. A user who is
                    // neither verified nor has a category sees only the identity step.
                    when {
                        !userIdentify.identity_passed() -> {
                            builder.title(getString(R.string.profile_first_use))
                                    .content(getString(R.string.profile_first_use_next_step_identity))
                                    .positiveText(getString(R.string.profile_first_use_identity))
                                    .showListener { dialogInterface ->
                                        it.publish = false
                                        viewModel.updateService(it, "")
                                        viewModel.serviceUpdated()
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
                                        ProfileCategoryActivity.start(this)
                                        viewModel.serviceUpdated()
                                    }
                                    .showListener { dialogInterface ->
                                        it.publish = false
                                        viewModel.updateService(it, "")
                                        viewModel.serviceUpdated()
                                    }
                                    .show()
                        }
                        else -> {

                        }
                    }
                }
            }.addTo(subscriptions)
        }

        subscriptions += descriptionBinding.txtBusinessDescriptionMore.clicks().subscribe {
            // The label text itself records whether the description is expanded, so the toggle
            // compares against the localized show_more string.
            if (descriptionBinding.txtBusinessDescriptionMore.text == getString(R.string.show_more)) {
                // Int.MAX_VALUE removes the line limit. The collapsed state is always 4 lines.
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

        subscriptions += viewModel.serviceLicense().subscribe { serviceCertificateList ->
            certificationBinding.listLicense.removeAllViews()
            if (serviceCertificateList.isEmpty()) {
                certificationBinding.txtNoLicense.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the space of the empty-state text, unlike GONE.
                certificationBinding.txtNoLicense.visibility = View.INVISIBLE
                serviceCertificateList.forEachIndexed { index, item ->
                    val contactView = LayoutInflater.from(this)
                            .inflate(R.layout.fragment_main_profiles_item_list_license, certificationBinding.listLicense, false)

                    contactView.findViewById<TextView>(R.id.item_txt_title).text = item.serviceCertificate.name

                    // The loop index is captured so each row's click opens the viewer at its own
                    // certificate.
                    val pushIndex = index
                    contactView.findViewById<ImageView>(R.id.btn_license_image).setOnClickListener {
                        // A missing picture or description becomes "" so both arrays keep one
                        // entry per certificate and the tapped index points to the right image.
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
                                // Returning true keeps the chosen item selected in the
                                // single-choice list.
                                true
                            }
                            .onPositive { dialog: MaterialDialog, which: DialogAction ->
                            }
                            .show()
                }

        // 現在選到的類別修改名字
        subscriptions += viewModel.selectedCategoryName().subscribe {
            serviceBinding.txtSelectedCategory.text = it
            ratingBinding.ratingTxtRatingTitle.text = getString(R.string.category_related_feedback, it)
            hiredBinding.hiredPanelTitle.text = getString(R.string.category_related_deal_case, it)
        }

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

        subscriptions += viewModel.selectedJobPreference.subscribe { jobList ->
            val pack = ArrayList<Pair<String, String>>()
            val serviceCategory = viewModel.selectedServiceCategory.value?.quoteServiceCategory

            // 服務方式不只一種時才列出服務方式
            if (!viewModel.isSingleTravelPref()) {
                var packTravels = ""
                serviceCategory?.let {
                    // The flags are compared as the string "1". Any other value, including null,
                    // leaves that option out.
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
                // Drops the trailing "，" left by the last flag. For example "A，B，" becomes "A，B".
                // When no flag is "1" the string is empty, the end index is 0, and the row is
                // added with an empty value.
                pack.add(getString(R.string.step_travel_pref_title) to packTravels.substring(0, if (packTravels.isNullOrEmpty()) 0 else packTravels.length - 1))
            }

            jobList.forEach {
                var packTravels = ""
                it.second.forEach { subCatName ->
                    packTravels += subCatName + "、"
                }
                // Same trimming for the "、" separator between sub-category names. For example
                // "X、Y、" becomes "X、Y". A pair with no names gives an empty value.
                pack.add(it.first to packTravels.substring(0, if (packTravels.isNullOrEmpty()) 0 else packTravels.length - 1))
            }

            (serviceBinding.listCategoryJobPreference.adapter as ProfileJobPreferenceAdapter).setData(pack)

            // More than 3 rows collapses the list to 3 and shows the toggle. With 3 or fewer rows
            // there is nothing to expand, so the toggle is hidden.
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
                    // As with the description, the toggle's current text decides which way it
                    // switches.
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

        subscriptions += serviceHoursBinding.btnEditServiceHoursPen.clicks().subscribe {
            EditServiceHoursSettingActivity.start(this, currentServicesId, binding.txtToolbarBusinessName.text.toString())
        }

        subscriptions += viewModel.feedbackListViewModel.currentFeedbackList.subscribe { list ->
            Timber.d("refresh feedback")
            (ratingBinding.ratingListFeedback.adapter as FeedbackAdapter).setData(list, true)
            if ((list?.size ?: 0) > 0) {
                ratingBinding.ratingPanelFeedbackHint.visibility = View.GONE
            } else {
                ratingBinding.ratingPanelFeedbackHint.visibility = View.VISIBLE
            }
            // The view-more button only shows when there are more than 3 feedback items. A null
            // list counts as 0 and shows the hint.
            if ((list?.size ?: 0) > 3) {
                ratingBinding.feedbackBtnViewMore.visibility = View.VISIBLE
            } else {
                ratingBinding.feedbackBtnViewMore.visibility = View.GONE
            }
        }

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
                    // The send button is enabled only while the input has at least one character.
                    inputbinding.chatBtnSend.isEnabled = it.isNotEmpty()
                })

        subscriptions += binding.btnUpAction.clicks().subscribe {
            binding.scrollView.smoothScrollTo(0, 0)
        }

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
                            currentServicesId, viewModel.selectedCategoryId, list, isInEditMode())
                }

        // 查看更多客戶推薦
        subscriptions += recommendBinding.recommendBtnViewMore.clicks()
                .flatMap { viewModel.feedbackListViewModel.currentRecommendList.take(1) }
                .subscribe { list ->
                    subscriptions.add(
                            viewModel.currentService()
                                    .take(1)
                                    .subscribe { serviceItem ->
                                        RecommendListActivity.start(this, serviceItem, list, isInEditMode())
                                    })
                }

        // === 經常詢問編輯事件 ===
        subscriptions += faqBinding.btnEditPanelFaqPen.clicks()
                .flatMap { viewModel.currentServiceFAQ.take(1) }
                .subscribe { faqList ->
                    viewModel.currentService().take(1).subscribe { serviceItem ->
                        // 進入編輯Faq畫面
                        EditCategoryFreqActivity.start(this, serviceItem, faqList)
                    }
                }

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
                    viewModel.currentService().take(1).subscribe { it ->
                        showWebViewPage(Application.instance.webConfig.profile_get_id)
                    }
                }

        subscriptions += certificationBinding.btnEditCertificationPen.clicks()
                .subscribe {
                    showWebViewPage(WebUrlList.getContent(this, WebUrlList.Type.Page_Profile.url))
                }

        subscriptions += serviceBinding.btnEditPanelCategoryPen.clicks()
                .flatMapSingle { viewModel.editJobPreferenceData() }
                .subscribe {
                    // The flag is set before opening the editor, so that screen starts with it
                    // already set.
                    Application.instance.fromProfilePage = true
                    EditCategoryMainActivity.start(this, EditCategoryMainActivity.EditQuoteServiceData(it.service, it.category))
                }

        subscriptions += serviceBinding.btnAddCategory.clicks()
                .mergeWith(serviceBinding.servicePanelBtnNewServiceBtn.clicks())
                .flatMap { viewModel.currentService().take(1) }
                .subscribe {
                    Application.instance.fromProfilePage = true
                    // 進入新增category的畫面
                    AddCategoryActivity.start(this, it, false)
                    // addNewCategory runs after the add-category screen has been started.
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

            // The listener is attached again only after the switch shows the new state, and it
            // keeps the state this emission had, so the CanNotPublic check uses the state the user
            // saw.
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
            // An empty category item resets the hired, rating and recommendation panels to zero
            // and empty lists, so no data from the previous category stays on screen.
            if (QuoteServiceCategoryItem.empty == it) {
                (hiredBinding.hiredList.adapter as HiredListAdapter).setData(emptyList(), true)
                hiredBinding.hiredPanelTxtEmpty.visibility = View.VISIBLE
                hiredBinding.hiredDivider.visibility = View.GONE
                hiredBinding.hiredPanelNumberTxt.text = "(0)"
                hiredBinding.hiredBtnViewMore.visibility = View.GONE

                val ratingStarsAdapter = (ratingBinding.ratingListStarsBar.adapter as RatingStarsAdapter)
                ratingStarsAdapter.setData(mapOf())
                // Parsing "0.0" gives zero. If the result is null, 0f is used.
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

        // This goes into createSubscriptions, not subscriptions, so it is managed separately from
        // the other subscriptions made here.
        createSubscriptions += mainViewModel.userData()
                .subscribe { optional: Optional<DetailUserResponse.UserOuter> ->
                    val userOuter = optional.orNull() ?: return@subscribe
                    setUserOuter(userOuter)

                    checkProhibitionService()
                }

        // 要顯示或者消失店面功能
        viewModel.isShop().observe(this, androidx.lifecycle.Observer {
            // A shop hides the job preference list and its edit pen whatever the category state
            // set.
            if (it) {
                serviceBinding.listCategoryJobPreference.visibility = View.GONE
                serviceBinding.btnEditPanelCategoryPen.visibility = View.GONE
            } else {
                serviceBinding.listCategoryJobPreference.visibility = View.VISIBLE
                serviceBinding.btnEditPanelCategoryPen.visibility = View.VISIBLE
            }
        })

        // Only a true value closes the screen after a delete.
        viewModel.deleteService.observe(this, androidx.lifecycle.Observer {
            if (it) {
                finish()
            }
        })
    }

    companion object {

        /**
         * The position is optional. When it is null the extra is still put, with a null value.
         */
        fun start(context: Context, position: Int? = null) {
            context.startActivity(Intent(context, ProfileActivity::class.java)
                    .putExtra("COMPANY_POSITION",
                            position))
        }
    }
}
