/*
 * Holds the quote-request services handed to create, which must run before services is read or the
 * lateinit property throws.
 */
package pro360.com.pro_app.ui.service

import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService

import pro360.com.pro_app.viewmodel.BaseViewModel

class SelectServiceViewModel : BaseViewModel() {

    lateinit var services: List<MyServicesResponseQuoteService>

    fun create(services: List<MyServicesResponseQuoteService>) {
        this.services = services
    }
}
