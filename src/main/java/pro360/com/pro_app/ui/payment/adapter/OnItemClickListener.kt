/*
 * Contract through which the card list adapter reports taps on a card or on the add row.
 */
package pro360.com.pro_app.ui.payment.adapter

import com.sydetec.pro_app.lib.model.tappay.CardDetail

/** Taps on the card list: a saved card, or the trailing add-card row. */
interface OnItemClickListener {
    fun onItemClick(cardInfo: CardDetail)
    fun onAddCardClick()
}
