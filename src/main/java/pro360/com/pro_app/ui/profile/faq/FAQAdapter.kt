/*
 * Shows FAQ questions and answers in a RecyclerView, optionally filtered to items whose answer is
 * non-empty. setData replaces the list and resets a parallel list of expand flags.
 * showOnlyNonEmpty switches the filter and rebinds. On bind, the answer goes through
 * HyperlinkUtils, then a posted check on the line count decides whether the show-more button
 * appears and whether the answer is clipped. Pressing the button flips that row's flag and rebinds
 * every row so the new state takes effect.
 */
package pro360.com.pro_app.ui.profile.faq

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswersResponseFaqItem
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentMainProfilesItemListFaqBinding
import pro360.com.pro_app.utils.HyperlinkUtils

class FAQAdapter : RecyclerView.Adapter<FAQAdapter.ViewHolder>() {
    private var list: List<QuoteServiceQuoteFaqAnswersResponseFaqItem> = listOf()
    /**
     * Holds one flag per entry of list, all false after setData; it is read and toggled by adapter
     * position.
     */
    private var isExpand: MutableList<Boolean> = mutableListOf()
    private var onlyShowNonEmpty = false

    /**
     * answerがnullまたは空文字列ではない項目のリストを返す。
     */
    fun nonEmptyList(): List<QuoteServiceQuoteFaqAnswersResponseFaqItem> {
        // Recomputed on each call, so the count and every bind filter again; for example, answers
        // "a", null and "" leave one item.
        return list.filter { !it.answer.isNullOrEmpty() }
    }

    fun showOnlyNonEmpty(show:Boolean){
        onlyShowNonEmpty = show
        // Rebinds everything because both the item count and what each position maps to change
        // with the filter.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = FragmentMainProfilesItemListFaqBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        if (onlyShowNonEmpty) {
            return nonEmptyList().size
        } else {
            return list.size
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: QuoteServiceQuoteFaqAnswersResponseFaqItem
        if (onlyShowNonEmpty) {
            // When position falls beyond the filtered list, bind returns early and leaves the
            // holder untouched.
            item = nonEmptyList().getOrNull(position)?:return
        } else {
            item = list[position]
        }
        val context = holder.itemView.context
        holder.item_txt_title.text = item.question
        //何行表示させるようの処理を一旦解除して行数を確認し、行数に応じて "show more" ボタンの表示状態を切り替える
        holder.item_txt_subtitle.maxLines = Int.MAX_VALUE

        // A null answer is passed as an empty string.
        HyperlinkUtils(context).checkWeb(holder.item_txt_subtitle, item.answer ?: "",
            ContextCompat.getColor(context, R.color.colorPrimary), true)

        val answer = item.answer
        // The editor hint appears only when the answer is null or empty.
        if(!answer.isNullOrEmpty()){
            holder.item_txt_subtitle.hint = ""
        }else{
            holder.item_txt_subtitle.hint = context.getString(R.string.profile_faq_editor_answer_hint)
        }

        //行数を確認してマルチ行フラッグの表示を切り替えたり行制限を行う
        holder.item_txt_subtitle.post {
            // The check is posted so it runs after layout, and the unlimited maxLines set above
            // means lineCount counts the whole answer; a one-line answer hides the button.
            if (holder.item_txt_subtitle.lineCount > 1) {
                holder.btn_show_more.visibility = View.VISIBLE
            } else {
                holder.btn_show_more.visibility = View.GONE
            }

            // Collapsed rows clip to 2 lines, so a five-line answer shows two lines and the
            // show_more label until it is expanded.
            if (isExpand[position]) {
                holder.item_txt_subtitle.maxLines = Int.MAX_VALUE
                holder.btn_show_more.text = context.getText(R.string.show_less)
            } else {
                holder.item_txt_subtitle.maxLines = 2
                holder.btn_show_more.text = context.getText(R.string.show_more)
            }

        }

        //"show more" ボタンを押したときの展開処理
        holder.btn_show_more.setOnClickListener {
            // Uses the position captured at bind time; the full rebind reapplies maxLines and the
            // button label.
            isExpand[position] = !isExpand[position]
            notifyDataSetChanged()
        }

    }

    fun setData(list:List<QuoteServiceQuoteFaqAnswersResponseFaqItem>){
        this.list = list
        // Every item starts collapsed after new data arrives.
        this.isExpand = list.map{ false }.toMutableList()
        notifyDataSetChanged()
    }

    class ViewHolder(itemBinding: FragmentMainProfilesItemListFaqBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val item_txt_title = itemBinding.itemTxtTitle
        val item_txt_subtitle = itemBinding.itemTxtSubtitle
        val btn_show_more = itemBinding.btnShowMore

    }
}
