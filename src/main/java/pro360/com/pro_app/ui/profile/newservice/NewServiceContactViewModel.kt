/*
 * Backs the contact-details step of new service creation by reusing the profile contact view model
 * and sending edits to one service. create must run first: it stores the service id, seeds
 * infoBuilder with an empty builder and loads the full social app and network lists. initAddress
 * then rebuilds the address from a loaded service through the parent's county and area setters.
 * save sends the current builder to editServiceInfo and then emits the same builder again.
 */
package pro360.com.pro_app.ui.profile.newservice

import android.content.Context

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_services.EditServiceInfoRequest

import io.reactivex.Observable
import io.reactivex.Single

import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.profile.contact.EditProfileContactViewModel
import pro360.com.pro_app.ui.profile.contact.adapter.ContactData

class NewServiceContactViewModel : EditProfileContactViewModel() {

    private var serviceID: String = ""
    private val areaZipTable = Application.instance.provideAreaCode().reducedAreaZipTable

    fun create(context: Context, serviceID: String) {
        this.serviceID = serviceID

        // Starts from a builder with no service, so there is a value before initAddress runs.
        infoBuilder.onNext(EditServiceInfoRequest.Builder(service = null))

        val contactData = ContactData(context, null)
        socialAppList.onNext(contactData.getFullSocialAppList())
        socialNetworkList.onNext(contactData.getFullSocialNetworkList())
    }

    fun initAddress(service: MyServicesResponseQuoteService) {
        val builder = EditServiceInfoRequest.Builder(
            areaZipTable,
            service.quoteService,
            service.quoteServiceContact
        )

        // With "0", county, area and zip go through the parent's change methods, and a missing
        // field becomes an empty string. "1" only sets the checkbox; any other value changes
        // nothing.
        if (service.quoteService.is_not_this_area == "0") {
            changeCounty(builder.county ?: "")
            changeArea(Pair(builder.area ?: "", builder.zip_code ?: ""))
            checkNotCurrentArea.value = false
            return
        }

        if (service.quoteService.is_not_this_area == "1") {
            checkNotCurrentArea.value = true
        }
    }

    override fun save(): Single<CommonSimpleResponse> {
        addTask()
        // Throws if create has not put a builder in yet.
        val temp = infoBuilder.value!!
        return webService.quoteServicesService.editServiceInfo(serviceID, temp.build())
            .doOnEvent { _, _ ->
                removeTask()
                // Runs on success and on error, so the builder is emitted again either way.
                infoBuilder.onNext(temp)
            }
    }

    /**
     * Only exposes the builder stream and does no checking itself.
     */
    fun checkValid(): Observable<EditServiceInfoRequest.Builder> {
        return infoBuilder.hide()
    }


    private fun checkPhone(phone: String): Boolean {
        return phone.length in 7..12
    }

}
