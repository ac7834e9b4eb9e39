/*
 * Wraps a response made of an integer error code, a message and an optional quote bid, and maps
 * known codes to fixed error objects. It is also written to and read from an Android Parcel as an
 * int, a string, a presence flag and then the bid, so reading must follow the writing order
 * exactly.
 */
package com.sydetec.pro_app.lib.model.quote_bids

import android.os.Parcel
import android.os.Parcelable
import com.sydetec.pro_app.lib.model.quote_request.QuoteBid

data class CaseMatchResponse(val error:Int,
                             val message:String,
                             val data: QuoteBid?): Parcelable {
    /**
     * Each object carries a fixed user-facing message; because they are singletons, they can be
     * compared by identity.
     */
    sealed class MatchError(val message: String){
        object errorCompany: MatchError("非此帳號的公司")
        object badUser: MatchError("用戶帳號錯誤")
        object phoneVerifyFailed: MatchError("未通過電話驗證")
        object blockingUser: MatchError("用戶帳號異常")
        object caseClosed: MatchError("已關閉或封存的案件")
        object caseFullQuota: MatchError("案件報價名額已滿")
        object caseMyself: MatchError("自己發的案子")
        object caseRelatedUser: MatchError("相關人士不能報價")
        object SystemError:MatchError("系統異常，請稍後再試")
    }

    /**
     * Maps codes 612 through 619 and 999 to their errors; for example, 616 gives caseClosed. Any
     * other code gives null.
     */
    fun checkError(): MatchError? {
        when (error) {
            612 -> return MatchError.errorCompany
            613 -> return MatchError.badUser
            614 -> return MatchError.phoneVerifyFailed
            615 -> return MatchError.blockingUser
            616 -> return MatchError.caseClosed
            617 -> return MatchError.caseFullQuota
            618 -> return MatchError.caseMyself
            619 -> return MatchError.caseRelatedUser
            999-> return MatchError.SystemError
            else -> return null
        }
    }
    /**
     * Reads fields in the order writeToParcel writes them; the message is asserted non-null, so a
     * null string in the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) QuoteBid.CREATOR.createFromParcel(parcel) else null)

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeInt(error)
        dest.writeString(message)

        // The 1 or 0 flag comes before the bid so the reading constructor knows whether to parse a
        // QuoteBid.
        data?.let {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }?:let{
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CaseMatchResponse> {
        override fun createFromParcel(parcel: Parcel): CaseMatchResponse {
            return CaseMatchResponse(parcel)
        }

        override fun newArray(size: Int): Array<CaseMatchResponse?> {
            return arrayOfNulls(size)
        }
    }

}
