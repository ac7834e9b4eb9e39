/*
 * Builds an indeterminate loading dialog that cannot be cancelled. It shows or dismisses a
 * MaterialDialog only when that changes its state and its activity is neither finishing nor
 * destroyed.
 */
package pro360.com.pro_app.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.afollestad.materialdialogs.MaterialDialog
import pro360.com.pro_app.R

/** A loading dialog that is shown and hidden only while its activity is alive. */
object DialogUtils {
    fun newLoading(context: Context): MaterialDialog = MaterialDialog.Builder(context)
        .content(context.getString(R.string.data_reloading))
        .progress(true, 0)
        .cancelable(false)
        .build()

    /**
     * These are extension forms for Kotlin; the JvmName keeps their JVM names apart from the
     * static safeShow and safeHide.
     */
    @JvmName("safeShowThis")
    fun MaterialDialog?.safeShow() = safeShow(this)

    @JvmName("safeHideThis")
    fun MaterialDialog?.safeHide() = safeHide(this)

    fun safeShow(dialog: MaterialDialog?) {
        if (dialog != null && !dialog.isShowing && isAlive(dialog.context)) dialog.show()
    }

    fun safeHide(dialog: MaterialDialog?) {
        if (dialog != null && dialog.isShowing && isAlive(dialog.context)) dialog.dismiss()
    }

    private fun isAlive(context: Context): Boolean {
        var c = context
        // Unwraps ContextWrappers until an Activity turns up; a context with no Activity behind it
        // counts as alive.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c !is Activity || (!c.isFinishing && !c.isDestroyed)
    }
}
