/*
 * Country, language and variant are the three parts of a java Locale.
 */
package pro360.com.pro_app.utils

/** Keys of the saved region and language settings (see PrefsManager). */
enum class PrefsLangType(val value: String) {
    COUNTRY("country"),
    LANGUAGE("language"),
    VARIANT("variant")
}
