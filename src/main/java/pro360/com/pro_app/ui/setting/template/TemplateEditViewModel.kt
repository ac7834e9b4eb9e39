/*
 * Keeps every edit in a QuoteTemplate.Builder and mirrors the name, note, photos and price row
 * through subjects that the edit screen observes. initPriceRateList must run before create,
 * because emitPrice reads priceRateList for the mode label and falls back to an empty label for a
 * missing index. The template passed to create, or null, decides the rest of the flow. It chooses
 * whether save adds or updates, whether deleteTemplate sends a request, and how hasModifiedTemlate
 * decides that back should warn about unsaved changes.
 */
package pro360.com.pro_app.ui.setting.template

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.QuoteTemplate
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.File
import pro360.com.pro_app.Application
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * A quote template being added or edited: name, price (flat, hourly or on site), price note and
 * up to [MAX_NUM_ATTACHMENT] photos. A new template (none given to create) is added on save.
 */
class TemplateEditViewModel : BaseViewModel() {

    /** How the price row shows for the template's pricing mode. */
    class PriceDisplayModel(val showPricePrefix: Boolean, val enablePrice: Boolean, val priceRate: String, val price: String)

    /**
     * addAttachmentFile silently ignores a photo once this many are held.
     */
    val MAX_NUM_ATTACHMENT = 4
    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes. It is compared against the uploader's estimate of the
     * compressed size, not the size of the raw file.
     */
    private val maxFileSize = 5 * 1024 * 1024

    private val builder = QuoteTemplate.Builder()
    /**
     * Null marks a template that is new.
     */
    private var original: QuoteTemplate? = null
    var priceRateList: List<String> = emptyList()
        private set

    /**
     * Has no default value, so observers see nothing until create calls emitPrice.
     */
    private val priceDisplay = BehaviorSubject.create<PriceDisplayModel>()
    private val attachments = BehaviorSubject.createDefault<List<String>>(emptyList())
    private val title = BehaviorSubject.createDefault("")
    private val priceNote = BehaviorSubject.createDefault("")
    /**
     * Emits true when a photo is refused for its size.
     */
    private val errorDialog = PublishSubject.create<Boolean>()
    val finishEvent: PublishSubject<Boolean> = PublishSubject.create()
    val showNotSavedAlert: PublishSubject<Boolean> = PublishSubject.create()

    /** The template as edited so far. */
    val builtTemplate: QuoteTemplate get() = builder.build()

    /** Names of the pricing modes: flat rate, hourly, on site. */
    fun initPriceRateList(list: MutableList<String>) {
        priceRateList = list
    }

    fun create(template: QuoteTemplate?, serviceId: String?) {
        original = template
        // An existing template is loaded into the builder whole. A new one only gets the business
        // id it belongs to.
        if (template != null) builder.initFromTemplate(template) else builder.quote_service_id = serviceId
        title.onNext(builder.display_name.orEmpty())
        priceNote.onNext(builder.price_note.orEmpty())
        attachments.onNext(builder.attachments.orEmpty())
        emitPrice()
    }

    private fun emitPrice() = priceDisplay.onNext(when {
        // Hourly is checked before flat. The label indexes 1, 0 and 2 follow the numbering used by
        // selectPriceRate.
        builder.isHourlyRateAt -> PriceDisplayModel(true, true, priceRateList.getOrElse(1) { "" }, builder.hourly_rate_at.orEmpty())
        builder.isFlatRateAt -> PriceDisplayModel(true, true, priceRateList.getOrElse(0) { "" }, builder.flat_rate_at.orEmpty())
        else -> PriceDisplayModel(false, false, priceRateList.getOrElse(2) { "" }, "")
    })

    fun priceDisplayModel(): Observable<PriceDisplayModel> = priceDisplay.hide()

    fun titleChanges(text: String) {
        builder.display_name = text
        title.onNext(text)
    }

    /** The typed price, for the flat or hourly mode in force. */
    fun setCurrentPrice(price: String) {
        // In the on-site mode the price field is disabled, so any typed text is dropped.
        if (!builder.isOnSite()) builder.setPrice(price)
    }

    /** The pricing mode picked in the sheet: 0 flat rate, 1 hourly, 2 on site. */
    fun selectPriceRate(which: Int) {
        // Carries the current amount over to the new mode, taking flat before hourly. For example,
        // a flat price of "500" switched to hourly becomes an hourly price of "500".
        val price = builder.flat_rate_at ?: builder.hourly_rate_at ?: ""
        when (which) {
            0 -> builder.setFlatRateAt(price)
            1 -> builder.setHourlyRateAt(price)
            else -> builder.setOnSite()
        }
        // Republishes the price row so the prefix, the enabled state and the label follow the new
        // mode.
        emitPrice()
    }

    fun setPriceNote(note: String) {
        builder.price_note = note
        priceNote.onNext(note)
    }

    /**
     * The note's character count as text; for example, "abc" gives "3".
     */
    fun priceNumText(): Observable<String> = priceNote.map { it.length.toString() }

    fun attachments(): Observable<List<String>> = attachments.hide()

    /** Uploads the photo and adds it; a photo over 5 MB after compression is refused. */
    fun addAttachmentFile(file: File) {
        if (attachments.value.orEmpty().size >= MAX_NUM_ATTACHMENT) return
        // The size is checked before anything is uploaded, and an oversize photo only raises
        // errorDialog.
        if (webService.imageUploader.calculateCompressedFileSize(file) > maxFileSize) {
            errorDialog.onNext(true)
            return
        }
        addTask()
        // On success, the returned data is appended to the list as it stands at that moment, so
        // overlapping uploads each add their own entry. Upload errors are swallowed, and
        // removeTask runs either way.
        webService.imageUploader.start(file, Application.instance, true)
            .doFinally { removeTask() }
            .subscribe({ setAttachments(attachments.value.orEmpty() + it.data) }, {})
            .addTo(createSubscription)
    }

    /**
     * Drops the photo at that index. An index out of range leaves the list as it is.
     */
    fun removeImage(position: Int) = setAttachments(attachments.value.orEmpty().filterIndexed { i, _ -> i != position })

    /**
     * Updates the builder and the subject together so save and the screen see the same photos.
     */
    private fun setAttachments(list: List<String>) {
        builder.attachments = list
        attachments.onNext(list)
    }

    fun showErrorDialogEvent(): Observable<Boolean> = errorDialog.hide()

    /** A template needs a name. */
    fun enableSave(): Observable<Boolean> = title.map { it.isNotBlank() }

    /**
     * A new template is sent with an empty id. A failed call becomes CommonSimpleResponse(-1,
     * message), so the stream ends with a response instead of an error.
     */
    fun save(): Observable<CommonSimpleResponse> = original.let { template ->
        if (template == null) webService.quoteTemplateService.add(builtTemplate.copy(id = ""))
        else webService.quoteTemplateService.update(builtTemplate)
    }.onErrorReturn { CommonSimpleResponse(-1, it.message) }

    /**
     * For a template with no original there is nothing to delete, and the stream completes without
     * a value.
     */
    fun deleteTemplate(): Observable<CommonSimpleResponse> =
        original?.let { webService.quoteTemplateService.delete(it.id).onErrorReturn { e -> CommonSimpleResponse(-1, e.message) } } ?: Observable.empty()

    fun backPressed() {
        // Either asks the screen to warn about unsaved changes or tells it to close.
        if (hasModifiedTemlate()) showNotSavedAlert.onNext(true) else finishEvent.onNext(true)
    }

    /** Whether the name, price, note or photos differ from the template opened (or a new one). */
    fun hasModifiedTemlate(): Boolean {
        val built = builtTemplate
        val from = original
        // Treats null and "" as equal, so clearing a field that was null does not count as a
        // change.
        fun same(a: String?, b: String?) = a.orEmpty() == b.orEmpty()
        // For a new template, only a name, a note or a photo count as changes. A price mode or
        // amount alone does not.
        return if (from == null) !built.display_name.isNullOrEmpty() || !built.price_note.isNullOrEmpty() || !built.attachments.isNullOrEmpty()
        else !(same(built.display_name, from.display_name) && same(built.price_note, from.price_note) && same(built.flat_rate_at, from.flat_rate_at) &&
            same(built.hourly_rate_at, from.hourly_rate_at) && same(built.on_site, from.on_site) && built.attachments.orEmpty() == from.attachments.orEmpty())
    }
}
