/*
 * Configures PrettyTime for compact output by dropping weeks and replacing each unit's format.
 */
package com.sydetec.pro_app.lib.utils.prettytime

import org.ocpsoft.prettytime.PrettyTime
import org.ocpsoft.prettytime.impl.CustromResourceFormat
import org.ocpsoft.prettytime.impl.ResourcesTimeUnit
import org.ocpsoft.prettytime.units.Week
import java.util.Locale

/**
 * PrettyTime whose units are written the compact Taiwanese way with no "ago": "3天", "2個月".
 * StringUtils adds "前" and parses the day count itself, so there are no weeks: 10 days stay "10天".
 */
class CustomPrettyTime(locale: Locale) : PrettyTime(locale) {
    init {
        removeUnit(Week::class.java)
        // filterIsInstance makes a new list, so the loop does not iterate the units it
        // re-registers. Units of other types keep their existing format.
        units.filterIsInstance<ResourcesTimeUnit>().forEach { registerUnit(it, CustromResourceFormat(it).setLocale(locale)) }
    }
}
