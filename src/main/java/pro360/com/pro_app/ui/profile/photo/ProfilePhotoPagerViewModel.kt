/*
 * Backs a pager over one service's photos. create stores the service id and the requested start
 * page, then load fetches the service and publishes its photo list. index and caption are
 * subjects, and current is whichever photo sits at index in the latest list. Scrolling swaps in
 * the new photo's caption, and showSaveButton compares the edited caption with the stored one.
 * save rewrites the list locally after a successful edit, while deletePhoto reloads the whole
 * list.
 */
package pro360.com.pro_app.ui.profile.photo

import com.sydetec.pro_app.lib.model.QuoteServiceMedia
import com.sydetec.pro_app.lib.model.quote_services.EditServicePhotoRequest
import com.sydetec.pro_app.lib.model.quote_services.build
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.viewmodel.BaseViewModel

/** The photos of one business, one page each: the shown photo's caption can be edited, or the photo deleted. */
class ProfilePhotoPagerViewModel : BaseViewModel() {
    private var serviceId = ""
    private val images = BehaviorSubject.create<List<QuoteServiceMedia>>()
    private val index = BehaviorSubject.createDefault(0)
    private val caption = BehaviorSubject.createDefault("")
    private val saveSuccess = PublishSubject.create<Unit>()

    /**
     * Null before the first load, or when index falls outside the list, as with an empty list.
     */
    private val current get() = images.value?.getOrNull(index.value ?: 0)

    fun create(serviceId: String, index: Int) {
        this.serviceId = serviceId
        // The index is set before load, so the clamp in load works on the requested page.
        this.index.onNext(index)
        load()
    }

    private fun load() {
        addTask()
        webService.quoteServicesService.quote_service(serviceId)
            .doFinally { removeTask() }
            .subscribe({ service ->
                val list = service.quoteServicePhoto
                images.onNext(list)
                // Clamps the index into the new list: with 3 photos, index 5 becomes 2; an empty
                // list gives 0.
                index.onNext((index.value ?: 0).coerceIn(0, (list.size - 1).coerceAtLeast(0)))
                // Resets any edited caption to the current photo's saved caption.
                caption.onNext(current?.caption.orEmpty())
            }, {})
            .addTo(createSubscription)
    }

    fun descriptionTextChanges(text: String) = caption.onNext(text)

    fun onScrollToPosition(position: Int) {
        // Staying on the same page keeps the caption being edited.
        if (position == index.value) return
        index.onNext(position)
        caption.onNext(current?.caption.orEmpty())
    }

    fun imageList(): Observable<List<QuoteServiceMedia>> = images.hide()

    fun index(): Observable<Int> = index.hide().distinctUntilChanged()

    /**
     * Index 0 in a 4-photo list reads "1/4".
     */
    fun titleText(): Observable<String> = Observables.combineLatest(images, index) { list, i -> "${i + 1}/${list.size}" }

    /** Shown while the caption differs from the saved one. */
    fun showSaveButton(): Observable<Boolean> =
        Observables.combineLatest(images, index, caption) { _, _, text -> current != null && text != current?.caption.orEmpty() }

    fun save() {
        val media = current ?: return
        addTask()
        webService.quoteServicesService.editServicePhoto(serviceId, EditServicePhotoRequest.RequestQuotePhoto.edit(media, caption.value, media.sort_order).build())
            .doFinally { removeTask() }
            .subscribe({
                if (it.error == 0) {
                    // The identity match replaces only the saved object with a copy carrying the
                    // new caption, so the save button's comparison becomes equal again.
                    images.onNext(images.value.orEmpty().map { m -> if (m === media) m.copy(caption = caption.value) else m })
                    saveSuccess.onNext(Unit)
                }
            }, {})
            .addTo(createSubscription)
    }

    fun saveSuccessEvent(): Observable<Unit> = saveSuccess.hide()

    fun deletePhoto() {
        val media = current ?: return
        addTask()
        // After a successful delete, load fetches the list again and re-clamps the index.
        webService.quoteServicesService.editServicePhoto(serviceId, EditServicePhotoRequest.RequestQuotePhoto.delete(media).build())
            .doFinally { removeTask() }
            .subscribe({ if (it.error == 0) load() }, {})
            .addTo(createSubscription)
    }
}
