package pro360.com.pro_app.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.BusinessScoreDialogBinding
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
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.profile.rating.PhotoItemCallback
import pro360.com.pro_app.utils.WebUrlList

/**
 * Profile screen. It holds one nullable binding per profile panel and opens photo previews through
 * PhotoItemCallback.
 */
class ProfileActivity : BaseActivity(), PhotoItemCallback {
    private var _certificationBinding: FragmentMainProfilesPanelCertificationBinding? = null
    private var _contactBinding: FragmentMainProfilesPanelContactBinding? = null
    private var _deleteBusinessBinding: FragmentMainProfilesPanelDeleteBusinessBinding? = null
    private var _descriptionBinding: FragmentMainProfilesPanelDescriptionBinding? = null
    private var _faqBinding: FragmentMainProfilesPanelFaqBinding? = null
    private var _hiredBinding: FragmentMainProfilesPanelHiredBinding? = null
    private var _inputbinding: InputChatBarBinding? = null
    private var _nameBinding: FragmentMainProfilesPanelNameBinding? = null
    private var _newServiceBinding: FragmentMainProfilesPanelNewServiceBinding? = null
    private var _photoBinding: FragmentMainProfilesPanelPhotoBinding? = null
    private var _progressBinding: FragmentMainProfilesPanelProgressBinding? = null
    private var _prohibitionBinding: FragmentMainProfilesProhibitionServiceBinding? = null
    private var _publishBusinessBinding: FragmentMainProfilesPanelPublishBusinessBinding? = null
    private var _ratingBinding: FragmentMainProfilesPanelRatingBinding? = null
    private var _recommendBinding: FragmentMainProfilesPanelRecommendBinding? = null
    private var _serviceBinding: FragmentMainProfilesPanelServiceBinding? = null
    private var _serviceHoursBinding: FragmentMainProfilesPanelServiceHoursBinding? = null

    /**
     * Builds a breakdown dialog of the profile score with one titled row per scoring category,
     * filled from quoteService.
     */
    fun showScoreDialog(quoteService: QuoteService) {
        val scoreDialogBinding = BusinessScoreDialogBinding.inflate(LayoutInflater.from(this@ProfileActivity))
        // The dialog is shown before the rows are filled. This still works because the custom view
        // is the inflated binding root, so later text changes appear in the open dialog.
        MaterialDialog.Builder(this@ProfileActivity)
            .title(getString(R.string.profile_completion_dashboard_title))
            .titleGravity(GravityEnum.CENTER)
            .customView(scoreDialogBinding.root, false)
            .positiveText(getString(R.string.action_understand))
            .show()
        // A null total is displayed as 0, and the full-width percent sign is appended. For
        // example, 85 becomes "85％" and null becomes "0％".
        val score = quoteService.profile_score
        scoreDialogBinding.scoreTxtTotal.text = "${score ?: 0}％"

        scoreDialogBinding.scoreBasicScorePanel.scoreTxtTitle.text = getString(R.string.profile_score_contact_info)
        // If profile_score_detail or a single field is null, that row's score text is set to null
        // and shows empty. The title is still filled in.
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
     * Drops every panel binding so the activity no longer keeps references to those views. Any
     * later access through these fields has to handle null.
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
     * Opens a content page in WebViewActivity. The URL is the configured DOMAIN followed by
     * content.url, and the current session value is passed along with it.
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
     * Shows the "done" bar while the soft keyboard is open and hides it when the keyboard closes.
     * Its finish button dismisses the keyboard.
     */
    fun setKeyboardListener(activity: Activity) {
        KeyboardVisibilityEvent.setEventListener(
            this,
        ) { isOpen ->
            binding.clDone ?: return@setEventListener
            if (isOpen) {
                binding.clDone.root.visibility = View.VISIBLE
            } else {
                // GONE is used rather than INVISIBLE so the hidden bar takes up no layout space.
                binding.clDone.root.visibility = View.GONE
            }
        }
        binding.clDone.tvFinishInput?.setOnClickListener {
            closeKeyBoard(it)
        }
    }

    /**
     * Shows the tapped photo full size in a title-less dialog.
     */
    override fun onPhotoItemClicked(uri: Uri) {
        var dialog: AlertDialog = AlertDialog.Builder(this@ProfileActivity).create()
        val v = LayoutInflater.from(this@ProfileActivity).inflate(R.layout.dialog_review_image, null)
        val fullImage = v.findViewById<ImageView>(R.id.iv_review_photo)

        // This must run before the dialog is shown. Window features can no longer be requested
        // once the content has been set up.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setView(v)
        // Glide loads asynchronously, so the dialog may appear before the image fills in.
        Glide.with(this@ProfileActivity)
            .load(uri)
            .fitCenter()
            .centerCrop()
            .into(fullImage)
        dialog.show()
    }

    companion object {
        /**
         * Starts the profile screen. When position is null, a null extra is stored under
         * "COMPANY_POSITION", so a primitive int read of that key falls back to its default.
         */
        fun start(context: Context, position: Int? = null) {
            context.startActivity(
                Intent(context, ProfileActivity::class.java)
                    .putExtra("COMPANY_POSITION", position)
            )
        }
    }
}
