/*
 * Opens a ChatActivity for one shop bid. start packs the bid id and options into extras, and
 * createViewModel hands the bid id to createForShop. When a ReserveItem was passed in, the first
 * bid the view model emits opens ServiceReservesPeriodActivity in SHOP mode for that reservation.
 * Back finishes at once when SET_BACK_FIRST was set.
 */
package pro360.com.pro_app.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.sydetec.pro_app.lib.model.ReserveItem

/**
 * The chat of a shop order (one-on-one with the buyer): opened by the bid id, whose bid the room
 * loads itself; a reservation handed in opens its time editor once the bid is there.
 */
class ChatShop1on1Activity : ChatActivity() {
    companion object {
        private const val QUOTE_BID_ID = "QUOTE_BID_ID"
        private const val RESERVE = "RESERVE"
        private const val NEED_ORDER_HINT = "NEED_ORDER_HINT"
        private const val SET_BACK_FIRST = "SET_BACK_FIRST"
        private const val SHOW_CHAT_BOT_INTRODUCTION = "SHOW_CHAT_BOT_INTRODUCTION"

        fun start(
            context: Context, quoteBidId: String, reserve: ReserveItem? = null, isNeedOrderHint: Boolean = false,
            setBackFirst: Boolean = false, isShowChatBotIntroduction: Boolean = false, isFromCalendar: Boolean = false
        ) {
            // The cast selects the Parcelable overload of putExtra, so a null reserve is stored as
            // null; IS_FROM_CALENDAR is a key from ChatActivity.
            context.startActivity(
                Intent(context, ChatShop1on1Activity::class.java)
                    .putExtra(QUOTE_BID_ID, quoteBidId)
                    .putExtra(RESERVE, reserve as Parcelable?)
                    .putExtra(NEED_ORDER_HINT, isNeedOrderHint)
                    .putExtra(SET_BACK_FIRST, setBackFirst)
                    .putExtra(SHOW_CHAT_BOT_INTRODUCTION, isShowChatBotIntroduction)
                    .putExtra(IS_FROM_CALENDAR, isFromCalendar)
            )
        }
    }

    override fun createViewModel() {
        // A missing bid id is passed on as "".
        viewModel.createForShop(this, intent.getStringExtra(QUOTE_BID_ID) ?: "", dialogManager)
        // From API 33 the typed getParcelableExtra is used; older versions read the extra untyped
        // and cast it, which gives null for any other type.
        val reserve = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(RESERVE, ReserveItem::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(RESERVE) as? ReserveItem
        reserve?.let {
            // take(1) opens the editor once, on the first bid only, even when the bid is reloaded
            // later.
            createSubscriptions.add(viewModel.getQuoteBid().take(1).subscribe { bid ->
                ServiceReservesPeriodActivity.start(
                    this, bid.quoteService?.id ?: "", bid.quoteBid?.id, it, ServiceReservesPeriodActivity.ReserveType.SHOP
                )
            })
        }
    }

    /** Opened from an order list to go straight back to it. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (intent.getBooleanExtra(SET_BACK_FIRST, false)) finish() else super.onBackPressed()
    }
}
