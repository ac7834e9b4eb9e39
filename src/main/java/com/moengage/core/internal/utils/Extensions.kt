package com.moengage.core.internal.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import org.json.JSONObject

/**
 * Returns `true` if this JSONObject is `null` or contains no key-value pairs.
 */
internal fun JSONObject?.isNullOrBlank(): Boolean {
    return this == null || this.length() == 0
}

@Suppress("DEPRECATION")
internal fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo {
    // API 33 added the PackageInfoFlags overload and deprecated the int one, hence the
    // suppression.
    return if (Build.VERSION.SDK_INT >= 33) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        getPackageInfo(packageName, flags)
    }
}

/**
 * JSONObject extension to get a formatted string with 4 spaces indentation.
 */
internal fun JSONObject.formattedString(): String {
    // Indents four spaces per level; intended for readable output, not compact payloads.
    return this.toString(4)
}
