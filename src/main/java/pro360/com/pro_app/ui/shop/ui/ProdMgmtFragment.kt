/*
 * Fragment that lists a shop's recent items and its categories, using a view model shared with the
 * host activity. onAttach gets the view model and builds both adapters, and onCreate observes the
 * item and category LiveData to fill the lists and switch the empty and filled layouts.
 * onViewCreated sets up the lists, click handlers and the loading, link and toast observers. Data
 * reloads through viewModel.loadingData() on every onStart, on swipe refresh, and when a launched
 * screen returns RESULT_OK.
 */
package pro360.com.pro_app.ui.shop.ui

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.michael.easydialog.EasyDialog
import com.moengage.inapp.MoEInAppHelper
import com.sydetec.pro_app.lib.model.shop.ShopItem

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentProdMgmtBinding
import pro360.com.pro_app.databinding.LayoutTipTextBinding
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.setting.MainSettingActivity
import pro360.com.pro_app.ui.shop.item.CreateEditItemActivity
import pro360.com.pro_app.ui.shop.item.RecentlyAddActivity
import pro360.com.pro_app.ui.shop.ui.adapter.MyRecentCategoriesAdapter
import pro360.com.pro_app.ui.shop.ui.adapter.MyRecentItemsAdapter
import pro360.com.pro_app.ui.shop.ui.adapter.OnItemClickListener
import pro360.com.pro_app.ui.shop.ui.adapter.OnRecentClickListener
import pro360.com.pro_app.ui.shop.viewmodel.ProdMgmtViewModel
import pro360.com.pro_app.utils.MoengageUtils

class ProdMgmtFragment : Fragment() {

    private lateinit var categoriesAdapter: MyRecentCategoriesAdapter
    private var _binding: FragmentProdMgmtBinding? = null
    /**
     * The !! getter throws while _binding is null, so binding works only from onCreateView until
     * onDestroy clears it.
     */
    private val binding get() = _binding!!
    private lateinit var myRecentItemsAdapter: MyRecentItemsAdapter
    private lateinit var viewModel: ProdMgmtViewModel
    private lateinit var dialog: MaterialDialog
    /**
     * Registered as a field initializer, so it is in place before the fragment is created, as
     * registerForActivityResult requires. It is handed to SelectServiceActivity and reloads the
     * data when that screen returns RESULT_OK.
     */
    var addCategoryResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.loadingData()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the activity, so every fragment of that activity shares one instance. It is
        // fetched here so the adapters below and the observers in onCreate can use it.
        viewModel = ViewModelProvider(requireActivity())[ProdMgmtViewModel::class.java]
        categoriesAdapter = MyRecentCategoriesAdapter(viewModel)
        myRecentItemsAdapter = MyRecentItemsAdapter(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LiveData delivers to this owner only once the fragment is started, which is after
        // onCreateView has set the binding. Null or empty data shows the empty placeholder.
        // Otherwise the list, search bar and category section are shown, though the category
        // observer may hide the category views again.
        viewModel.mldRecentShopItemsResp.observe(this) {
            if (it.data.isNullOrEmpty()) {
                binding.clSearchBar.visibility = View.GONE
                binding.clItemEmpty.visibility = View.VISIBLE
                binding.rvRecentItems.visibility = View.GONE
            }else{
                binding.clSearchBar.visibility = View.VISIBLE
                binding.clItemEmpty.visibility = View.GONE
                binding.rvRecentItems.visibility = View.VISIBLE
                binding.tvAddTitle.text = getString(R.string.recent_items)
                binding.ctlServiceItemTitle.visibility = View.VISIBLE
                binding.rvCategories.visibility = View.VISIBLE
            }

            it.data?.let { data ->
                val kt = data.sortedWith(compareBy({ item -> item.item_status }, { item -> item.id })).reversed()
            myRecentItemsAdapter.setData(kt)
            }

        }
        viewModel.mldShopCategories.observe(this) { categories ->
            binding.ctlServiceItemTitle.visibility =
                if (!categories.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.rvCategories.visibility =
                if (!categories.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Ids are parsed to Int so that "12" comes before "3". Ids that don't parse become
            // null and sort last. Example: "3", "12", "x" gives "12", "3", "x".
            categoriesAdapter.setData(categories.sortedByDescending { it.id?.toIntOrNull() })
        }
    }

    /**
     * On RESULT_OK this reloads the data and opens RecentlyAddActivity for a NEW item, using the
     * service and category ids from the result extras. A missing id is passed as an empty string.
     */
    private var createResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.loadingData()
                val extras = result.data?.extras
                RecentlyAddActivity.start(
                    requireContext(),
                    extras?.getString("SHOP_QUOTE_SERVICE_ID") ?: "",
                    extras?.getString("SHOP_QUOTE_CATEGORY_ID") ?: "",
                    itemStatus = CreateEditItemActivity.ItemStatus.NEW
                )
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProdMgmtBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvCategories.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvCategories.adapter = categoriesAdapter

        binding.rvRecentItems.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvRecentItems.adapter = myRecentItemsAdapter

        categoriesAdapter.setListener(object : OnItemClickListener {
            override fun onItemClick(selectPosition: Int) {
                // The adapter shows the sorted list, so the same sort is applied again here to map
                // the clicked position back to its category. The two sort orders must stay
                // identical.
                viewModel.mldShopCategories.value?.sortedByDescending { it.id?.toIntOrNull() }?.get(selectPosition)?.let { category ->
                    viewModel.dataCategory = category
                    ServiceCategoryItemsActivity.start(binding.root.context, category)
                }
            }

            override fun onAddServiceClick() {
                SelectServiceActivity.start(binding.root.context, addCategoryResultLauncher)
            }
        })

        myRecentItemsAdapter.setListener(object : OnRecentClickListener {
            override fun onItemClick(item: ShopItem) {
                RecentlyAddActivity.start(
                    requireActivity(),
                    item.quote_service_id ?: "",
                    item.quote_category_id ?: "",
                    item.id,
                    if(item.item_status == "0") CreateEditItemActivity.ItemStatus.NEW else CreateEditItemActivity.ItemStatus.EDIT
                )

            }
        })

        // Created again for each new view. The mldLoading observer below shows or cancels it.
        dialog = DialogManager.waitingDialog(requireContext())

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadingData()
            // The pull indicator is cleared at once, and the waiting dialog shows progress instead
            // through mldLoading.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        binding.clSearchBar.setOnClickListener {
        }
        binding.btnAddItem.setOnClickListener {
            SelectCategoryActivity.start(binding.root.context, createResultLauncher, viewModel.mldShopCategories.value.orEmpty())
        }
        binding.btnAddItemNew.setOnClickListener {
            // This is true only for a non-null empty list. A null value goes to
            // SelectCategoryActivity, which gets an empty list through orEmpty.
            if (viewModel.mldShopCategories.value?.size == 0) {
                SelectServiceActivity.start(binding.root.context, addCategoryResultLauncher)
            } else {
                SelectCategoryActivity.start(binding.root.context, createResultLauncher, viewModel.mldShopCategories.value.orEmpty())
            }
        }
        binding.imgFilter.setOnClickListener {
        }
        binding.ivItemQuestion.setOnClickListener {
            // getLocationInWindow fills in the icon's top-left corner. Adding half its width and
            // its full height gives the bottom-centre. Example: an icon at (100, 40) sized 24x24
            // gives (112, 64).
            val xyLocation = IntArray(2)
            binding.ivItemQuestion.getLocationInWindow(xyLocation)
            xyLocation[0] += binding.ivItemQuestion.width / 2
            xyLocation[1] += binding.ivItemQuestion.height
            showHintDialogAtPosition(getString(R.string.shop_no_item_hint), xyLocation)
        }
        binding.tvBuyDetail.setOnClickListener {
            // take(1) reads a single session value. A non-empty session opens the link flow, and
            // an empty one shows a failure toast through the view model.
            Application.getInstance().session().take(1).subscribe {
                if(it.isNotEmpty()){
                    viewModel.moveToMyClicheLink()
                }else{
                    viewModel.toastMsg(getString(R.string.dialog_appointment_failure))
                }
            }
        }
        // These observers are tied to the view's lifecycle, so they are removed along with the
        // view.
        viewModel.mldLoading.observe(viewLifecycleOwner) {
            if (it) dialog.show() else dialog.cancel()
        }
        viewModel.mldOpenLink.observe(viewLifecycleOwner) { MainSettingActivity.start(requireContext(), it) }
        viewModel.mldToast.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
    }


    private fun showHintDialogAtPosition(hintText: String, xyLocation: IntArray) {
        val layoutInflater = LayoutInflater.from(requireContext())
        val bindingHint = LayoutTipTextBinding.inflate(layoutInflater, null, false)
        val view = bindingHint.root
        bindingHint.textView.text = hintText
        // The tip uses the grey background and 16dp side margins, and it closes on a touch outside
        // it.
        EasyDialog(requireContext()).setLayout(view).setBackgroundColor(requireContext().resources.getColor(R.color.grey_800)).setLocation(
            xyLocation
        ).setGravity(1).setTouchOutsideDismiss(true).setMatchParent(false).setMarginLeftAndRight(requireContext().resources.getDimension(
            R.dimen.dp_16).toInt(),
            requireContext().resources.getDimension(R.dimen.dp_16).toInt()
        ).setOnEasyDialogDismissed {

        }.show()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, including on return from a launched screen, so the
        // lists refresh even without a result.
        viewModel.loadingData()
    }

    override fun onResume() {
        super.onResume()
        if (isAdded && context != null) {
            // Sets this screen as the in-app context, then shows any matching in-app message.
            // Clicks are sent to MoengageUtils, and returning true marks the click as handled.
            MoEInAppHelper.getInstance().setInAppContext(setOf("ProdMgmtFragment"))
            MoEInAppHelper.getInstance().showInApp(requireContext())
            MoEInAppHelper.getInstance().setClickActionListener { payload ->
                MoengageUtils().onAction(requireActivity(), payload)
                true
            }
        }
    }

    override fun onDestroyView() {
        // The dialog was built from this view's context, so it is dismissed before the view goes
        // away.
        if (dialog.isShowing) dialog.dismiss()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any access to binding after this point throws.
        _binding = null
    }
}
