/*
 * Builds the Consumers that FeedbackListActivity subscribes to for its reply bar and sort sheet.
 * They reach into the activity's binding, view model and maxLimit.
 */
package pro360.com.pro_app.ui.profile.rating

import android.view.View
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFeedbacksResponseItem
import io.reactivex.functions.Consumer

// Handlers of FeedbackListActivity's reply bar and sort sheet.

/** Sends the reply bar's text as the reply to [feedback] and hides the bar. */
fun replyClickHandler(activity: FeedbackListActivity, feedback: QuoteServiceQuoteFeedbacksResponseItem) = Consumer<Unit> {
    val input = activity.binding.inputChatBar
    // The text is read before it is cleared below.
    activity.viewModel.replyFeedBack(feedback, input.chatEditText.text.toString(), activity.maxLimit)
    input.chatEditText.setText("")
    input.root.visibility = View.GONE
    activity.closeKeyBoard(input.chatEditText)
}

/** Sort orders of the sheet's rows: rating high to low, low to high, newest first. */
val FEEDBACK_SORT_TYPES = listOf("rating_desc", "rating_asc", "time")

/** Reloads the reviews in the order picked in the sort sheet. */
fun sortClickHandler(activity: FeedbackListActivity) = Consumer<Int> { which ->
    activity.viewModel.sortType = FEEDBACK_SORT_TYPES[which]
    // which is a sheet row index, from 0 to 2. A new order restarts the paging, so loading more is
    // turned back on before the refresh.
    activity.binding.feedbackList.setLoadingMoreEnabled(true)
    activity.viewModel.refresh(activity.maxLimit)
}
