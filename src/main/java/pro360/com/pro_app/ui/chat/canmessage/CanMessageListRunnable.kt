/*
 * Scrolls the list to the view model's current card. take(1) reads only the latest position and
 * then ends the subscription.
 */
package pro360.com.pro_app.ui.chat.canmessage

/** Puts the list back on the current card once the edit screen has opened over it. */
class CanMessageListRunnable(private val activity: CanMessageListActivity) : Runnable {
    override fun run() {
        activity.viewModel.currentPosition().take(1).subscribe { activity.binding.listCanMessage.scrollToPosition(it) }
    }
}
