/*
 * Carries an optional error code, message and status. They are parcelled as an int flag marking
 * whether the code exists, then the code if present, then the two strings.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

data class GeneralResponse(

	val error: Int? = null,

	val message: String? = null,

	val status: String? = null
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A presence flag precedes the nullable error code
		if (error == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(error)
		}
		dest.writeString(message)
		dest.writeString(status)
	}

	override fun describeContents(): Int  = 0

	class Creator : Parcelable.Creator<GeneralResponse> {
		override fun createFromParcel(parcel: Parcel): GeneralResponse {
			// The flag is read first: 0 gives null and reads nothing more, while 1 takes the next
			// int as the code, so ints 1 then 5 give error 5.
			return GeneralResponse(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<GeneralResponse?>  = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GeneralResponse> = Creator()
	}
}
