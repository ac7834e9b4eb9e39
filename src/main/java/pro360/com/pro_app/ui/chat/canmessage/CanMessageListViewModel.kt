/*
 * Holds the quick-reply list and the index of the card in view as behavior subjects, so late
 * subscribers get the current values. It also turns card button taps into outgoing events. A
 * screen seeds both values from CanMessageData through create, or reloads the list through start.
 * Scroll, click and apply all move the position through onScrollToPosition, which keeps it inside
 * the list. Edit, add and apply only emit events for the screens to act on. Remove alone calls the
 * server, and it drops the card from the list when the call succeeds.
 */
package pro360.com.pro_app.ui.chat.canmessage

import com.sydetec.pro_app.lib.model.user.CanMessage
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.ui.common.OnSwipeListener
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * The pro's quick replies (user_can_messages) and the card in view; shared by the half list of the
 * chat and the full list screen. Edit and add go out as screen events, apply as the text to append.
 */
class CanMessageListViewModel : BaseViewModel(), CanMessageButtonHandler {
    val canMessageList: BehaviorSubject<List<CanMessage>> = BehaviorSubject.createDefault(listOf())
    /**
     * Index into canMessageList. It starts at 0 even when the list is empty.
     */
    private val position = BehaviorSubject.createDefault(0)
    val gestureDirection: PublishSubject<OnSwipeListener.Direction> = PublishSubject.create()
    private val toEditCanMessageScreen = PublishSubject.create<CanMessageListActivity.CanMessageData>()
    private val toAddCanMessageScreen = PublishSubject.create<AddCanMessageRequestModel>()
    private val appendChatMessage = PublishSubject.create<CanMessage>()

    class AddCanMessageRequestModel(val data: CanMessageListActivity.CanMessageData, val canMessage: CanMessage)

    fun create(data: CanMessageListActivity.CanMessageData) = startFromCanMessageData(data)

    fun startFromCanMessageData(data: CanMessageListActivity.CanMessageData) {
        canMessageList.onNext(data.list)
        position.onNext(data.position)
    }

    /** Loads the list again; the position stays within it. */
    fun start() {
        addTask()
        subscriptions.add(webService.userService.canMessageIndex().subscribe({
            removeTask()
            if (it.error == 0) {
                canMessageList.onNext(it.data)
                // Clamps the old index to the new list. With index 4 and 3 items it becomes 2, and
                // with 0 items it becomes 0.
                position.onNext(position.value!!.coerceAtMost((it.data.size - 1).coerceAtLeast(0)))
            }
        }) {
            removeTask()
            it.printStackTrace()
        })
    }

    /**
     * A snapshot of the list and the position at the moment of the call.
     */
    private fun currentData() = CanMessageListActivity.CanMessageData(canMessageList.value!!, position.value!!)

    fun canMessageList(): Observable<List<CanMessage>> = canMessageList.hide()
    fun currentPosition(): Observable<Int> = position.hide()
    /**
     * fromCallable reads the subjects when subscribed, not when this method is called.
     */
    fun currentCanMessageData(): Observable<CanMessageListActivity.CanMessageData> = Observable.fromCallable { currentData() }
    /**
     * Shows a one-based position capped at the list size. Index 0 of 3 items gives "1/3", and an
     * empty list gives "0/0".
     */
    fun positionText(): Observable<String> = Observable.combineLatest(position, canMessageList) { pos, list ->
        "${(pos + 1).coerceAtMost(list.size)}/${list.size}"
    }

    fun toEditCanMessageScreen(): Observable<CanMessageListActivity.CanMessageData> = toEditCanMessageScreen.hide()
    fun toAddCanMessageScreen(): Observable<AddCanMessageRequestModel> = toAddCanMessageScreen.hide()
    /** The quick reply applied from the full list, after which the list closes. */
    fun appendChatMessage(): Observable<CanMessage> = appendChatMessage.hide()
    /** A swipe down closes the full list. */
    fun back(): Observable<OnSwipeListener.Direction> = gestureDirection.filter { it == OnSwipeListener.Direction.down }

    fun onGesture(direction: OnSwipeListener.Direction) = gestureDirection.onNext(direction)

    fun onScrollToPosition(position: Int) {
        // Out-of-range values leave the position unchanged, including the -1 that indexOf returns
        // for a missing item.
        if (position >= 0 && position < canMessageList.value!!.size) this.position.onNext(position)
    }

    override fun applyMessage(canMessage: CanMessage) {
        // Moves to the applied card before emitting, so the position already points at it when the
        // list closes.
        onScrollToPosition(canMessageList.value!!.indexOf(canMessage))
        appendChatMessage.onNext(canMessage)
    }

    override fun editMessage(canMessage: CanMessage) {
        // A card that is not in the list falls back to index 0.
        toEditCanMessageScreen.onNext(CanMessageListActivity.CanMessageData(canMessageList.value!!, canMessageList.value!!.indexOf(canMessage).coerceAtLeast(0)))
    }

    override fun addMessage(canMessage: CanMessage) {
        toAddCanMessageScreen.onNext(AddCanMessageRequestModel(currentData(), canMessage))
    }

    override fun removeMessage(canMessage: CanMessage) {
        addTask()
        subscriptions.add(webService.userService.deleteCanMessage(canMessage.userCanMessage.id).subscribe({
            removeTask()
            // Removes the card by equality. The position is left as it was, and positionText caps
            // the shown number at the new size.
            if (it.error == 0) canMessageList.onNext(canMessageList.value!! - canMessage)
        }) {
            removeTask()
            it.printStackTrace()
        })
    }

    override fun clickMessage(canMessage: CanMessage) {
        onScrollToPosition(canMessageList.value!!.indexOf(canMessage))
    }
}
