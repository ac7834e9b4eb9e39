/*
 * Closed set of payment statuses, each a singleton carrying the display message shown for it.
 */
package com.sydetec.pro_app.lib.model.third_party_payments

/**
 * Because the class is sealed, a when over PaymentStatus can be exhaustive without an else branch.
 */
sealed class PaymentStatus (val message: String) {
    object coordinate : PaymentStatus("暫停撥款 協調中")

    object investigate : PaymentStatus("暫停撥款 待調查")

    object paid : PaymentStatus("已付款")
    object finish : PaymentStatus("已完成")

    object cancelInvoice : PaymentStatus("取消請款")

    object waitingRefund : PaymentStatus("待退款")
    object refunded : PaymentStatus("已退款")

    object unknown : PaymentStatus("N/A")

    object cancel : PaymentStatus("已取消")

    object outstandingPayment : PaymentStatus("未付款")

    object balancePayment : PaymentStatus("付款未完成")
}
