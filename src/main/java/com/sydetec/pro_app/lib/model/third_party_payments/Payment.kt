/*
 * Holds one third-party payment record, mostly as strings, and lets it travel through Android
 * Parcels. writeToParcel writes the twenty-four string fields in declaration order, then the
 * action count, then each action. Creator.createFromParcel reads them back in that same order and
 * rebuilds the object, so any field added, removed or reordered must change both sequences
 * together. The companion CREATOR is the entry point Android uses to unparcel a Payment.
 */
package com.sydetec.pro_app.lib.model.third_party_payments

import android.os.Parcel
import android.os.Parcelable

data class Payment(
    val id: String,
    val created: String,
    val total_amount: String,
    val amount: String,
    val fee_amount: String,
    val discounted_amount: String,
    val total_bank_amount: String,
    val bank_fee_amount: String,
    val title: String,
    val note: String,
    val payment_status_id: String,
    val unread_count: String,
    val label: String,
    val label_color: String,
    val sub_label: String,
    val info: String,
    val pay_type: String?,
    val pay_type_text: String?,
    val newebpay_order_id: String,
    val is_allow_export: String?,
    val fulfill_time: String?,
    val refund_bank_code: String?,
    val refund_bank_account: String?,
    val refund_file: String?,
    val actions: List<Action>
): Parcelable {
    /**
     * Returns 0 because nothing here is a file descriptor or another special object that would
     * need a flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(created)
        dest.writeString(total_amount)
        dest.writeString(amount)
        dest.writeString(fee_amount)
        dest.writeString(discounted_amount)
        dest.writeString(total_bank_amount)
        dest.writeString(bank_fee_amount)
        dest.writeString(title)
        dest.writeString(note)
        dest.writeString(payment_status_id)
        dest.writeString(unread_count)
        dest.writeString(label)
        dest.writeString(label_color)
        dest.writeString(sub_label)
        dest.writeString(info)
        // writeString also records null, so these nullable fields come back as null from
        // readString on the reading side.
        dest.writeString(pay_type)
        dest.writeString(pay_type_text)
        dest.writeString(newebpay_order_id)
        dest.writeString(is_allow_export)
        dest.writeString(fulfill_time)
        dest.writeString(refund_bank_code)
        dest.writeString(refund_bank_account)
        dest.writeString(refund_file)

        // Writes the list as its size followed by each element, so the reader knows how many to
        // read. For example, two actions write 2 and then the first and second action in list
        // order.
        with(actions) {
            dest.writeInt(size)
            forEach { action ->
                action.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            // Fields declared non-null are read with !!, so a parcel that holds null in one of
            // these slots throws NullPointerException here.
            val id = parcel.readString()!!
            val created = parcel.readString()!!
            val totalAmount = parcel.readString()!!
            val amount = parcel.readString()!!
            val feeAmount = parcel.readString()!!
            val discountedAmount = parcel.readString()!!
            val totalBankAmount = parcel.readString()!!
            val bankFeeAmount = parcel.readString()!!
            val title = parcel.readString()!!
            val note = parcel.readString()!!
            val paymentStatusId = parcel.readString()!!
            val unreadCount = parcel.readString()!!
            val label = parcel.readString()!!
            val labelColor = parcel.readString()!!
            val subLabel = parcel.readString()!!
            val info = parcel.readString()!!
            // The seven nullable fields are read without !!, so a null that was written stays
            // null.
            val payType = parcel.readString()
            val payTypeText = parcel.readString()
            val newebpayOrderId = parcel.readString()!!
            val isAllowExport = parcel.readString()
            val fulfillTime = parcel.readString()
            val refundBankCode = parcel.readString()
            val refundBankAccount = parcel.readString()
            val refundFile = parcel.readString()
            
            // This count must be read after the last string, because it was written at that point;
            // each of the size entries is then parsed through Action.CREATOR in order.
            val size = parcel.readInt()
            val actions = List(size) {
                Action.CREATOR.createFromParcel(parcel)
            }

            return Payment(
                id,
                created,
                totalAmount,
                amount,
                feeAmount,
                discountedAmount,
                totalBankAmount,
                bankFeeAmount,
                title,
                note,
                paymentStatusId,
                unreadCount,
                label,
                labelColor,
                subLabel,
                info,
                payType,
                payTypeText,
                newebpayOrderId,
                isAllowExport,
                fulfillTime,
                refundBankCode,
                refundBankAccount,
                refundFile,
                actions
            )
        }

        /**
         * Android calls this when it needs an array of Payment; the slots start as null and are
         * filled later.
         */
        override fun newArray(size: Int): Array<Payment?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = Creator()
    }
}
