/*
 * Holds a Gson-deserialized list of service certificate items and also implements Parcelable.
 * Writing to a Parcel stores only a marker int, and reading consumes it and returns a new empty
 * list, so items do not travel through a Parcel. Each certificate maps its string type and status
 * codes to enums.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class ServiceCertificateResponse : Parcelable, java.util.ArrayList<ServiceCertificateResponse.ServiceCertificateItem>()
{
    // CREATOR is mandatory in order to instantiate this class from a parcelable
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceCertificateResponse> = Creator()
    }

    class Creator : Parcelable.Creator<ServiceCertificateResponse> {
        override fun createFromParcel(parcel: Parcel): ServiceCertificateResponse
        {
            // Reads the single int that writeToParcel wrote, keeping the parcel position in step
            // with the writer.
            parcel.readInt()
            return ServiceCertificateResponse()
        }

        override fun newArray(size: Int) = arrayOfNulls<ServiceCertificateResponse>(size)
    }

    class ServiceCertificate(
        val certificate_picture: String?,
        val description: String?,
        val external_note: String?,
        val id: String,
        val name: String?,
        val reference_identity: String?,
        val service_id: String?,
        val status: String?,
        val type: String?,
        val user_id: String?,
        val unified_number: String?
    )
    {

        fun type(): Type
        {
            // Only "1" maps to Identify; any other value, including null, gives License.
            return if (type == "1") Type.Identify else Type.License
        }

        fun status(): IdentityStatus
        {
            // A null or empty status counts as NotYet, just like the codes "0" and "3".
            if (status == "0" || status == "3" || (status?.isEmpty() != false))
                return IdentityStatus.NotYet
            if (status == "1")
                return IdentityStatus.Waiting
            if (status == "2")
                return IdentityStatus.FurtherDoc
            if (status == "4")
                return IdentityStatus.Failed
            // Any code not matched above, such as "5", falls through to Success.
            return IdentityStatus.Success
        }
    }

    enum class IdentityStatus {
        FurtherDoc,
        Failed,
        NotYet,
        Success,
        Waiting
    }


    class ServiceCertificateItem(
        @SerializedName("ServiceCertificate") val serviceCertificate: ServiceCertificate,
        @SerializedName("SecurityResource") val securityResource: List<String>?
    )

    enum class Type {
        Identify,
        License
    }

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    )
    {
        dest.writeInt(1)
    }

}
