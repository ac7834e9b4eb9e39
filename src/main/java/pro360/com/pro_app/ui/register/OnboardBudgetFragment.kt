/*
 * Lists the budget options as radio buttons, with the single chosen index held in `selected`. Each
 * click rebinds all rows, so only one radio stays checked. Next sends the 1-based id to the server
 * through the view model. On success it stores that id and marks the page ready; on failure it
 * shows a toast. `readFromPrefs` turns a stored id back into an index.
 */
package pro360.com.pro_app.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentOnboardBudgetBinding
import pro360.com.pro_app.databinding.ItemSimpleTextClickableBinding

/**
 * Wizard page 9: the weekly budget, one of R.array.onboard_budget_options (id = position + 1),
 * saved on the new account.
 */
class OnboardBudgetFragment : OnboardAbstractFragment() {
    private var _binding: FragmentOnboardBudgetBinding? = null
    private val binding get() = _binding!!
    private val viewModel: OnboardBudgetViewModel by viewModel()
    /**
     * -1 means nothing is chosen; otherwise it is an index into `options`.
     */
    private var selected = -1
    /**
     * Lazy because `resources` needs the fragment to be attached.
     */
    private val options: Array<String> by lazy { resources.getStringArray(R.array.onboard_budget_options) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardBudgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            ItemSimpleTextClickableBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun getItemCount() = options.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = ItemSimpleTextClickableBinding.bind(holder.itemView)
            item.radioButton.text = options[position]
            item.radioButton.isChecked = position == selected
            item.radioButton.setOnClickListener { select(holder.bindingAdapterPosition) }
        }
    }

    private fun select(position: Int) {
        selected = position
        adapter.notifyDataSetChanged()
        // Restoring "0" gives -1 here, which leaves Next disabled.
        binding.btnNext.isEnabled = selected >= 0
    }

    override fun onViewInitialized() {
        binding.listBudgetSelection.layoutManager = LinearLayoutManager(context)
        binding.listBudgetSelection.adapter = adapter
        binding.btnNext.isEnabled = false
        binding.btnNext.clicks().retry().subscribe {
            // Ids are 1-based: the third option, at position 2, is sent and stored as "3".
            val budgetId = (selected + 1).toString()
            // Each click starts its own request; the inner subscription is also disposed with
            // `createSubscriptions`.
            viewModel.saveBudget(budgetId).subscribe({ writeToPrefs(budgetId) }, { Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show() }).addTo(createSubscriptions)
        }.addTo(createSubscriptions)
    }

    override fun readFromPrefs() {
        // A stored "3" selects position 2; a missing or non-numeric value becomes 0 and then -1,
        // so nothing is selected. `select` touches `binding`, so this needs the view to exist.
        checkIfFragmentAttached { select((onBoardPrefs.getString(PREF_BUDGET, "0")!!.toIntOrNull() ?: 0) - 1) }
    }

    override fun writeToPrefs(vararg param: String) {
        checkIfFragmentAttached {
            onBoardPrefs.edit().putString(PREF_BUDGET, param[0]).apply()
            isReady = true
        }
    }
}
