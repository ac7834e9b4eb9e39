package pro360.com.pro_app.ui.service.template

import com.sydetec.pro_app.lib.model.MyTemplatesResponseQuoteTemplate
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import pro360.com.pro_app.Application
import pro360.com.pro_app.model.QuoteTemplateHandle
import pro360.com.pro_app.viewmodel.BaseViewModel

/** The templates of one service (and the ones for every service); a delete reloads the list. */
class ServiceTemplateViewModel : BaseViewModel() {
    private val templates = BehaviorSubject.create<List<MyTemplatesResponseQuoteTemplate>>()
    private var serviceID = ""

    companion object {
        fun getTemplatePrice(template: MyTemplatesResponseQuoteTemplate): String =
            QuoteTemplateHandle(Application.instance, template.quoteTemplate).priceText()
    }

    fun start(serviceID: String) {
        this.serviceID = serviceID
        webService.quoteTemplateService.index("")
            .subscribe({ response ->
                templates.onNext(response.quote_templates.filter { it.quoteTemplate.quote_service_id.isNullOrEmpty() || it.quoteTemplate.quote_service_id == serviceID })
            }, { it.printStackTrace() })
            .addTo(subscriptions)
    }

    fun templateList(): Observable<List<MyTemplatesResponseQuoteTemplate>> = templates.hide()

    fun deleteTemplate(templateID: String) {
        webService.quoteTemplateService.delete(templateID)
            .subscribe({ start(serviceID) }, { it.printStackTrace() })
            .addTo(subscriptions)
    }
}
