/*
 * Closed set of payment actions, one singleton object per action, each given a display label when
 * it is built; the label is not kept as a property, so it cannot be read back.
 */
package com.sydetec.pro_app.lib.model.third_party_payments

sealed class PaymentAction(action: String) {
    object Paid : PaymentAction("撥款")
    object CancelPayment : PaymentAction("取消付款")
    object ApplyRefund : PaymentAction("申請退款")
    object Payment : PaymentAction("重新付款")
    object CancelRequestPayment : PaymentAction("取消請款")
    object ApproveRefund : PaymentAction("同意退款")
    object EditRefundInfo : PaymentAction("確認退款資訊")
    object CancelRefund : PaymentAction("取消退款") 
    object Unknown : PaymentAction("")
}
