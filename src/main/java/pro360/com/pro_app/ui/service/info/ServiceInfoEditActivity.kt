/*
 * Hosts one editing page of a service's info in R.id.container and saves it with one save button.
 * The companion's start methods put into the intent the page type by name, the service, and the
 * FAQ pair or photo list when needed. onCreate reads the type back to pick the page and hands the
 * service to the ServiceInfoEditViewModel it shares with that page. Pages read their extra data
 * through getFaqData and photoData. The save button asks the page now shown to save.
 */
package pro360.com.pro_app.ui.service.info

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.sydetec.pro_app.lib.model.QuoteServiceMedia
import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswersResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqQuestionsResponse
import io.reactivex.disposables.CompositeDisposable
import pro360.com.pro_app.R

/** Edits one part of a service's info (contact details, description, FAQ answers or photos) and saves it. */
class ServiceInfoEditActivity : AppCompatActivity() {
    enum class TYPE_EDIT { PROFILE, DESCRIPTION, FAQ, PHOTO }

    companion object {
        private const val DATA_TYPE = "DATA_TYPE"
        private const val DATA_SERVICE = "DATA_SERVICE"
        private const val DATA_FAQ_QUESTIONS = "DATA_FAQ_QUESTIONS"
        private const val DATA_FAQ_ANSWERS = "DATA_FAQ_ANSWERS"
        private const val DATA_PHOTOS = "DATA_PHOTOS"

        fun start(context: Context, service: QuoteService?, type: TYPE_EDIT) {
            context.startActivity(intent(context, service, type))
        }

        fun startFaq(activity: Activity, service: QuoteService?, faq: Pair<QuoteServiceQuoteFaqQuestionsResponse, QuoteServiceQuoteFaqAnswersResponse>?) {
            // A null pair becomes two null extras, which getFaqData then reads as no data.
            activity.startActivity(intent(activity, service, TYPE_EDIT.FAQ)
                .putExtra(DATA_FAQ_QUESTIONS, faq?.first).putExtra(DATA_FAQ_ANSWERS, faq?.second))
        }

        fun startPhoto(activity: Activity, service: QuoteService?, photos: List<QuoteServiceMedia>?) {
            // The list is copied into an ArrayList for the intent; a null list stays null.
            activity.startActivity(intent(activity, service, TYPE_EDIT.PHOTO).putParcelableArrayListExtra(DATA_PHOTOS, photos?.let { ArrayList(it) }))
        }

        /**
         * The type is stored by name and parsed back with valueOf in onCreate, so the name put
         * here must match an enum constant.
         */
        private fun intent(context: Context, service: QuoteService?, type: TYPE_EDIT) =
            Intent(context, ServiceInfoEditActivity::class.java).putExtra(DATA_TYPE, type.name).putExtra(DATA_SERVICE, service)
    }

    /**
     * Holds the save calls. It is cleared in onDestroy, so a pending save stops reporting back
     * once the screen is gone.
     */
    private val subscriptions = CompositeDisposable()

    fun getFaqData(): Pair<QuoteServiceQuoteFaqQuestionsResponse, QuoteServiceQuoteFaqAnswersResponse>? {
        // Returns null unless both halves are present, so a page never gets only the questions or
        // only the answers.
        val questions = intent.getParcelableExtra<QuoteServiceQuoteFaqQuestionsResponse>(DATA_FAQ_QUESTIONS) ?: return null
        val answers = intent.getParcelableExtra<QuoteServiceQuoteFaqAnswersResponse>(DATA_FAQ_ANSWERS) ?: return null
        return questions to answers
    }

    /**
     * Read from the intent on every access; it is null when no photo list was passed.
     */
    val photoData: List<QuoteServiceMedia>? get() = intent.getParcelableArrayListExtra(DATA_PHOTOS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_info_edit)
        // This runs on every creation, so the model always has the service. The model is scoped to
        // this activity, and the pages fetch the same instance through requireActivity.
        ViewModelProvider(this).get(ServiceInfoEditViewModel::class.java).setData(intent.getParcelableExtra<QuoteService>(DATA_SERVICE))
        // After a restore the fragment manager brings the page back itself, so a page is added
        // only on first creation.
        if (savedInstanceState == null) {
            // A missing type opens the profile page; a name with no matching constant makes
            // valueOf throw.
            val page = when (TYPE_EDIT.valueOf(intent.getStringExtra(DATA_TYPE) ?: TYPE_EDIT.PROFILE.name)) {
                TYPE_EDIT.PROFILE -> ServiceInfoEditProfileFragment()
                TYPE_EDIT.DESCRIPTION -> ServiceInfoEditDescriptionFragment()
                TYPE_EDIT.FAQ -> ServiceInfoEditFaqFragment()
                TYPE_EDIT.PHOTO -> ServiceInfoEditPhotoFragment()
            }
            supportFragmentManager.beginTransaction().replace(R.id.container, page).commit()
        }
        findViewById<Button>(R.id.btn_save).setOnClickListener {
            // If the container holds no page, or one that is not a ServiceInfoEditBaseFragment,
            // the click does nothing.
            val page = supportFragmentManager.findFragmentById(R.id.container) as? ServiceInfoEditBaseFragment ?: return@setOnClickListener
            // The save result is ignored, and an error is only printed.
            subscriptions.add(page.save().subscribe({}, { it.printStackTrace() }))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.clear()
    }
}
