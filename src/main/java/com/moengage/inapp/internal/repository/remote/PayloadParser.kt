/*
 * Turns in-app payload JSON into focused-state styles, focus-navigation targets and view
 * alignments. The text focus style builds on the base focused style, which takes its background
 * and border from ResponseParser and passes the whole response object along for the background.
 * Optional sections return null when absent, while required fields inside them throw
 * JSONException.
 */
package com.moengage.inapp.internal.repository.remote

import com.moengage.inapp.internal.model.Background
import com.moengage.inapp.internal.model.enums.ViewAlignment
import com.moengage.inapp.internal.model.style.BaseFocusedStateStyle
import com.moengage.inapp.internal.model.style.FocusedStateTextStyle
import com.moengage.inapp.internal.model.style.NextFocusNavigation

import org.json.JSONException
import org.json.JSONObject

internal class PayloadParser {
    @Throws(JSONException::class)
    fun getBaseFocusedStateStyle(focusedStyle: JSONObject, responseObject: JSONObject): BaseFocusedStateStyle {
        // A new ResponseParser is made on each call, and has_start_focus falls back to false when
        // the key is absent.
        val parser = ResponseParser()
        val background: Background = parser.backgroundFromJson(focusedStyle, responseObject)
        val border = parser.borderFromJson(focusedStyle)
        val hasStartFocus = focusedStyle.optBoolean("has_start_focus", false)

        return BaseFocusedStateStyle(background, border, hasStartFocus)
    }

    @Throws(JSONException::class)
    fun getFocusedStateTextStyle(styleObject: JSONObject, responseObject: JSONObject): FocusedStateTextStyle? {
        // An absent "focused" key gives null, but a value that is present and not an object makes
        // getJSONObject throw.
        if (styleObject.has("focused")) {
            val focusedStyle = styleObject.getJSONObject("focused")
            val font = ResponseParser().fontFromJson(focusedStyle)
            val baseStyle = getBaseFocusedStateStyle(focusedStyle, responseObject)
            return FocusedStateTextStyle(font, baseStyle)
        }
        return null
    }

    @Throws(JSONException::class)
    fun getWidgetNextFocusNavigation(widgetObject: JSONObject): NextFocusNavigation? {
        if (widgetObject.has("navigation")) {
            val navigationData = widgetObject.getJSONObject("navigation")
            // All four directions are required: getInt throws JSONException if any of them is
            // missing or not numeric.
            return NextFocusNavigation(
                navigationData.getInt("up"),
                navigationData.getInt("right"),
                navigationData.getInt("down"),
                navigationData.getInt("left")
            )
        }
        return null
    }

    fun getViewAlignmentFromJson(styleJson: JSONObject): ViewAlignment {
        val defaultValue = ""
        // getString fails if null
        val value = styleJson.optString("alignment", defaultValue)
        // A missing or empty alignment maps to NONE through getViewAlignment.
        return getViewAlignment(value)
    }

    fun getContentAlignment(styleJson: JSONObject): ViewAlignment {
        val defaultValue = ""
        // getString fails if null
        val value = styleJson.optString("content_alignment", defaultValue)
        return getViewAlignment(value)
    }

    private fun getViewAlignment(key: String): ViewAlignment {
        // Matching ignores case, so "none" becomes "NONE"; text with no matching constant makes
        // valueOf throw IllegalArgumentException.
        return if (key.isNotEmpty()) ViewAlignment.valueOf(key.uppercase()) else ViewAlignment.NONE
    }
}
