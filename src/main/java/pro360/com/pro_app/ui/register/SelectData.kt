/*
 * Builds a fixed list of two regions, each with the languages offered for it, labelled from string
 * resources. The constructor fills the list once, with Taiwan first and Hong Kong second, and
 * callers then read regionItems. Each entry pairs a code id with a localized display label through
 * CurrentData.
 */
package pro360.com.pro_app.ui.register

import android.content.Context
import java.util.Locale
import pro360.com.pro_app.R

class SelectData(context: Context) {

    /**
     * id holds a code, either a region value or a locale language, and displayName holds the
     * localized label.
     */
    data class CurrentData(var id: String, var displayName: String)

    data class LanguageItem(
        var data: CurrentData
    )

    data class RegionItem(
        var data: CurrentData,
        var languageItems: List<LanguageItem>
    )

    enum class RegionType(val value: String) {
        TAIWAN("TW"),
        HONG_KONG("HK")
    }

    /**
     * Index 0 is Taiwan and index 1 is Hong Kong, which follows the order of the add calls below.
     */
    val regionItems: MutableList<RegionItem> = mutableListOf()

    init {
        val taiwanLanguageItems = mutableListOf(
            LanguageItem(CurrentData(Locale.TRADITIONAL_CHINESE.language, context.getString(R.string.chinese_select_option))),
        )

        // Both regions use Locale.TRADITIONAL_CHINESE.language, so the same language id appears
        // under each region, and only Hong Kong also offers English.
        val hongKongLanguageItems= mutableListOf(
            LanguageItem(CurrentData(Locale.TRADITIONAL_CHINESE.language, context.getString(R.string.chinese_select_option))),
            LanguageItem(CurrentData(Locale.ENGLISH.language, context.getString(R.string.english_select_option)))
        )

        regionItems.add(
            RegionItem(
                CurrentData(RegionType.TAIWAN.value, context.getString(R.string.select_taiwan_option_title)),
                taiwanLanguageItems
            )
        )

        regionItems.add(
            RegionItem(
                CurrentData(RegionType.HONG_KONG.value, context.getString(R.string.select_hk_option_title)),
                hongKongLanguageItems
            )
        )
    }
}
