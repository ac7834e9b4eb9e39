/*
 * Shows the hub screen for editing a shop item inside CreateEditItemActivity. Its buttons send the
 * user to sub-pages and item actions through the activity-scoped CreateEditItemViewModel, while an
 * ItemEditMainViewModel owned by this fragment holds the item's name and status. When the parent's
 * item detail arrives, the fragment sets the screen title and passes the detail to its own view
 * model through setData, whose LiveData then drive the status banner and the two action buttons.
 * The parent view model is set in onAttach and the local one in onCreate, so both exist before
 * onViewCreated wires the observers.
 */
package pro360.com.pro_app.ui.shop.item

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentItemEditMainBinding
import pro360.com.pro_app.ui.common.BaseFragment
import pro360.com.pro_app.ui.common.DialogGeneralListener
import pro360.com.pro_app.ui.common.DialogGeneralText
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.shop.item.ItemDescriptionFragment.DescPhotoPage
import pro360.com.pro_app.ui.shop.item.model.ShopItemFactory.ItemStatus
import pro360.com.pro_app.ui.shop.item.viewmodel.CreateEditItemViewModel
import pro360.com.pro_app.ui.shop.item.viewmodel.ItemEditMainViewModel

class ItemEditMainFragment : BaseFragment() {

    private var _binding: FragmentItemEditMainBinding? = null
    private val binding get() = _binding!!
    /**
     * Shared with the host activity and its other pages; it stays null unless the host is
     * CreateEditItemActivity, which is why every use is a safe call that silently does nothing
     * otherwise.
     */
    var parentViewModel : CreateEditItemViewModel? = null
    var viewModel : ItemEditMainViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is CreateEditItemActivity -> {
                // Scoping the provider to the activity returns the same instance the activity and
                // sibling fragments use, so page changes and item actions reach them.
                parentViewModel = ViewModelProvider(context)[CreateEditItemViewModel::class.java]
            }
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentItemEditMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLiveData()
        binding.btnInfo.setOnClickListener {
            parentViewModel?.assignPage(1)
        }
        binding.btnPrice.setOnClickListener {
            parentViewModel?.assignPage(2)
        }
        // The description and photo buttons share page 3 and differ only by the DescPhotoPage
        // argument.
        binding.btnDesc.setOnClickListener {
            parentViewModel?.assignPage(3, DescPhotoPage.DESC)
        }
        binding.btnPhoto.setOnClickListener {
            parentViewModel?.assignPage(3, DescPhotoPage.PHOTO)
        }
        binding.btnRemainReserve.setOnClickListener {
            parentViewModel?.assignPage(5)
        }
        binding.btnPreview.setOnClickListener {
            parentViewModel?.gotoPreview()
        }
        binding.btnDelete.setOnClickListener {
            deleteDialog()
        }
        binding.btnLeft.setOnClickListener {
            // Acts only for ON_SHELF or SOLD_OUT, the statuses in which setLiveData shows this
            // button with the off-shelf label; any other value, including null before data
            // arrives, is ignored.
            when(viewModel?.mldItemStatus?.value) {
                ItemStatus.ON_SHELF, ItemStatus.SOLD_OUT -> offShelfDialog()
                else -> {}
            }
        }
        binding.btnRight.setOnClickListener {
            // Mirrors the label set in setLiveData: FAILED submits for review, OFF_SHELF
            // publishes, and SOLD_OUT opens page 5, the same page as the remain/reserve button, to
            // change quantity.
            when (viewModel?.mldItemStatus?.value) {
                 ItemStatus.FAILED -> parentViewModel?.itemApplyReview()
                ItemStatus.OFF_SHELF -> parentViewModel?.itemPublish()
                ItemStatus.SOLD_OUT -> parentViewModel?.assignPage(5)
                else -> {}
            }
        }

        // In EDIT mode the title is the category name alone; otherwise the name is formatted into
        // the add-item string. setData then updates the local LiveData, which fires the observers
        // registered in setLiveData.
        parentViewModel?.mldShopItemDetail?.observe( viewLifecycleOwner ) {
            parentViewModel?.mldChangeTitle?.value =
                when (parentViewModel?.itemStatus) {
                    CreateEditItemActivity.ItemStatus.EDIT -> {
                        it.category_name
                    }

                    else -> {
                        getString(
                            R.string.category_add_item,
                            it.category_name
                        )
                    }
                }
            viewModel?.setData(it)
        }

        // Marks this hub as the current page, the same value as PAGE.
        parentViewModel?.currentPage = 0
    }

    /**
     * Needs viewModel from onCreate and a live binding, so it is called only from onViewCreated.
     */
    fun setLiveData() {
        // Observed with the view lifecycle as owner, so the observers are removed in
        // onDestroyView, when the binding is cleared.
        viewModel?.mldItemName?.observe( viewLifecycleOwner ) {
            binding.tvItemName.text = it
        }
        viewModel?.mldItemStatus?.observe( viewLifecycleOwner ) {
            // The status text is the status's string resource, with " : " and the reason appended
            // only when the reason is not blank.
            binding.tvStatus.text =  if (it.reason.isBlank())  getString(it.itemString)
                                        else getString(it.itemString) + " : " + it.reason
            binding.tvStatus.setTextColor(ContextCompat.getColor(requireActivity(), it.textColor))
            binding.llStatus.background = ContextCompat.getDrawable(requireActivity(), it.bgColor)
            // The branch is chosen by comparing the itemStatus field with each enum entry's
            // itemStatus; a value matching none leaves the buttons as they were.
            when(it.itemStatus) {
                ItemStatus.OFF_SHELF.itemStatus -> {
                    binding.run {
                        btnRight.text = getString(R.string.shop_action_on_shelf)
                        btnRight.visibility = View.VISIBLE
                        btnLeft.visibility = View.GONE
                        space.visibility = View.GONE
                    }
                }
                ItemStatus.ON_SHELF.itemStatus -> {
                    binding.run {
                        btnLeft.text = getString(R.string.shop_action_off_shelf)
                        btnLeft.visibility = View.VISIBLE
                        btnRight.visibility = View.GONE
                        space.visibility = View.GONE
                    }
                }
                // Only SOLD_OUT shows both buttons, with the space between them.
                ItemStatus.SOLD_OUT.itemStatus -> {
                    binding.run {
                        btnLeft.text = getString(R.string.shop_action_off_shelf)
                        btnLeft.visibility = View.VISIBLE
                        btnRight.text = getString(R.string.shop_action_change_quantity)
                        btnRight.visibility = View.VISIBLE
                        space.visibility = View.VISIBLE
                    }
                }
                // Review hides the whole action row.
                ItemStatus.REVIEW.itemStatus -> {
                    binding.run {
                        llAction.visibility = View.GONE
                    }
                }
                ItemStatus.FAILED.itemStatus -> {
                    binding.run {
                        btnLeft.visibility = View.GONE
                        space.visibility = View.GONE
                        btnRight.text = getString(R.string.submit_review)
                        btnRight.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ItemEditMainViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Runs each time this page returns to the foreground, resetting the parent's step
        // indicator to 0.
        parentViewModel?.mldstepView?.value = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding accessor throws, so no code may touch binding once the view is
        // destroyed.
        _binding = null
    }

    /**
     * Asks for confirmation; only the positive choice calls itemDelete, and cancel does nothing.
     */
    private fun deleteDialog() {
        DialogManager.showGeneralLayoutDialog(
            fa = requireActivity(),
            li = layoutInflater,
            data = DialogGeneralText(
                title = getString(R.string.delete_item_alert_title),
                message = getString(R.string.shop_delete_item_description),
                positiveText = getString(R.string.action_delete),
                negativeText = getString(R.string.action_cancel)
            ),
            handler = object : DialogGeneralListener {
                override fun onPositive() {
                    parentViewModel?.itemDelete()
                }

                override fun onNegative() {
                }
            },
        )
    }

    /**
     * Confirms before taking the item off the shelf; only the positive choice calls itemUnPublish.
     */
    private fun offShelfDialog() {
        DialogManager.showGeneralLayoutDialog(
            fa = requireActivity(),
            li = layoutInflater,
            data = DialogGeneralText(
                title = getString(R.string.shop_off_shelf_title),
                message = getString(R.string.shop_off_shelf_desc),
                positiveText = getString(R.string.action_confirm),
                negativeText = getString(R.string.action_cancel)
            ),
            handler = object : DialogGeneralListener {
                override fun onPositive() {
                    parentViewModel?.itemUnPublish()
                }
                override fun onNegative() {
                }
            },
        )
    }



    companion object {
        const val PAGE = 0
        fun newInstance() = ItemEditMainFragment()
    }
}
