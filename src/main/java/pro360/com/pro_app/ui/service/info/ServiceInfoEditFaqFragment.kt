/*
 * Edits the answers to a service's FAQ questions. When the view is created, question and answer
 * data from the host ServiceInfoEditActivity seeds the view model. On each start, the view model's
 * faq map is turned into rows of key, question and an AtomicReference holding the answer, which
 * Adapter shows. Each ViewHolder writes typed text into its row's reference, so adapter.data
 * carries the current answers when save() passes it to viewModel.save. Subscriptions are started
 * in onStart and cleared in onStop, and a true finish event closes the activity.
 */
package pro360.com.pro_app.ui.service.info

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.jakewharton.rxbinding2.widget.RxTextView
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswersResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqQuestionsResponse

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.atomic.AtomicReference

import kotterknife.bindView

import pro360.com.pro_app.R

class ServiceInfoEditFaqFragment : ServiceInfoEditBaseFragment() {
    private lateinit var adapter: Adapter
    /**
     * Holds the last faq value turned into rows. A later emission equal to it, such as a replay
     * after resubscribing in onStart, does not rebuild the rows and so does not discard edits.
     */
    private var shownFaq: Any? = null
    val subscription = CompositeDisposable()
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the activity has no FAQ data, the view model is not seeded.
        faqData?.let { viewModel.setData(it) }
    }
    /**
     * The cast requires the host activity to be a ServiceInfoEditActivity; any other host throws
     * ClassCastException.
     */
    val faqData: Pair<QuoteServiceQuoteFaqQuestionsResponse, QuoteServiceQuoteFaqAnswersResponse>?
        get() = (activity as ServiceInfoEditActivity).getFaqData()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
        ): View? = inflater.inflate(R.layout.fragment_edit_service_info_faq, container, false)
    
    override fun onStart() {
        super.onStart()
        
        // The adapter is kept across starts, so answers typed before onStop survive a restart.
        if (!::adapter.isInitialized) adapter = Adapter(activity)
        
        // The RecyclerView gets a fresh layout manager on each start but is handed the same
        // adapter.
        view!!.findViewById<RecyclerView>(R.id.list_base)
            .layoutManager = LinearLayoutManager(activity)
        
        view!!.findViewById<RecyclerView>(R.id.list_base)
            .adapter = adapter
        
        subscription.add(
            viewModel.faq().subscribe {
                // A null emission, or one equal to the list already shown, leaves the current list untouched.
                if (it !== null && it != shownFaq) {
                    shownFaq = it
                    // Wrap each answer in a reference so the list items can edit it in place
                    adapter.data = mutableListOf<Pair<String, Pair<String, AtomicReference<String>>>>().apply {
                        // Rows follow the map's iteration order. For example, the entry "q1" to
                        // ("How long?", "2 days") becomes "q1" to ("How long?", AtomicReference("2
                        // days")).
                        it.entries.forEach {
                            add(it.key to (it.value.first to AtomicReference(it.value.second)))
                        }
                    }
                }
            }
        )
        
        subscription.add (
            viewModel.finishEvent().subscribe {
                if (it) {
                    activity?.finish()
                }
            }
        )
        
    }
    
    override fun onStop() {
        super.onStop()
        subscription.clear()
    }
    
    override fun save(): Single<Boolean> {
        if (isValid()) {
            // The list holds the references the view holders write into, so it already contains
            // any typed answers.
            return viewModel.save(adapter.data)
        }
        
        return Single.just(false)
    }
    
    /**
     * Every FAQ state is accepted, so save() always delegates to the view model.
     */
    private fun isValid() = true
    
    companion object {
        /**
         * Only holder creation is defined here, through ViewHolder.generateView.
         */
        class Adapter(private val context: Context?): ServiceInfoEditBaseAdapter<Pair<String, Pair<String, AtomicReference<String>>>>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.generateView(
                context,
                parent
            )
        }
        
        class ViewHolder(
            context: Context?,
            itemView: View?
        ): ServiceInfoEditBaseAdapter.Companion.ViewHolder<Pair<String, Pair<String, AtomicReference<String>>>>(context, itemView) {
            val question by bindView<TextView>(R.id.question)
            val answer by bindView<EditText>(R.id.answer)
        
            private val subscription = CompositeDisposable()
        
            override fun bind(data: Pair<String, Pair<String, AtomicReference<String>>>) {
                // A recycled holder must stop writing into the previous row's reference; otherwise
                // text shown for this row would overwrite the other row's answer.
                subscription.clear()
                data.second.apply {
                    question.text = first
                    answer.setText(second.get())
    
                    // Write typed text back into the shared answer reference
                    subscription.add(
                        RxTextView.textChanges(answer).subscribe {
                            second.set(it.toString())
                        }
                    )
                }
            }
        
            /**
             * Clears the holder's text subscription only if the holder is ever garbage-collected.
             */
            override fun finalize() {
                subscription.clear()
            }
        
            companion object {
                /**
                 * Inflates without attaching to the parent, because the RecyclerView attaches item
                 * views itself.
                 */
                fun generateView(context: Context?, viewGroup: ViewGroup?): ViewHolder {
                    return ViewHolder(
                        context,
                        LayoutInflater.from(context).inflate(
                            R.layout.item_edit_service_info_faq,
                            viewGroup,
                            false
                        )
                    )
                }
            }
        }
    }
}
