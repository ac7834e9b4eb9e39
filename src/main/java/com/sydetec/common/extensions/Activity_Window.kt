package com.sydetec.common.extensions

import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Call before [androidx.appcompat.app.AppCompatActivity.setContentView] */
fun AppCompatActivity.extSetupWindowBeforeSetContentView() {
    // 讓 App 自行控制 System Bar（edge-to-edge）
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

/** Call after [androidx.appcompat.app.AppCompatActivity.setContentView] */
fun AppCompatActivity.extSetupWindowAfterSetContentView(rootView: View, isDark: Boolean = true) {
    // Left, top and right come from system bars plus display cutout, but bottom comes from system
    // bars plus IME, so the root lifts above the keyboard when it is shown and sits above the
    // navigation bar otherwise.
    ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
        // 取得系統條 / 螢幕缺口 inset
        val sysBarsAndCutout =
            insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())

        // 取得 IME inset（鍵盤）
        val sysBarsAndIme =
            insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())

        // 把「瀏海 + 下方鍵盤或導航列」都加到 padding
        v.updatePadding(
            left = sysBarsAndCutout.left,
            top = sysBarsAndCutout.top,
            right = sysBarsAndCutout.right,
            bottom = sysBarsAndIme.bottom
        )

        // Returning CONSUMED stops these insets from reaching child views, so children must not
        // pad for system bars again.
        WindowInsetsCompat.CONSUMED
    }

    // 控制狀態列 icon 顏色（深色 / 淺色模式）
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)

// 2. 判斷當前 Android API 版本
    val sdkInt = Build.VERSION.SDK_INT

// 3. 設定對應 API 的狀態列外觀
    when {
        // Android 14 (API 34) 以下不調整
        sdkInt <= 34 -> {

        }

        // Android 15 / API 35
        sdkInt > 34 -> {
            // 控制狀態列 icon 顏色（深色 / 淺色模式）
            insetsController?.isAppearanceLightStatusBars = isDark
        }
    }
}
