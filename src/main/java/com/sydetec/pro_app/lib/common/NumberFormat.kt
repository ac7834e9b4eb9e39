package com.sydetec.pro_app.lib.common

import java.text.DecimalFormat

/**
 * Thousands separators for an amount sent as text: "12345" gives "12,345", "1234.5" gives
 * "1,234.5". Text that is not a number comes back unchanged.
 */
fun String.formatNumber(): String = toBigDecimalOrNull()?.let { DecimalFormat("#,##0.##").format(it) } ?: this

/** As String.formatNumber; null gives "". */
@JvmName("formatNumberOrEmpty")
fun formatNumber(number: String?): String = number?.formatNumber() ?: ""
