/*
 * Flattens a quote request into an Android Parcel and rebuilds it from one. The Parcel constructor
 * reads the fields in the same order that writeToParcel writes them. Both nullable collections are
 * framed by a presence flag and an element count. Changing, adding or reordering a field on one
 * side without doing the same on the other makes every later read take the wrong bytes.
 */
package com.sydetec.pro_app.lib.model.quote_request

import android.os.Parcel
import android.os.Parcelable

data class LastActiveQuoteRequest (
    val address: String?,
    val created: String?,
    @Transient
    var form_summary: HashMap<String, Any?>?,
    val id: String?,
    val name: String?,
    val phone_no: String?,
    val quote_form_submission_field: List<MyRequestsResponseQuoteRequest.FormSubmissionField>?,
    val title: String?,
    val zip_code: String?
) : Parcelable {
    /**
     * Every read matches a write in writeToParcel. For each collection a leading 0 means null; any
     * other value is followed by a size and that many entries.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> HashMap<String, Any?>(size).apply { var i = 0; while (i < size) { this[parcel.readString()!!] = parcel.readValue(LastActiveQuoteRequest::class.java.classLoader); i++ } } } },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<MyRequestsResponseQuoteRequest.FormSubmissionField>(size).apply { var i = 0; while (i < size) { add(MyRequestsResponseQuoteRequest.FormSubmissionField.CREATOR.createFromParcel(parcel)); i++ } } } },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(created)
        // A map with two entries writes 1, 2, k1, v1, k2, v2, and null writes just 0. Each value
        // goes through Parcel.writeValue, which throws at runtime for types it cannot write. The
        // field is still parceled even though it is marked @Transient.
        if (form_summary == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(form_summary!!.size); for ((k, v) in form_summary!!) { parcel.writeString(k); parcel.writeValue(v) } }
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(phone_no)
        // Each element writes itself, and the constructor reads it back through
        // FormSubmissionField.CREATOR.
        if (quote_form_submission_field == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(quote_form_submission_field.size); for (it in quote_form_submission_field) { it.writeToParcel(parcel, flags) } }
        parcel.writeString(title)
        parcel.writeString(zip_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field to rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<LastActiveQuoteRequest> {
        override fun createFromParcel(parcel: Parcel): LastActiveQuoteRequest {
            return LastActiveQuoteRequest(parcel)
        }

        override fun newArray(size: Int): Array<LastActiveQuoteRequest?> {
            return arrayOfNulls(size)
        }
    }

}
