/*
 * Edits FAQ answers in a RecyclerView where row 0 uses a header layout and every other row shows a
 * question with an editable answer. setData stores the server items and copies their answers into
 * answerList, a parallel list that the text watchers write into; each real edit emits true on
 * updated. getSaveData compares answerList with the original answers and builds request entries
 * only for those that changed. A watcher is attached to a holder once and detached in
 * onViewRecycled, so a reused holder gets a fresh watcher for its new position.
 */
package pro360.com.pro_app.ui.profile.faq

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswerRequest
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswersResponseFaqItem
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityProfileEditFaqListItemBinding
import pro360.com.pro_app.databinding.ActivityProfileEditFaqListItemHeaderBinding

class FAQEditAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type values: header is 0, content is 1.
     */
    private val RL_CONTENT = 1
    private var RL_HEADER = 0
    private var list: List<QuoteServiceQuoteFaqAnswersResponseFaqItem> = listOf()
    /**
     * Indexed like list and rebuilt by setData; callers can read it but cannot replace it.
     */
    var answerList: MutableList<String?> = mutableListOf()
        private set
    /**
     * Emits true each time an answer field's text differs from its stored value; no other value is
     * emitted.
     */
    val updated = PublishSubject.create<Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == RL_HEADER) {
            val itemBinding = ActivityProfileEditFaqListItemHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return ViewHolderHeader(itemBinding)
        } else {
            val itemBinding = ActivityProfileEditFaqListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(itemBinding)
        }
    }

    override fun getItemViewType(position: Int): Int {

        // Only position 0 is the header, yet the item count is still list.size, so list[0] is
        // never bound as content.
        if (position == 0) {
            return RL_HEADER
        }
        return RL_CONTENT
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Header holders never get a watcher, so only content holders need clearing.
        if (holder is ViewHolder) {
            // クリアする
            if (holder.textWatcher != null) {
                // Without this, the null check in bind would keep the old watcher, which writes to
                // the position it was created for.
                holder.answer.removeTextChangedListener(holder.textWatcher)
                holder.textWatcher = null
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == RL_HEADER) {

        } else {
            holder as ViewHolder

            val item = list[position]

            val context = holder.itemView.context

            holder.question.text = item.question
            // Filled from answerList rather than item.answer, so edits survive scrolling and
            // rebinding.
            holder.answer.setText(answerList[position])

            // The new watcher captures this bind's position as its index into answerList.
            if(holder.textWatcher == null){
                holder.textWatcher = object:TextWatcher{
                    override fun afterTextChanged(s: Editable?) {
                        //変更があったか確認する
                        if(answerList[position] != s.toString()){
                            answerList[position] = s.toString()
                            updated.onNext(true)
                        }
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                }
                holder.answer.addTextChangedListener(holder.textWatcher)
            }

            // Falls back to the default editor hint when the item has no placeholder.
            if(item.placeholder.isNullOrEmpty()){
                holder.answer.hint = context.getString(R.string.profile_faq_editor_answer_hint)
            }else{
                holder.answer.hint = item.placeholder
            }
        }
    }

    fun getSaveData():List<QuoteServiceQuoteFaqAnswerRequest.AnswerInner>{
        var result = mutableListOf<QuoteServiceQuoteFaqAnswerRequest.AnswerInner>()
        list.forEachIndexed { i, item ->
            if(answerList[i] != item.answer){
                result.add(QuoteServiceQuoteFaqAnswerRequest.AnswerInner(
                    answerList[i] ,
                    item.id?.toIntOrNull()?:0))
            }
        }
        return result
    }

    class ViewHolder(itemBinding: ActivityProfileEditFaqListItemBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {
        val question = itemBinding.question
        val answer = itemBinding.answer

        /**
         * Kept on the holder so onViewRecycled can remove it.
         */
        var textWatcher:TextWatcher? = null
    }

    fun setData(list: List<QuoteServiceQuoteFaqAnswersResponseFaqItem>) {
        this.list = list
        // Copies the answers into a separate list, so edits leave the items untouched and they
        // remain the baseline for getSaveData.
        answerList = list.map { it.answer }.toMutableList()
        notifyDataSetChanged()
    }



    class ViewHolderHeader(headerBinding: ActivityProfileEditFaqListItemHeaderBinding) :
        RecyclerView.ViewHolder(headerBinding.root) {

    }

}
