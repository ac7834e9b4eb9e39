/*
 * Carries a services response, made of a list of quote services, shared response metadata and a
 * list of category selections, and turns it into an Android Parcel and back. writeToParcel writes
 * each list as an int count followed by its records and places the metadata between the two lists.
 * CREATOR.createFromParcel reads them back in that same order, so both methods must stay in step.
 */
package com.sydetec.pro_app.lib.model.quote_request

import com.sydetec.pro_app.lib.model.parcelCreator

import android.os.Parcel
import android.os.Parcelable
import com.sydetec.pro_app.lib.model.CommonResponseMetaData

data class MyServicesResponse(
    var quote_services: List<MyServicesResponseQuoteService>,
    var _meta_data: CommonResponseMetaData,
    var quote_category_selection: List<MyServicesResponseQuoteCategorySelection>
) : Parcelable {
    override fun describeContents(): Int {
        return  0
    }

    /**
     * With 3 services and 0 selections the parcel holds 3, three service records, the metadata and
     * then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quote_services.size)
        quote_services.forEach {
            it.writeToParcel(parcel, flags)
        }
        _meta_data.writeToParcel(parcel,flags)
        parcel.writeInt(quote_category_selection.size)
        quote_category_selection.forEach {
            it.writeToParcel(parcel,flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<MyServicesResponse> {
        override fun createFromParcel(parcel: Parcel): MyServicesResponse {
            val quoteServicesSize = parcel.readInt()
            val quoteServices = ArrayList<MyServicesResponseQuoteService>(quoteServicesSize)
            repeat(quoteServicesSize){
                // Services and metadata are read through parcelCreator, while the selections below
                // go through their companion CREATOR directly.
                quoteServices.add(parcelCreator<MyServicesResponseQuoteService>().createFromParcel(parcel))
            }
            val metaData = parcelCreator<CommonResponseMetaData>().createFromParcel(parcel)
            val selectionSize = parcel.readInt()
            val selections = ArrayList<MyServicesResponseQuoteCategorySelection>(selectionSize)
            repeat(selectionSize){
                selections.add(MyServicesResponseQuoteCategorySelection.createFromParcel(parcel))
            }
            return MyServicesResponse(quoteServices, metaData, selections)
        }
        override fun newArray(size: Int): Array<MyServicesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
