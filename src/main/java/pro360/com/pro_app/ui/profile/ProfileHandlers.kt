/*
 * Rx consumers that ProfileActivity subscribes to its streams. Two of them move the ID hint pager
 * by one card, one opens the photo pager, and one posts a feedback reply. They reach directly into
 * the activity's bindings and view model, so they rely on those being set when an event arrives.
 */
package pro360.com.pro_app.ui.profile

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFeedbacksResponseItem
import io.reactivex.functions.Consumer
import pro360.com.pro_app.ui.profile.photo.ProfilePhotoPagerActivity

// Handlers of ProfileActivity's streams.

/** Scrolls the ID hint pager one card back from the card the snap helper shows. */
class PreviousPageHandler(private val snap: PagerSnapHelper, private val lm: LinearLayoutManager, private val activity: ProfileActivity) : Consumer<Int> {
    override fun accept(position: Int) {
        // Prefers the card the snap helper reports as shown and falls back to the emitted position
        // when nothing is snapped. From card 0 the target is clamped to 0.
        val current = snap.findSnapView(lm)?.let { lm.getPosition(it) } ?: position
        activity.nameBinding.namePanelPagerIdInfo.smoothScrollToPosition((current - 1).coerceAtLeast(0))
    }
}

/** Scrolls the ID hint pager one card on. */
class NextPageHandler(private val snap: PagerSnapHelper, private val lm: LinearLayoutManager, private val activity: ProfileActivity) : Consumer<Int> {
    override fun accept(position: Int) {
        val current = snap.findSnapView(lm)?.let { lm.getPosition(it) } ?: position
        // The target is clamped to the last index: with 3 cards, a tap on card 2 keeps the target
        // at 2.
        activity.nameBinding.namePanelPagerIdInfo.smoothScrollToPosition((current + 1).coerceAtMost(lm.itemCount - 1))
    }
}

/** Opens the tapped photo of the service in the photo pager. */
class PhotoSelectHandler(private val activity: ProfileActivity, private val position: Int) : Consumer<MyServicesResponseQuoteService> {
    override fun accept(service: MyServicesResponseQuoteService) {
        ProfilePhotoPagerActivity.start(activity, service.quoteService.id, position, false)
    }
}

/** Sends the reply bar's text as the reply to [feedback] and hides the bar. */
class ChatSendHandler(private val feedback: QuoteServiceQuoteFeedbacksResponseItem, private val activity: ProfileActivity) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val input = activity.inputbinding
        // The text is read here, before the field is cleared on the next line.
        activity.viewModel.feedbackListViewModel.replyFeedBack(feedback, input.chatEditText.text.toString(), "4")
        input.chatEditText.setText("")
        input.root.visibility = View.GONE
        activity.closeKeyBoard(input.chatEditText)
    }
}
