/*
 * Lets the user build a list of keyword labels for a quote category and returns that list to the
 * screen that launched it. The launching intent carries the category id and current labels under
 * the companion keys and goes to the view model first. Typing in the keyword field drives
 * searchCategory, the filtered categories fill the list, and tapping one calls addLabel. Observers
 * on the view model's live data redraw the chips, the result list and the category source. The
 * finish button returns the chosen labels as an OK result, while back closes without setting a
 * result.
 */
package pro360.com.pro_app.ui.shop.item

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityShopLabelBinding
import pro360.com.pro_app.databinding.ToolbarCloseBackBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.shop.item.adapter.ItemShopLabelAdapter
import pro360.com.pro_app.ui.shop.item.viewmodel.ShopLabelViewModel
import pro360.com.pro_app.ui.shop.ui.adapter.OnItemClickListener

class ShopLabelActivity : BaseActivity() {
    val viewModel: ShopLabelViewModel by viewModels()

    private lateinit var binding: ActivityShopLabelBinding
    private lateinit var toolbarCloseBackBinding: ToolbarCloseBackBinding
    var labelAdapter: ItemShopLabelAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent reaches the view model before any view or observer exists, so its state is
        // ready by the time setLiveData attaches observers.
        viewModel.init(this.intent)
        binding = ActivityShopLabelBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        toolbarCloseBackBinding = binding.toolbarPanel
        toolbarCloseBackBinding.btnClose.visibility = View.GONE
        toolbarCloseBackBinding.textToolbarTitle.text = getString(R.string.keyword)
        toolbarCloseBackBinding.btnBack.setOnClickListener { finish() }
        labelAdapter = ItemShopLabelAdapter()
        binding.listView.adapter = labelAdapter
        binding.listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        labelAdapter?.setListener(object : OnItemClickListener {
            override fun onItemClick(selectPosition: Int) {
                viewModel.addLabel(selectPosition)
            }

            override fun onAddServiceClick() {

            }
        })
        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This runs on every edit, including the programmatic clears in onCreate and in
                // the label observer, so each clear also re-runs the search.
                viewModel.searchCategory(s.toString())

            }
        })

        binding.btnFinish.setOnClickListener {
            val intent = Intent()
            // A missing label value becomes an empty list, so an OK result always carries the
            // SHOP_LABELS extra.
            intent.putExtra(SHOP_LABELS, ArrayList(viewModel.mldAddLabels.value ?: arrayListOf()))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        setLiveData()

        // This comes after setLiveData so that the watcher's first searchCategory call happens
        // with observers already attached.
        binding.etKeyword.setText("")
    }


    fun setLiveData() {
        viewModel.mldAddLabels.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.labelView.visibility = View.GONE
                binding.etKeyword.hint = getString(R.string.item_keyword_placeholder)

            } else {
                binding.labelView.visibility = View.VISIBLE
                binding.etKeyword.hint = ""
                // Clearing the field after a label change also fires the watcher, which searches
                // again with an empty query.
                binding.etKeyword.text.clear()
                // The chips are rebuilt from the whole list each time, so a deleted label
                // disappears without tracking individual views.
                binding.labelView.removeAllViews()
                it.forEach { labelText ->
                    val labelView = layoutInflater.inflate(R.layout.label_view, binding.labelView, false)
                    val chip = labelView.findViewById<Chip>(R.id.chip)
                    chip.text = labelText
                    chip.isCloseIconVisible = true
                    chip.setOnCloseIconClickListener {
                        viewModel.deleteLabel(labelText)
                    }
                    binding.labelView.addView(chip)
                }
                // Eight is the cap. At 8 or more labels, the input and result list are hidden, so
                // no further label can be picked here until one is deleted.
                if (it.size >= 8) {
                    binding.etKeyword.visibility = View.GONE
                    binding.llSearchResult.visibility = View.GONE
                } else {
                    binding.etKeyword.visibility = View.VISIBLE
                    binding.llSearchResult.visibility = View.VISIBLE
                    binding.etKeyword.requestFocus()
                    binding.etKeyword.setSelection(binding.etKeyword.text.length)
                }
            }
        }
        viewModel.mldfilterCategories.observe(this) {
            if (it.isNullOrEmpty()) {
                binding.tvKeywordMessage.visibility = View.VISIBLE
            } else {
                binding.tvKeywordMessage.visibility = View.GONE
            }
            labelAdapter?.setData(it)
        }

        viewModel.mldKeyword.observe(this) {
            if (it.error == 0) {
                // Only an error code of 0 replaces the category source and re-filters; any other
                // response leaves the previous categories and results in place.
                viewModel.mldCategories = it.labels?.toMutableList() ?: arrayListOf()
                viewModel.filter()
            }
        }
    }


    companion object {
        const val SHOP_QUOTE_CATEGORY_ID = "SHOP_QUOTE_CATEGORY_ID"
        const val SHOP_LABELS = "SHOP_LABELS"
        /**
         * The result comes back through the same launcher, with the labels under SHOP_LABELS.
         */
        fun start(context: Context, addLabelResultLauncher: ActivityResultLauncher<Intent>, quoteCategoryId: String, item: List<String>) {
            val intent = Intent(context, ShopLabelActivity::class.java)
                .putExtra(SHOP_QUOTE_CATEGORY_ID, quoteCategoryId)
                .putExtra(SHOP_LABELS, ArrayList(item))
            addLabelResultLauncher.launch(intent)
        }
    }
}
