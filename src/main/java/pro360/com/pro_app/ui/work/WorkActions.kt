/*
 * These are RxJava consumers for the work screen. One scrolls the list to a bid, one shows the
 * soft keyboard for a view, and one logs the keyboard stream's errors.
 */
package pro360.com.pro_app.ui.work

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import io.reactivex.functions.Consumer
import timber.log.Timber

/** Scrolls the work list back to the bid whose chat was opened last, once it is in the list. */
fun lastChatRoomBidListener(quoteBidId: String, fragment: WorkFragment) =
    Consumer<List<MyBidsResponseQuoteBid>> { bidList ->
        val position = bidList.indexOfFirst { it.quoteBid?.id == quoteBidId }
        // Nothing happens when the bid is absent (index -1) or the fragment no longer has a view.
        if (position >= 0 && fragment.view != null) fragment.listView().scrollVerticallyToPosition(position)
    }

fun showKeyBoardAction(view: View) = Consumer<Long> {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun showKeyBoardErrorAction() = Consumer<Throwable> { Timber.e(it) }
