/*
 * Supplies the pattern and words PrettyTime uses to phrase a duration for one time unit, reading
 * them from a CustomTWResources bundle rather than a locale-chosen one. setLocale must run before
 * formatting. It either takes a whole TimeFormat from the bundle and keeps it in override, or
 * copies the unit's pattern, prefixes, suffixes and names into the inherited ResourcesTimeFormat.
 * The four format and decorate methods then pass each call to override when one is set, and to the
 * inherited implementation otherwise.
 */
package org.ocpsoft.prettytime.impl

import com.sydetec.pro_app.lib.utils.prettytime.CustomTWResources
import java.util.Locale
import java.util.ResourceBundle
import org.ocpsoft.prettytime.Duration
import org.ocpsoft.prettytime.TimeFormat
import org.ocpsoft.prettytime.TimeUnit

class CustromResourceFormat(private val unit: ResourcesTimeUnit) :
    ResourcesTimeFormat(unit), TimeFormat {
    private var bundle: ResourceBundle? = null
    /**
     * When non-null, this takes over all formatting for the unit, and setLocale does not load the
     * bundle strings.
     */
    private var override: TimeFormat? = null

    override fun setLocale(locale: Locale): ResourcesTimeFormat {
        // The bundle is built the same way whatever locale is passed in.
        bundle = CustomTWResources()

        if (bundle is TimeFormatProvider) {
            val formatFor = (bundle as TimeFormatProvider).getFormatFor(unit)
            if (formatFor != null)
                override = formatFor
        }
        else
            override = null

        // Each key is the unit's resourceKeyPrefix plus a fixed suffix, so a prefix P reads P +
        // "Pattern", P + "FuturePrefix" and so on. ResourceBundle.getString throws
        // MissingResourceException for an absent key, so these seven keys are required and a
        // missing one aborts setLocale.
        if (override == null) {
            setPattern(bundle!!.getString(unit.resourceKeyPrefix + "Pattern"))
            setFuturePrefix(bundle!!.getString(unit.resourceKeyPrefix + "FuturePrefix"))
            setFutureSuffix(bundle!!.getString(unit.resourceKeyPrefix + "FutureSuffix"))
            setPastPrefix(bundle!!.getString(unit.resourceKeyPrefix + "PastPrefix"))
            setPastSuffix(bundle!!.getString(unit.resourceKeyPrefix + "PastSuffix"))
            setSingularName(bundle!!.getString(unit.resourceKeyPrefix + "SingularName"))
            setPluralName(bundle!!.getString(unit.resourceKeyPrefix + "PluralName"))

            // The four direction-specific names are optional: a missing key is swallowed, and the
            // setter for that name is simply not called.
            try {
                setFuturePluralName(bundle!!.getString(unit.resourceKeyPrefix + "FuturePluralName"))
            } catch (ignore: Exception) {
                // not all bundles provide these
            }

            try {
                setFutureSingularName(
                    bundle!!.getString(unit.resourceKeyPrefix + "FutureSingularName"))
            } catch (ignore: Exception) {
                // not all bundles provide these
            }

            try {
                setPastPluralName(bundle!!.getString(unit.resourceKeyPrefix + "PastPluralName"))
            } catch (ignore: Exception) {
                // not all bundles provide these
            }

            try {
                setPastSingularName(bundle!!.getString(unit.resourceKeyPrefix + "PastSingularName"))
            } catch (ignore: Exception) {
                // not all bundles provide these
            }
        }

        return this
    }

    override fun decorate(duration: Duration, time: String?): String {
        return if (override == null) super.decorate(duration, time) else override!!.decorate(duration, time)
    }

    override fun decorateUnrounded(duration: Duration, time: String): String {
        return if (override == null) super.decorateUnrounded(duration, time) else override!!.decorateUnrounded(duration, time)
    }

    override fun format(duration: Duration): String {
        return if (override == null) super.format(duration) else override!!.format(duration)
    }

    override fun formatUnrounded(duration: Duration): String {
        return if (override == null) super.formatUnrounded(duration) else override!!.formatUnrounded(duration)
    }
}
