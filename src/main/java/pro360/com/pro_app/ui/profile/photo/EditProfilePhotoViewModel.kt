/*
 * Holds one quote service's photo list for an editing screen and sends uploads, reorders and
 * deletions to the web service. The service subject keeps the latest loaded service: create and
 * refresh fill it, and servicePhoto maps it to its photo list. Upload and delete flows call
 * addTask before their request and removeTask when it ends, then publish a freshly fetched
 * service. refresh, movePhotoDown, createPhoto and deleteChecked rely on service already holding a
 * value.
 */
package pro360.com.pro_app.ui.profile.photo

import android.content.Context

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.QuoteServiceMedia
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_services.EditServicePhotoRequest
import com.sydetec.pro_app.lib.model.quote_services.build

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.io.File

import pro360.com.pro_app.viewmodel.BaseViewModel

class EditProfilePhotoViewModel : BaseViewModel() {
    /**
     * Replays the latest service to new subscribers, and its value is read synchronously for ids
     * and sort orders.
     */
    val service = BehaviorSubject.create<MyServicesResponseQuoteService>()

    /**
     * Read only by createPhotoFromIntent; createPhoto and deleteChecked take the id from the
     * loaded service instead.
     */
    var serviceId = ""

    private val photoList: Observable<List<QuoteServiceMedia>> = service.map { it.quoteServicePhoto }

    /**
     * 5 * 1024 * 1024 = 5,242,880, compared against the compressed size in verifyFileSize.
     */
    private val maxFileSize = 5 * 1024 * 1024 // 5MB in bytes

    /**
     * A PublishSubject, so only screens subscribed at the moment of emission see the error event.
     */
    private val errorDialog = PublishSubject.create<Boolean>()

    /**
     * doFinally clears the task on success and on failure; a failed load is ignored and leaves
     * service empty.
     */
    fun create(serviceId: String) {
        addTask()
        webService.quoteServicesService.quote_service(serviceId)
            .doFinally {
                removeTask()
            }
            .subscribe({
                service.onNext(it)
            }, {
            })
            .addTo(createSubscription)
    }

    fun serviceId(serviceId: String) {
        this.serviceId = serviceId
    }

    fun start() {
        refresh()
    }

    fun servicePhoto(): Observable<List<QuoteServiceMedia>> = photoList.hide()

    fun movePhotoDown(list: List<QuoteServiceMedia>) {
        movePhotoRequest(list)

    }

    /**
     * The service fetch and the upload run together through zip once the caller subscribes; a
     * nonzero error code throws so doOnError still clears the task.
     */
    fun createPhotoFromIntent(file: File, context: Context): Single<MyServicesResponseQuoteService> {
        addTask()
        val single =  webService.quoteServicesService.quote_service(serviceId)

        // the new photo is placed after the highest existing sort order
        val fileObservable = webService.imageUploader.start(file, context, true)
            .flatMap { res ->
                webService.quoteServicesService
                    .editServicePhoto(serviceId, EditServicePhotoRequest.RequestQuotePhoto.create("", res.data,
                        (service.value?.quoteServicePhoto?.map {
                            // Sort orders "1", "3" and an unparsable one become 1, 3 and 0, so the
                            // new photo gets "4"; with no photos it gets "1".
                            it.sort_order?.toIntOrNull() ?: 0
                        }?.maxOrNull() ?: 0).plus(1).toString()).build())
            }

        // Only the edit response is checked; the first fetched service is discarded and the
        // service is fetched again so the list includes the new photo.
        return Singles.zip(single, fileObservable).flatMap { list ->
            if (list.second.error == 0) {
                webService.quoteServicesService.quote_service(serviceId)
            } else {
                throw Exception("upload failed")
            }
        }.doOnSuccess {
            removeTask()
            service.onNext(it)
        }
            .doOnError {
                removeTask()
            }
    }

    fun createPhoto(file: File, context: Context): Single<MyServicesResponseQuoteService> {
        val serviceId = service.value!!.quoteService.id
        addTask()
        val single =  webService.imageUploader.start(file, context, true).flatMap { res ->
                webService.quoteServicesService
                    .editServicePhoto(serviceId, EditServicePhotoRequest.RequestQuotePhoto.create("", res.data,
                        (service.value?.quoteServicePhoto?.maxOfOrNull {
                            // maxOfOrNull yields null on an empty list, which falls back to 0 and
                            // gives sort order "1".
                            it.sort_order?.toIntOrNull() ?: 0
                        } ?: 0).plus(1).toString()).build())
            }.flatMap { res ->
                if (res.error == 0) {
                    webService.quoteServicesService.quote_service(serviceId)
                } else {
                    throw Exception("upload failed")
                }
            }.doOnSuccess {
                removeTask()
                service.onNext(it)
            }.doOnError {
                removeTask()
            }
        return single
    }

    private fun movePhotoRequest(
        list: List<QuoteServiceMedia>
    ) {
        // Disposed on success or error, which ends the single request started below.
        val compositeDisposable = CompositeDisposable()
        // Position in the given list sets the order: three photos get "1", "2" and "3".
        val changeList = list.mapIndexed { index, item ->
            EditServicePhotoRequest.RequestQuotePhoto.edit(item, item.caption, (index + 1).toString())
        }

        // take(1) sends one request, immediately if a service is loaded, otherwise on the first
        // emission.
        val photoListObservable: Observable<CommonSimpleResponse> = service.take(1).flatMapSingle { quote ->
            webService.quoteServicesService.editServicePhoto(quote.quoteService.id, EditServicePhotoRequest.RequestQuotePhoto.build(changeList))
        }
        photoListObservable.subscribe(
            { compositeDisposable.dispose() },
            { compositeDisposable.dispose() }
        ).addTo(compositeDisposable)
    }

    fun refresh() {
        // Refreshing needs a loaded service to know the id; before the first emission nothing is
        // fetched (the first load is create's: waiting for it here loaded it twice, and the second
        // answer cleared a selection made in between).
        val quote = service.value ?: return
        // A failed reload is ignored, so service keeps its previous value.
        webService.quoteServicesService.quote_service(quote.quoteService.id).subscribe({
            service.onNext(it)
        }, {
        }).addTo(subscriptions)
    }

    fun deleteChecked(checked: List<QuoteServiceMedia>) {
        val serviceId = service.value!!.quoteService.id
        // All checked photos are removed in a single request.
        val requestArray = checked.map { EditServicePhotoRequest.RequestQuotePhoto.delete(it) }
        val request = EditServicePhotoRequest.RequestQuotePhoto.build(requestArray)
        addTask()
        webService.quoteServicesService
            .editServicePhoto(serviceId, request)
            .subscribe({
                // refresh is asynchronous, so the task ends before the reloaded list arrives.
                refresh()
                removeTask()
            }, {
                removeTask()
            })
            .addTo(subscriptions)
    }

    fun showErrorDialogEvent(): Observable<Boolean> {
        return errorDialog.hide()
    }

    /**
     * Returns true when the file is too large, after emitting the error event; for example
     * 6,000,000 bytes exceeds 5,242,880.
     */
    fun verifyFileSize(file:File?):Boolean{
        val fileSize= webService.imageUploader.calculateCompressedFileSize(file)
        if(fileSize> maxFileSize){
            errorDialog.onNext(true)
            return true
        }
        return false
    }

}
