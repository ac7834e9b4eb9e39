package pro360.com.pro_app.ui.profile

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.view.clicks
import com.moengage.inapp.MoEInAppHelper
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategory
import com.sydetec.pro_app.lib.model.user.DetailUserResponse
import java.util.ArrayList
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentMainProfilesBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.PhotoListAdapter
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.profile.faq.FAQAdapter
import pro360.com.pro_app.ui.profile.rating.PhotoItemCallback
import pro360.com.pro_app.utils.MoengageUtils

class ProfileActivity : BaseActivity(), PhotoItemCallback {
    companion object {
        fun start(context: Context, position: Int? = null) {
            val intent = Intent(context, ProfileActivity::class.java)
                .putExtra("COMPANY_POSITION", position)
            context.startActivity(intent)
        }
    }

    private var _binding: FragmentMainProfilesBinding? = null
    private var userOuter: DetailUserResponse.UserOuter? = null
    private var currentServicesId: String = ""
    private var quoteList: List<QuoteCategory> = ArrayList()

    //MoEngage
    override fun onResume() {
        super.onResume()
        MoEInAppHelper.getInstance().setInAppContext(setOf("ProfileActivity"))
        MoEInAppHelper.getInstance().showInApp(this)
        MoEInAppHelper.getInstance().setClickActionListener { clickData ->
            MoengageUtils().onAction(this, clickData)
            return@setClickActionListener true
        }
        // Each return to the screen resets to edit mode and reloads feedback so the content
        // reflects edits made on other screens.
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
        // The pager adapter is detached before the bindings are cleared so that it no longer holds
        // views of the destroyed activity.
        nameBinding.namePanelPagerIdInfo.adapter = null
        viewModel.destroy()
        clearViewBinding()
        _binding = null
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Returning always goes to the main profiles page, even when this screen was opened from
        // elsewhere.
        MainActivity.startAndChangePage(this, R.id.action_profiles)
        finish()
    }

    // 顯示目前服務項目的停權提醒與付款標示
    fun checkProhibitionService() {
        // Both the user data and the selected service id must be loaded before anything is shown;
        // until then the banner and payment row keep their previous state.
        if (userOuter == null || currentServicesId == "") return
        val user = userOuter!!.user
        // The banner is hidden first so that any path below that does not match leaves it hidden
        // rather than showing stale content from an earlier service.
        prohibitionBinding.llProhibitionService.visibility = View.GONE
        if (user.is_prohibition_service.equals("1")) {
            val prohibition_service: DetailUserResponse.UserOuter.ProhibitionService? = user.prohibition_service
            if (prohibition_service != null) {
                // The banner only applies when the prohibited service is the one currently
                // selected.
                if (currentServicesId == prohibition_service.id) {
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
                        // For status type 3, prohibited type 9 keeps the banner hidden, while
                        // status type 2 shows it with the type-4 text for both 4 and 9.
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
                    // Carriage returns are stripped so the reason text does not render stray line
                    // breaks.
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

        val user1 = userOuter?.user
        // equals on a nullable receiver is null-safe, so a missing user hides the payment row
        // instead of throwing.
        if (user1?.is_newebpay_merchant.equals("1")) {
            nameBinding.llPayment.visibility = View.VISIBLE
        } else {
            nameBinding.llPayment.visibility = View.GONE
        }
    }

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
        // If keyword is absent from description, indexOf returns -1 and the keyword color span
        // starts at -1, which setSpan rejects; callers must pass a description that contains the
        // keyword.
        val indexOfPurchasedSerial = description.indexOf(keyword)
        val endIndexOfMonth: Int = indexOfPurchasedSerial + keyword.length
        // The click span covers the last keyword.length characters of the text, not the found
        // keyword, so the link lands on the keyword only when the description ends with it.
        // Example: a 20-character description ending in a 4-character keyword gets the link on
        // characters 16 to 20.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                WebViewActivity.start(this@ProfileActivity, keywordUrl, keyword, null)
            }
        }, spannableStringBuilder.length - keyword.length, spannableStringBuilder.length, 0)
        // The description color is applied before the keyword color so that the keyword span,
        // added later, takes precedence over the overlapping range.
        spannableStringBuilder.setSpan(descriptionColorSpan, 0, description.length, 0)
        spannableStringBuilder.setSpan(keywordColorSpan, indexOfPurchasedSerial, endIndexOfMonth, 0)
        tv.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the ClickableSpan draws but never receives taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun isInEditMode(): Boolean {
        // Edit mode is read back from the button label, so this stays correct only while
        // showPreviewMode and showEditMode are the only places that set that label.
        return binding.btnPreview.text != getString(R.string.action_back)
    }

    private fun showPreviewMode() {
        binding.btnPreview.text = getString(R.string.action_back)
        groupEditButtons.forEach {
            it.visibility = View.INVISIBLE
        }
        groupEditPanels.forEach {
            it.visibility = View.GONE
        }

        // These casts throw if the lists were given adapters of other types, so the adapters must
        // be attached before switching modes.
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
            if (listLicense.childCount == 0) {
                panelCertification.visibility = View.GONE
            }
        }
        photoBinding.apply {
            // The photo list is hidden at one child or fewer, since one child is kept for the add
            // button even with no photos.
            if (listPhotos.childCount <= 1) {
                panelPhotos.visibility = View.GONE
            }
        }
        serviceBinding.apply {
            // 預覽模式下攔截無服務面板的點擊
            subscriptions.add(servicePanelNoService.clicks().subscribe { })
            // In preview the no-service panel is shown only when the new-service button is
            // visible, meaning there is no service to show.
            if (servicePanelBtnNewService.visibility == View.VISIBLE) {
                servicePanelNoService.visibility = View.VISIBLE
            }
        }
        (faqBinding.faqList.adapter as FAQAdapter).showOnlyNonEmpty(true)
        // showOnlyNonEmpty is set first so the emptiness check and the visible list agree.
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
        // The add button stays hidden in edit mode as well as preview.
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
}
