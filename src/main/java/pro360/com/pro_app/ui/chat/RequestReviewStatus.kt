/*
 * Two RxJava BiFunctions for combining a bid with a has-feedback flag. One maps the pair to a
 * RequestReviewStatus, and the other decides whether the request-review button shows.
 */
package pro360.com.pro_app.ui.chat

import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import io.reactivex.functions.BiFunction

/** Where the pro's request for a review stands. */
enum class RequestReviewStatus {
    NeverRequestedReview, RequestTimeout, WaitingForReview, HasReviewed
}

/** A review given wins; a request within a day is still waiting, an older one has timed out. */
fun requestReviewStatusCombiner() = BiFunction<MyBidsResponseQuoteBid, Boolean, RequestReviewStatus> { bid, hasFeedBack ->
    when {
        // Checked first, so a review already given wins even when no request time is recorded.
        hasFeedBack -> RequestReviewStatus.HasReviewed
        bid.quoteBid?.review_requested_at.isNullOrEmpty() -> RequestReviewStatus.NeverRequestedReview
        // Reached only when a request time exists, so the in-day check decides between waiting and
        // timed out.
        bid.isRequestedReviewInDay() -> RequestReviewStatus.WaitingForReview
        else -> RequestReviewStatus.RequestTimeout
    }
}

/** The request-review button shows until the consumer has reviewed, and not on a waiting task. */
fun showRequestReviewButtonCombiner() = BiFunction<Boolean, MyBidsResponseQuoteBid, Boolean> { hasFeedBack, bid ->
    !hasFeedBack && !bid.isWaitingTask
}
