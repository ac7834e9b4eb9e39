/*
 * Generates the bundle entries from a single unit-to-name table instead of listing each key by
 * hand.
 */
package com.sydetec.pro_app.lib.utils.prettytime

import java.util.ListResourceBundle

/**
 * zh-TW unit names for CustomPrettyTime: number and unit with no space, no prefix or suffix.
 */
class CustomTWResources : ListResourceBundle() {
    override fun getContents(): Array<Array<Any>> {
        val names = listOf("JustNow" to "幾秒", "Millisecond" to "毫秒", "Second" to "秒", "Minute" to "分鐘",
            "Hour" to "小時", "Day" to "天", "Month" to "個月", "Year" to "年", "Decade" to "十年",
            "Century" to "世紀", "Millennium" to "千年")
        // Each unit gets seven keys, 77 in all. For example, "Day" yields DayPattern "%n%u", so
        // three days print as "3天". JustNow uses "%u" alone and prints "幾秒" with no number. The
        // singular and plural names are the same.
        return names.flatMap { (unit, name) ->
            listOf(
                arrayOf<Any>(unit + "Pattern", if (unit == "JustNow") "%u" else "%n%u"),
                arrayOf<Any>(unit + "FuturePrefix", ""), arrayOf<Any>(unit + "FutureSuffix", ""),
                arrayOf<Any>(unit + "PastPrefix", ""), arrayOf<Any>(unit + "PastSuffix", ""),
                arrayOf<Any>(unit + "SingularName", name), arrayOf<Any>(unit + "PluralName", name)
            )
        }.toTypedArray()
    }
}
