/*
 * Loads one quote service, checks a pasted YouTube link and adds that link as a video entry to the
 * service's photos. create must have emitted into service before upload, or upload returns an
 * error Single without a request. checkLink puts the extracted video id in mldYTLinkId, which
 * upload uses to build the thumbnail URL, or sets mldYTLinkError when no id is found.
 */
package pro360.com.pro_app.ui.profile.photo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_services.EditServicePhotoRequest
import com.sydetec.pro_app.lib.model.quote_services.build
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import pro360.com.pro_app.R
import pro360.com.pro_app.viewmodel.BaseViewModel

class UploadVideoViewModel : BaseViewModel() {

    var mldYTLinkId = MutableLiveData<String>()
    var mldYTLinkError = MutableLiveData<Boolean>()

    val YOUTUBE_LINK = "https://www.youtube.com/watch?"
    val YOUTU_LINK = "https://youtu.be/"

    val service = BehaviorSubject.create<MyServicesResponseQuoteService>()

    fun create(serviceId: String) {
        // The task count is released in doFinally, so it drops on success, error or disposal, and
        // a failed request leaves service unchanged.
        addTask()
        webService.quoteServicesService
            .quote_service(serviceId)
            .doFinally {
                removeTask()
            }
            .subscribe({
                service.onNext(it)
            }, {})
            .addTo(createSubscription)
    }

    fun checkLink(url: String) {
        // Accepts an optional scheme and subdomain, youtu.be or youtube/youtube-nocookie.com paths
        // such as watch?v=, embed/ or shorts/, then captures exactly 11 id characters;
        // "youtu.be/abcdefghijk?t=5" yields "abcdefghijk", and any whitespace after the id fails
        // the match.
        var matcher = ("""^(?:https?:\/\/)?(?:[\w-]+\.)?(?:youtu\.be\/|youtube(?:-nocookie)?\.com\/(?:(?:embed\/|v\/|shorts\/|watch\?(?:.*&)?v=|\?(?:.*&)?v=|u\/\w+\/|vi=|vi\/)))([A-Za-z0-9_-]{11})(?:\S*)$""").toRegex(RegexOption.IGNORE_CASE).find(url)
        if (matcher != null && matcher.groupValues.size > 1) {
            val group = matcher.groupValues[1]
            mldYTLinkError.value = false
            mldYTLinkId.value = group
        } else {
            // On failure mldYTLinkId keeps whatever id an earlier check stored.
            mldYTLinkError.value = true
        }
    }

    fun upload(context: Context, ytLink: String): Single<CommonSimpleResponse> {
        val quoteServiceId = service.value?.quoteService?.id
        return if (quoteServiceId != null) {
            // The new entry goes after the highest numeric existing order; orders "2", "5" and
            // null give 6, and no photos or no numeric orders give 1.
            val sort_order = (service.value?.quoteServicePhoto?.mapNotNull {
                it.sort_order?.toIntOrNull()
            }?.maxOrNull()?.plus(1)) ?: 1
            val thumb_url = context.getString(
                R.string.profile_video_thumb_sd,
                mldYTLinkId.value ?: ""
            )
            webService.quoteServicesService.editServicePhoto(
                quoteServiceId,
                EditServicePhotoRequest.RequestQuotePhoto.create(
                    "",
                    ytLink,
                    sort_order.toString(),
                    "1",
                    thumb_url
                ).build()
            )
        } else {
            Single.error(IllegalStateException("Service ID is null"))
        }

    }
}
