/*
 * Builds PrettyTime instances whose phrases carry no past or future decoration. Each
 * ResourcesTimeUnit gets a NoAgoTimeFormat, whose decorate methods return the formatted time
 * unchanged.
 */
package com.sydetec.pro_app.lib.utils

import org.ocpsoft.prettytime.Duration
import org.ocpsoft.prettytime.PrettyTime
import org.ocpsoft.prettytime.impl.ResourcesTimeFormat
import org.ocpsoft.prettytime.impl.ResourcesTimeUnit

class NoAgoTimeFormat(unit: ResourcesTimeUnit) : ResourcesTimeFormat(unit){

    private val myunit = unit

    override fun formatUnrounded(duration: Duration) : String {
        // Unrounded output reuses format, so rounded and unrounded calls give the same text.
        return format(duration)
    }

    override fun decorate(duration: Duration, time: String) : String {
        return time
    }

    override fun decorateUnrounded(duration: Duration, time: String) : String {
        return time
    }

    companion object {
        fun newPrettyTime() : PrettyTime {
            val pt = PrettyTime()
            //replace the time format of each resource unit with one that leaves out the "ago" decoration
            pt.units
                .filterIsInstance(ResourcesTimeUnit::class.java)
                .forEach { pt.registerUnit(it, NoAgoTimeFormat(it)) }
            // Units that are not ResourcesTimeUnit keep their default formats and decorations.
            return pt
        }
    }
}
