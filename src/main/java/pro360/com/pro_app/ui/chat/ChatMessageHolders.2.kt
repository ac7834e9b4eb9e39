package pro360.com.pro_app.ui.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.text.HtmlCompat
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.user.CanMessage
import com.sydetec.pro_app.lib.model.user.UserCanMessage
import com.stfalcon.chatkit.commons.models.IMessage
import io.reactivex.disposables.CompositeDisposable
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.common.BottomSheetListDialog

/**
 * Null when the request or its phone number is absent; true only for a non-empty number the
 * requester allows providers to see. The context argument is not read.
 */
fun isHasPhone(context: Context, quoteBid: MyBidsResponseQuoteBid) : Boolean {
    return quoteBid.quoteRequest?.phone_no?.let {
        it.isNotEmpty() && quoteBid.quoteRequest?.is_show_phone_to_providers == "1"
    } ?: false
}

/**
 * Only posted and conversation messages get the menu; any other type, or null, returns before the
 * dialog is built.
 */
fun showCopyDialog(context: Context, message: IMessage?, payload: ChatActivity) {
    if (message is PostedMessage || message is ConversationMessage) {

    } else {
        return
    }

    val disposable = CompositeDisposable()

    val dialog = BottomSheetListDialog(context, R.layout.dialog_simple_list)
    dialog.adapter.setData(
        listOf(
            context.getString(R.string.template_add_reply),
            context.getString(R.string.copy)
        )
    )

    // Clearing on dismiss drops the item-click subscription so it does not outlive the dialog.
    dialog.setOnDismissListener {
        disposable.clear()
    }

    disposable.add(
        dialog.adapter.onItemClick().subscribe {
        // Safe to force-unwrap because the type check above excludes null.
        val text: String = message!!.text

        // Newlines become <br> before HTML parsing, since the parser would otherwise collapse them
        // into spaces.
        val htmlText = HtmlCompat.fromHtml(text.replace("\n", "<br>", true), HtmlCompat.FROM_HTML_MODE_COMPACT).toString()

        // Indexes follow the order of the list passed to setData: 0 adds a reply template, 1
        // copies.
        when(it) {
            0 -> {
                payload.viewModel.addMessage(
                    CanMessage(
                        UserCanMessage(
                            "0",
                            "",
                            htmlText
                        ),
                    )
                )
                payload.viewModel.showCanMessageList()
            }
            1 -> {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("", htmlText)
                clipboard.setPrimaryClip(clip)
            }
        }
    })

    dialog.show()
}
