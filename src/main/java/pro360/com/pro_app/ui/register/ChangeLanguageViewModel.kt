/*
 * Picks the region and language to preselect on a language screen from saved preferences and the
 * device locale, publishes them through two LiveData fields, and writes the user's choice back to
 * preferences. Call init before save so that both LiveData hold entries taken from the given
 * SelectData. Otherwise save stores the empty placeholder ids.
 */
package pro360.com.pro_app.ui.register

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.util.Locale
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager
import pro360.com.pro_app.viewmodel.BaseViewModel

class ChangeLanguageViewModel : BaseViewModel() {
    val mldLocation: MutableLiveData<SelectData.CurrentData> = MutableLiveData(SelectData.CurrentData("",""))
    val mldLanguage: MutableLiveData<SelectData.CurrentData> = MutableLiveData(SelectData.CurrentData("",""))

    fun init(context: Context, selectData: SelectData) {
        // The device's country code is used only when no country has been saved yet.
        var currentCountry = Locale.getDefault().country

        var prefsCountry = PrefsManager.getValue(context, PrefsLangType.COUNTRY)
        var prefsLang = PrefsManager.getValue(context, PrefsLangType.LANGUAGE)
        // With no saved country, a Hong Kong device keeps its own code and every other device
        // falls back to Taiwan. For example, a device set to Japan resolves to the Taiwan region.
        if (prefsCountry.isNullOrEmpty()) {
            prefsCountry = if (currentCountry == SelectData.RegionType.HONG_KONG.value) {
                currentCountry
            } else {
                SelectData.RegionType.TAIWAN.value
            }
        }
        // If no region item has this id, the location LiveData is set to null.
        val defaultLocation= selectData.regionItems.find { it.data.id == prefsCountry }
        mldLocation.setValue(defaultLocation?.data)
        // With no saved language, Hong Kong defaults to English and other regions default to their
        // first listed language. The fallback is an empty string when the region is not found.
        if (prefsLang.isNullOrEmpty()) {
            prefsLang = PrefsManager.getValue(context, PrefsLangType.LANGUAGE)
            val defaultItem = selectData.regionItems.find { it.data.id == prefsCountry }?.languageItems?.find { it.data.id == prefsLang }
            if (defaultItem == null)
                prefsLang = if (prefsCountry == SelectData.RegionType.HONG_KONG.value)
                    Locale.ENGLISH.language
                else
                    selectData.regionItems.find { it.data.id == prefsCountry }?.languageItems?.get(0)?.data?.id ?: ""
        }

        // The language is looked up inside the chosen region, so a language id that is valid for
        // another region still yields null here.
        mldLanguage.setValue(selectData.regionItems.find { it.data.id == prefsCountry }?.languageItems?.find { it.data.id == prefsLang }?.data)
    }

    fun save(context: Context) {
        val country = mldLocation.value?.id
        val lang = mldLanguage.value?.id
        // Null ids are stored as empty strings, which init treats as "not set".
        PrefsManager.setValue(context, PrefsLangType.COUNTRY, country ?: "")
        PrefsManager.setValue(context, PrefsLangType.LANGUAGE, lang ?: "")
        // The "Hant" variant is stored only for Hong Kong with the "zh" language; Taiwan with "zh"
        // clears it. The variant is reset on every save, so an earlier choice cannot linger.
        if (country == SelectData.RegionType.HONG_KONG.value && lang == Locale.TRADITIONAL_CHINESE.language) {
            PrefsManager.setValue(context, PrefsLangType.VARIANT, "Hant")
        } else {
            PrefsManager.setValue(context, PrefsLangType.VARIANT, "")
        }
    }
}
