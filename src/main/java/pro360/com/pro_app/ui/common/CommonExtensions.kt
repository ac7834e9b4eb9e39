/*
 * Two helpers shared by screens. Uri.toFile turns a picked or captured image uri into a File,
 * copying content-provider data into a new image file. showAlertDialog shows a view model's
 * resource-based error dialog from a fragment.
 */
package pro360.com.pro_app.ui.common

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import java.io.File
import pro360.com.pro_app.R
import pro360.com.pro_app.manager.FileUploader
import pro360.com.pro_app.viewmodel.AlertSimpleModelRes

/** A file holding this uri's content: the file itself, or a copy of a content uri; null if unreadable. */
fun Uri.toFile(context: Context): File? {
    // A uri without a scheme, or with the file scheme, already names a local path, so nothing is
    // copied; a null path gives null.
    if (scheme == null || scheme == "file") return path?.let { File(it) }
    return try {
        val file = FileUploader.createImageFile()
        // If openInputStream returns null, the new file is left unfilled and the function returns
        // null. Both streams are closed by use.
        context.contentResolver.openInputStream(this)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            ?: return null
        file
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/** Shows a view model's error dialog from a fragment. */
fun showAlertDialog(fragment: Fragment, model: AlertSimpleModelRes) {
    // A fragment that is not attached to a context shows nothing.
    val context = fragment.context ?: return
    val builder = MaterialDialog.Builder(context)
        .content(context.getString(model.content))
        .positiveText(context.getString(R.string.action_confirm))
    if (model.title.isNotEmpty()) builder.title(model.title)
    builder.show()
}
