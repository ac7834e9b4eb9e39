/*
 * Shows a list of saved payment cards followed by one fixed row for adding a new card. setData
 * replaces the adapter's own card list and redraws every row. getItemViewType picks the row kind
 * from the position alone: the last position is the add-card row. Each card row reads its brand,
 * number and status from a CardDetail. Taps on either kind of row go to listener, which is read at
 * tap time, so it can be set before or after data arrives.
 */
package pro360.com.pro_app.ui.payment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.tappay.CardDetail
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemAddCardWidgetBinding
import pro360.com.pro_app.databinding.ItemStripeCardWidgetBinding
import pro360.com.pro_app.utils.maskedCardNumber

class CreditCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_CARD = 0
        const val TYPE_ADD_CARD = 1
    }

    /**
     * The caller's list is copied into this adapter-owned list by setData, so later changes to the
     * caller's list appear only after setData is called again.
     */
    private val cardList: MutableList<CardDetail> = mutableListOf()
    /**
     * While this is null, taps on any row do nothing.
     */
    var listener: OnItemClickListener? = null

    fun setClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setData(list: List<CardDetail>) {
        cardList.clear()
        cardList.addAll(list)
        notifyDataSetChanged()
    }

    // One extra row at the end for the "add card" entry
    override fun getItemCount() = cardList.size.plus(1)

    /**
     * Example: with two cards itemCount is 3, so positions 0 and 1 are cards and position 2 is the
     * add-card row; with no cards, position 0 is the only row and is the add-card row.
     */
    override fun getItemViewType(position: Int) =
        if (position == itemCount - 1) {
            TYPE_ADD_CARD
        } else {
            TYPE_CARD
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADD_CARD) {
            AddCardViewHolder(ItemAddCardWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            CardDetailViewHolder(ItemStripeCardWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only positions below cardList.size get a CardDetailViewHolder, so the cardList index
        // stays in range.
        when (holder) {
            is CardDetailViewHolder -> holder.bindItem(cardList[position], position)
            is AddCardViewHolder -> holder.bindItem()
        }
    }

    inner class CardDetailViewHolder(val binding: ItemStripeCardWidgetBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(cardInfo: CardDetail, position: Int) {
            // card_info is pipe-separated: brand first, card number third
            val cardInfoString = cardInfo.card_info?.split("|")
            // A null card_info, or one with fewer than three fields, leaves the brand icon and
            // number as last bound, which on a recycled row may belong to another card.
            cardInfoString?.takeIf { it.size > 2 }?.let {
                val cardBrand = it[0]
                val cardNumber = it[2]
                // Brand names must match exactly, including case, so for example "visa" or
                // "Mastercard" gets the unknown icon.
                val cardImg = when (cardBrand) {
                    "VISA", "Visa" -> R.drawable.ic_card_visa_new
                    "Discover" ->  R.drawable.ic_card_discover
                    "AMEX", "American Express" ->  R.drawable.ic_card_american_express
                    "MasterCard" ->  R.drawable.ic_card_mastercard
                    "JCB" ->  R.drawable.ic_card_jcb
                    "Union Pay", "UnionPay" ->  R.drawable.ic_card_union_pay
                    "DinersClub" ->  R.drawable.ic_card_dinersclub
                    else -> R.drawable.ic_card_unknown
                }
                binding.ivCardType.setImageResource(cardImg)
                binding.tvCardNumber.text = cardNumber.maskedCardNumber()
            }

            // Valid and default shows the active icon in black; is_valid "0" shows the expired
            // icon in grey; any other mix, including a valid non-default card or a null is_valid,
            // hides the icon. Each branch sets both text colour and icon visibility, so a recycled
            // row never keeps the previous card's state.
            if (cardInfo.is_valid == "1" && cardInfo.is_default == "1") {
                binding.tvCardNumber.setTextColor(binding.root.context.getColor(R.color.black))
                binding.ivCardStatus.setImageResource(R.drawable.ic_active)
                binding.ivCardStatus.visibility = View.VISIBLE
            } else if (cardInfo.is_valid == "0") {
                binding.tvCardNumber.setTextColor(binding.root.context.getColor(R.color.grey_600))
                binding.ivCardStatus.setImageResource(R.drawable.ic_expired)
                binding.ivCardStatus.visibility = View.VISIBLE
            } else {
                binding.tvCardNumber.setTextColor(binding.root.context.getColor(R.color.black))
                binding.ivCardStatus.visibility = View.GONE
            }

            // The listener is looked up when the tap happens, not when the row is bound.
            binding.llCreditCard.setOnClickListener {
                listener?.onItemClick(cardInfo)
            }
        }
    }

    inner class AddCardViewHolder(val binding: ItemAddCardWidgetBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem() {
            binding.llAddCard.setOnClickListener {
                listener?.onAddCardClick()
            }
        }
    }
}
