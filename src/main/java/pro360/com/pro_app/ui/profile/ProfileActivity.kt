package pro360.com.pro_app.ui.profile

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategory
import com.sydetec.pro_app.lib.model.user.DetailUserResponse
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.R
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
import pro360.com.pro_app.ui.main.MainViewModel
import pro360.com.pro_app.ui.profile.rating.PhotoItemCallback
import pro360.com.pro_app.ui.service.edit.ServiceHoursAdapter

class ProfileActivity: BaseActivity(), PhotoItemCallback {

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

    var userOuter: DetailUserResponse.UserOuter? = null
    var currentServicesId: String=""
    /**
     * Mutable and reassignable, so other code may either replace the list or change it in place.
     */
    var quoteList: MutableList<QuoteCategory> = ArrayList()
    /**
     * One adapter per activity instance, created with the activity rather than when the
     * service-hours panel is bound.
     */
    val serviceHoursAdapter = ServiceHoursAdapter()

    companion object {
        const val COMPANY_POSITION = "COMPANY_POSITION"
        public const val SERVICE_ID = "SERVICE_ID"
        private const val MAX_DESCRIPTION_LINES = 4
        const val MAX_FEEDBACK_LINES = 3
        const val MAX_RECOMMEND_LINES = 2
        private const val MAX_LIST_LINES = 3
        private const val MAX_HIRED_ITEM = 5
        // The key text includes the backtick characters, so readers must use these constants
        // rather than retyping the name.
        public const val DATA_SERVICE = "`DATA_SERVICE`"
        public const val DATA_SERVICE_ID = "`DATA_SERVICE_ID`"

        // Only the company position is passed. When it is omitted, the extra is still put under
        // COMPANY_POSITION, with a null value.
        fun start(context: Context, position: Int? = null) {
            context.startActivity(Intent(context, ProfileActivity::class.java).putExtra(COMPANY_POSITION, position))
        }
    }

    /**
     * Throws if read before the layout is bound or after the binding is cleared. The panel
     * accessors below share this rule.
     */
    private val binding: FragmentMainProfilesBinding get() {
        return _binding!!
    }

    /**
     * Non-null view of its backing field; reading it outside the bound lifetime throws.
     */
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
     * Lazy because getString needs the activity's resources, which are not ready while property
     * initializers run. The click lambda calls the activity's handler each time it fires.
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

    internal val profileInfoIDFailed: ProfileIDInfoAdapter.ProfileIDInfoData by lazy {
        // Same message as the ID entry, but with the retry action text and the failed-state
        // handler.
        ProfileIDInfoAdapter.ProfileIDInfoData(getString(R.string.profile_info_id), getString(R.string.profile_info_id_action_again)) { profileInfoIDFailedAction() }
    }

    /**
     * Resolved through Koin on first use, so it exists only once the activity can reach its
     * ViewModel store.
     */
    internal val viewModel: ProfileViewModel by viewModel()
    private val mainViewModel: MainViewModel by viewModel()

    /**
     * Built on first access from whatever panel bindings exist then, so it must not be touched
     * before they are assigned. Later rebinding leaves this list holding the old views.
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
     * Same lazy capture as the edit buttons. The upload-photo panel appears in both lists, so
     * anything applied to both groups reaches it twice.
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

}
