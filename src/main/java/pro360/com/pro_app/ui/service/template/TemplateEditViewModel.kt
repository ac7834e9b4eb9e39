/*
 * Holds the template being edited in a subject that replays its latest value and exposes derived
 * streams for the form's name, price, price type and note. On save it builds an update request: if
 * a template was set earlier it sends an update with that template's id, otherwise it adds a new
 * one. After the service emits, it raises a finish event, so setTemplateID must be called before
 * save for the update path to be taken.
 */
package pro360.com.pro_app.ui.service.template

import com.sydetec.pro_app.lib.model.QuoteTemplate
import com.sydetec.pro_app.lib.model.UpdateQuoteTemplateRequest

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import pro360.com.pro_app.viewmodel.BaseViewModel

import timber.log.Timber

class TemplateEditViewModel : BaseViewModel() {
    /**
     * Stays empty when no template was given, which later makes save add instead of update.
     */
    private var template  = BehaviorSubject.create<QuoteTemplate>()
    private val finishEvent = PublishSubject.create<Boolean>()

    /**
     * A null argument is ignored, leaving the subject empty so save creates a new template.
     */
    fun setTemplateID(template: QuoteTemplate?) {
        template?.let {
            this.template.onNext(template)
        }
    }

    fun save(display_name:String, price_note:String, costType:Int, price:String, serviceID: String?) {
        val builder = UpdateQuoteTemplateRequest.Builder()
        builder.display_name = display_name
        builder.price_note = price_note
        builder.quote_service_id = serviceID
        // The index matches priceType: for example, 1 puts the price into the hourly rate. For 2
        // the price is dropped and only the on-site flag is set; any other value sets no rate at
        // all.
        when(costType){
            0 -> builder.flat_rate_at = price
            1 -> builder.hourly_rate_at = price
            2 -> builder.on_site = "1"
        }

        Timber.e("save")
        // The finish event fires only after the service emits. An error is printed and no finish
        // event is sent.
        webService.quoteTemplateService.let {
            if (template.hasValue()) {
                builder.id = template.value!!.id
                it.update(builder.build().toQuoteTemplate())
            }
            else {
                builder.id = ""
                it.add(builder.build().toQuoteTemplate())
            }
        }.doOnNext{finishEvent.onNext(true)}
                .map { true }
                .subscribe({},{it.printStackTrace()
                })
    }

    /**
     * Templates with a null name emit nothing here, so the name field keeps its previous text.
     */
    fun displayName() = template.filter {it.display_name!=null}.map { it.display_name }
    /**
     * An on-site template (type 2) yields an empty price string.
     */
    fun price() = template.map {
        when(priceType(it)){
            0-> it.flat_rate_at
            1-> it. hourly_rate_at
            else ->""
        }
    }
    fun priceTypeIndex() = template.map {
        priceType(it)
    }
    // 0 = flat rate, 1 = hourly rate, 2 = on site
    fun priceType(template: QuoteTemplate): Int =
        when {
            // The flat-rate flag is checked first, so a template with both flags set counts as
            // flat rate (0).
            template.isFlatRateAt -> 0
            template.isHourlyRateAt -> 1
            else -> 2
        }
    fun priceNote() = template.map { it.price_note }
    /**
     * Hidden so callers can only observe the event, not emit into it.
     */
    fun finishEvent() = finishEvent.hide()

}
