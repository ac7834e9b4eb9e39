package pro360.com.pro_app.ui.service.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.cert.CategoryCertResp
import com.sydetec.pro_app.lib.model.cert.CertTermsResp
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityEditCategoryCertificateBinding
import pro360.com.pro_app.databinding.ItemCertificationBinding
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.ProgressButton
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest

class EditCertificateActivity : BaseEditCategoryActivity() {

    companion object {
        const val DATA_SHOW_CLOSE_BUTTON = "DATA_SHOW_CLOSE_BUTTON"
        const val DATA_SHOW_CREDIT_CARD_ERROR = "DATA_SHOW_CREDIT_CARD_ERROR"
        /**
         * Builds the launch intent and starts this screen. Three extras use inline string keys and
         * two use the companion constants. By default the close button is shown, and the credit
         * card error and reserve event flags are off.
         */
        fun start(
            context: Context,
            editRequest: EditServiceCategoryViewRequest,
            isInSettingFlow: Boolean,
            showCloseButton: Boolean = true,
            showCreditCardError: Boolean = false,
            isReserveEvent:Boolean=false
        ) {
            context.startActivity(Intent(context, EditCertificateActivity::class.java)
                    .putExtra("DATA_EDIT_QUOTE_SERVICE_VIEW_DATA", editRequest)
                    .putExtra("DATA_IS_IN_SETTING_FLOW", isInSettingFlow)
                    .putExtra(DATA_SHOW_CLOSE_BUTTON, showCloseButton)
                    .putExtra(DATA_SHOW_CREDIT_CARD_ERROR, showCreditCardError)
                    .putExtra("DATA_IS_RESERVE_EVENT", isReserveEvent)
            )
        }
    }

    private lateinit var binding: ActivityEditCategoryCertificateBinding

    /**
     * Set only in isDisplayView. It enables the next button through mldBtnEvent and chooses the
     * next button's text in checkButtonStatus.
     */
    private var isTermsAgree: Boolean = false

    private val viewModel: EditCertificateViewModel by viewModels()

    /**
     * Stays true only when every listed certification has status 2. categoryCertView resets it on
     * each load, so the result from an earlier load cannot carry over.
     */
    private var isAllAgree: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditCategoryCertificateBinding.inflate(layoutInflater)
        val root: View = binding.root
        // The window helpers wrap setContentView. One runs before the content view is set and the
        // other runs after, taking the inflated root.
        extSetupWindowBeforeSetContentView()
        setContentView(root)
        extSetupWindowAfterSetContentView(root)

        // Assigned here because the title and progress lines below, and isDisplayView later, read
        // toolbarBinding.
        toolbarBinding = binding.toolbarPanel

        // The view model gets the request before any observer is registered in setEvent.
        viewModel.create(request)

        toolbarBinding.txtToolbarTitle.setText(getString(R.string.step_certificate_title))
        // Must be assigned in onCreate because onStart subscribes to nextButton.clickButton(), and
        // onStart always runs after onCreate.
        nextButton = ProgressButton(binding.btnNext,binding.progressBarNext)

        toolbarBinding.progressBar.progress = 10

        setEvent()
    }

    private fun setEvent() {
        viewModel.mldBtnEvent.observe(this, Observer {
            binding.btnNext.isEnabled = it
        })
        // Handles the terms and certification responses together. The section numbers come from
        // titleCount: terms take number 1 when present, and certifications take the next number.
        // With both present the titles read "1." and "2."; with no terms, the certification title
        // reads "1.". isDisplayView runs only when both responses exist and both have error 0.
        // Otherwise the first failing message is shown, and a null response gives an empty
        // message.
        viewModel.mldCertificateInfo.observe(this, Observer {
            it.certTermsResp?.let { termsResp ->
                if (termsResp.error == 0) {
                    var titleCount = 0
                    titleCount = termsView(titleCount, termsResp)
                    it.categoryCertResp?.let { certResp ->
                        if (certResp.error == 0) {
                            titleCount = categoryCertView(titleCount, certResp)
                            isDisplayView()
                        } else {
                            showFailDialog(certResp.message)
                        }
                    } ?: run {
                        showFailDialog(it.categoryCertResp?.message)
                    }
                } else {
                    showFailDialog(termsResp.message)
                }
            } ?: run {
                showFailDialog(it.certTermsResp?.message)
            }
        })

        // A successful agreement forces the agreed layout through isDisplayView(true), without
        // checking the consent field from the earlier load.
        viewModel.mldCertTermsAgree.observe(this, Observer {
            if (it.error == 0) {
                isDisplayView(true)
            } else {
                DialogManager.commonConfirmDialog(
                        this,
                        message = it.message ?: "",
                        positiveButtonText = getString(R.string.action_determine),
                        cancelable = false
                )
            }
        })

        // Collapses or expands the terms body and flips its arrow. isDisplayView disables this
        // header until the terms are agreed.
        binding.clTermsTitle.setOnClickListener {
            if (binding.llTermsDescription.visibility == View.GONE) {
                binding.llTermsDescription.visibility = View.VISIBLE
                binding.imgArrowDown.setImageResource(R.drawable.ic_arrow_up_3_black)
            } else {
                binding.llTermsDescription.visibility = View.GONE
                binding.imgArrowDown.setImageResource(R.drawable.ic_arrow_down_3_black)
            }
        }

        binding.clCertTitle.setOnClickListener {
            if (binding.llCertDescription.visibility == View.GONE) {
                binding.llCertDescription.visibility = View.VISIBLE
                binding.imgArrowDown2.setImageResource(R.drawable.ic_arrow_up_3_black)
            } else {
                binding.llCertDescription.visibility = View.GONE
                binding.imgArrowDown2.setImageResource(R.drawable.ic_arrow_down_3_black)
            }
        }
        // Sends the agreement only when both the category id and the terms log id parse as Int. If
        // either does not parse, the click does nothing.
        binding.btnAgree.setOnClickListener {
            request.quoteServiceCategory.quote_category_id.toIntOrNull()?.let { quoteCategoryId ->
                viewModel.certTermsInfo?.certTerms?.cert_terms_log_id?.toIntOrNull()?.let {
                    viewModel.certTermsAgree(
                            quoteCategoryId,
                            it
                    )
                }
            }
        }
    }

    /**
     * Fills the terms section when certTerms is present and returns the section counter, raised by
     * one when the section is shown. For example, 0 becomes 1.
     */
    fun termsView(titleCount: Int, termsResp: CertTermsResp?): Int {
        var titleCount1 = titleCount
        if (termsResp?.certTerms != null) {
            titleCount1++
            binding.llTermsContent.visibility = View.VISIBLE
            binding.tvTerms.text = termsResp.certTerms?.terms_content
            binding.tvTermsTitle.text =
                    "$titleCount1. ${getString(R.string.category_term)}"
        } else {
            binding.llTermsContent.visibility = View.GONE
        }
        return titleCount1
    }

    /**
     * Fills the certification section when the list is non-empty and returns the updated section
     * counter. If the response is null or the list is empty, the section is hidden and the count
     * is returned unchanged.
     */
    private fun categoryCertView(titleCount: Int, certResp: CategoryCertResp?): Int {
        var titleCount1 = titleCount
        var isReviewing = false
        isAllAgree = true
        if (certResp != null && !certResp.certCertifications.isNullOrEmpty()) {
            titleCount1++
            binding.tvCertTitle.text =
                    "$titleCount1. ${getString(R.string.category_certification)}"
            binding.imgCertQ.setOnClickListener {
                WebViewActivity.start(
                        this,
                        getString(R.string.cert_support_url),
                        "",
                        null
                )
            }

            binding.llCertContent.visibility = View.VISIBLE
            // Old rows are cleared first because onStart reloads the data every time the screen
            // becomes visible. Without this the rows would pile up.
            binding.llCertList.removeAllViews()
            certResp.certCertifications?.forEach {
                // For example, statuses [2, 1] leave isAllAgree false, and statuses [2, 2] leave
                // it true.
                isAllAgree = isAllAgree && it.status == 2
                isReviewing = addCertView(it)
            }
        } else {
            binding.llCertContent.visibility = View.GONE
        }
        // Runs even when the list is empty, so a banner from an earlier load is cleared.
        addBanner(isReviewing)

        return titleCount1
    }

    override fun onStart() {
        super.onStart()
        // The data is reloaded here, not in onCreate, so certification statuses refresh when the
        // user returns from another screen. A category id that does not parse as Int skips the
        // load.
        request.quoteServiceCategory.quote_category_id.toIntOrNull()?.let {
            viewModel.loadingCertInfo(
                    it
            )
        }
        subscriptions.add(nextButton.clickButton().subscribe {
            pageDone()
        })
    }

    /**
     * In the setting flow this opens the description step and clears the button's loading state,
     * since this activity stays in the back stack. Outside the setting flow it just closes this
     * screen.
     */
    private fun pageDone() {
        if (isInSettingFlow) {
            //go to next page
            EditServiceDescriptionActivity.start(this, viewModel.request, true)
            nextButton.notLoading()
        } else {
            finish()
        }
    }

    // 0:未填寫 1:審核中 2:審核通過 3:審核未通過

    private fun addCertView(cert: CategoryCertResp.CertCertification): Boolean {
        var isReviewing = false
        val itemView: ItemCertificationBinding = ItemCertificationBinding.inflate(LayoutInflater.from(this), binding.llCertList, false)
        itemView.tvTitle.text = cert.q_name
        // A status outside 0 to 3 matches no branch and keeps the icon and button visibility from
        // the item layout.
        when (cert.status) {
            0 -> {
                itemView.icon.setImageResource(R.drawable.ic_cert_warning)
                itemView.btnStartAdd.visibility = View.VISIBLE
                itemView.imgNext.visibility = View.GONE
            }
            1 -> {
                itemView.icon.setImageResource(R.drawable.ic_cert_reviewing)
                itemView.btnStartAdd.visibility = View.GONE
                itemView.imgNext.visibility = View.VISIBLE
                isReviewing = true
            }
            2 -> {
                itemView.icon.setImageResource(R.drawable.ic_cert_success)
                itemView.btnStartAdd.visibility = View.GONE
                itemView.imgNext.visibility = View.VISIBLE
            }
            3 -> {
                itemView.icon.setImageResource(R.drawable.ic_cert_fail)
                itemView.btnStartAdd.visibility = View.VISIBLE
                itemView.imgNext.visibility = View.GONE
            }
        }

        // Sets the add button to the outlined style in the setting flow and the filled primary
        // style otherwise.
        if (isInSettingFlow) {
            itemView.btnStartAdd.setBackgroundResource(R.drawable.round_stroke_primary_solid_white)
            itemView.btnStartAdd.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary))
        }else{
            itemView.btnStartAdd.setBackgroundResource(R.drawable.btn_primary)
            itemView.btnStartAdd.setTextColor(ContextCompat.getColor(this,R.color.white))
        }

        itemView.root.setOnClickListener {
            // take(1) means each click handles only one session emission, passing this
            // certification and activity to CertSessionHandler.
            Application.instance.session().take(1).subscribe(CertSessionHandler(cert, this))
        }

        binding.llCertList.addView(itemView.root)
        return isReviewing
    }

    private fun addBanner(isReviewing: Boolean) {
        // The banner is hidden and emptied first, so calling this again never stacks a second
        // banner.
        binding.llCertBanner.visibility = View.GONE
        binding.llCertBanner.removeAllViews()
        if (isReviewing) {
            binding.llCertBanner.visibility = View.VISIBLE
            val view = LayoutInflater.from(this).inflate(
                    R.layout.banner_reviewing,
                    binding.llCertBanner,
                    false
            )
            view.findViewById<TextView>(R.id.tv_limitation).text =
                    getString(R.string.category_cert_reviewing)
            binding.llCertBanner.addView(view)
        }
    }

    /**
     * Sets isTermsAgree and lays out both sections. An explicit argument wins. Otherwise, when
     * terms exist, agreement requires consent is_agree equal to "1", and with no terms it counts
     * as agreed. For example, terms present with no consent record gives false: the agree button
     * shows, the terms are expanded and locked, and the next button is disabled.
     */
    fun isDisplayView(needAgreeTemp: Boolean? = null) {
        val certTerms = viewModel.certTermsInfo?.certTerms
        val certTermsConsent = viewModel.certTermsInfo?.certTermsConsent
        val certContent = viewModel.categoryCert?.certCertifications

        val needAgree = if (needAgreeTemp != null) {
            needAgreeTemp
        } else if (certTerms != null) {
            certTermsConsent?.is_agree == "1"
        } else {
            true
        }
        isTermsAgree = needAgree

        if (isTermsAgree) {
            // Once agreed, the terms stay expanded only when there are no certifications to show.
            // Otherwise the certification list is shown instead.
            binding.llTermsDescription.visibility = if (certContent.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.btnAgree.visibility = View.GONE
            binding.imgTermsAgree.visibility = View.VISIBLE
            binding.llApproved.visibility = View.VISIBLE
            if (certContent.isNullOrEmpty()) {
                binding.imgArrowDown.setImageResource(R.drawable.ic_arrow_up_3_black)
            } else {
                binding.imgArrowDown.setImageResource(R.drawable.ic_arrow_down_3_black)
            }
            binding.imgArrowDown.visibility = View.VISIBLE
            binding.clTermsTitle.isEnabled = true
        } else {
            binding.llTermsDescription.visibility = View.VISIBLE
            binding.btnAgree.visibility = View.VISIBLE
            binding.imgTermsAgree.visibility = View.GONE
            binding.llApproved.visibility = View.GONE
            binding.imgArrowDown.visibility = View.GONE
            binding.clTermsTitle.isEnabled = false
        }
        // Only one of the two sections is left expanded, and the certification arrow is set to
        // match.
        if (binding.llTermsDescription.visibility == View.VISIBLE) {
            binding.llCertDescription.visibility = View.GONE
            binding.imgArrowDown2.setImageResource(R.drawable.ic_arrow_down_3_black)
        } else {
            binding.imgArrowDown2.setImageResource(R.drawable.ic_arrow_up_3_black)
            binding.llCertDescription.visibility = View.VISIBLE
        }


        // Posting to mldBtnEvent reaches the observer in setEvent, which enables or disables
        // btnNext.
        viewModel.mldBtnEvent.value = isTermsAgree
        checkButtonStatus()
    }

    /**
     * In the setting flow, agreed terms with at least one certification not at status 2 show "skip
     * and next". Outside the setting flow the button always reads "done".
     */
    private fun checkButtonStatus() {
        if (isInSettingFlow) {
            nextButton.button.text = if (!isAllAgree && isTermsAgree) getString(R.string.skip_and_next_step) else getString(R.string.action_next_step)
        } else {
            nextButton.button.text = getString(R.string.action_done)
        }
    }

    private fun showFailDialog(message: String?) {
        DialogManager.commonConfirmDialog(
                this, message = message.orEmpty(),
                positiveButtonText = getString(R.string.action_determine),
                cancelable = false
        )
    }

    /**
     * Saving means moving on through pageDone, since this screen has no fields of its own to save.
     */
    override fun saveAndFinish() {
        pageDone()
    }

    /**
     * Always false, because nothing on this screen counts as an unsaved user edit.
     */
    override fun isUserEdited(): Boolean {
        return false
    }

    /**
     * Holds the terms and certification responses together so one emission of mldCertificateInfo
     * carries both. Either one may be null.
     */
    data class CertificateInfo(
            val certTermsResp: CertTermsResp? = null,
            val categoryCertResp: CategoryCertResp? = null
    )
}
