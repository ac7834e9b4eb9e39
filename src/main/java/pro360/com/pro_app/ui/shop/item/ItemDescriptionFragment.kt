/*
 * Runs the description-and-photos step of the item create/edit flow. The fragment reads mode, page
 * and item detail from the host activity's shared CreateEditItemViewModel and keeps the
 * description text and photo list in its own ItemDescriptionViewModel. Text edits and picked
 * photos go into that child model's LiveData, whose observers here set the description and
 * cover-photo error flags and redraw the photo grid. The two private factories at the end build
 * the adapter's tap listener and the drag-to-reorder callback, and both call back into the
 * fragment.
 */
package pro360.com.pro_app.ui.shop.item

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentItemDescriptionBinding
import pro360.com.pro_app.ui.common.BaseFragment
import pro360.com.pro_app.ui.common.ImageViewActivity
import pro360.com.pro_app.ui.common.toFile
import pro360.com.pro_app.ui.shop.item.CreateEditItemActivity.ItemStatus
import pro360.com.pro_app.ui.shop.item.adapter.ItemInfoPhotoAdapter
import pro360.com.pro_app.ui.shop.item.viewmodel.CreateEditItemViewModel
import pro360.com.pro_app.ui.shop.item.viewmodel.ItemDescriptionViewModel
import pro360.com.pro_app.utils.highlightUpperLimit

@Suppress("DEPRECATION")
@SuppressLint("CheckResult")
class ItemDescriptionFragment : BaseFragment() {
	
	companion object {
		const val PAGE = 3
		fun newInstance() = ItemDescriptionFragment()
	}
	
	enum class DescPhotoPage {
		DESC, PHOTO
	}
	
	/**
	 * PHOTO_MAX is the grid's column count, and PLAN_WORD_MIN and PLAN_DESC_MAX are compared
	 * against the description's character length.
	 */
	private val PHOTO_MAX = 3
	private val PLAN_DESC_MAX = 1000
	private val PLAN_WORD_MIN = 5
	
	private var _binding: FragmentItemDescriptionBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
	 * that window.
	 */
	private val binding get() = _binding!!
	var viewModel: ItemDescriptionViewModel? = null
	var parentViewModel: CreateEditItemViewModel? = null
	val itemInfoPhotoAdapter by lazy {
		ItemInfoPhotoAdapter(ItemPhotoActionListener(this))
	}
	/**
	 * Holds the slot of the last tapped tile, so the URI that arrives later through mldPhotoUri is
	 * applied to that slot.
	 */
	var currentPosition = 0
	/**
	 * Stays true until Next is first tapped, and the error observers show nothing while it is
	 * true, so a fresh form opens without red errors.
	 */
	var isFirstTime = true
	var touchHelper : ItemTouchHelper? = null
	
	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The parent model is set only when the host is CreateEditItemActivity; otherwise it stays
		// null and every parentViewModel?. call is skipped.
		if (context is CreateEditItemActivity) {
			parentViewModel = context.let {
				// Scoped to the activity, so every fragment that requests it from the same
				// activity gets the same instance.
				ViewModelProvider(it).get(CreateEditItemViewModel::class.java)
			}
		}
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = FragmentItemDescriptionBinding.inflate(inflater, container, false)
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setLiveData()
		binding.btnNextStep.setOnClickListener {
			// Cleared before checkError so that any error values posted afterwards are displayed.
			isFirstTime = false
			val rule = viewModel?.checkError()
			// Only an explicit false moves on; a null result (no view model) is treated like an
			// error and nothing happens.
			if(rule == false){
				parentViewModel?.nextStep = true
				viewModel?.getShopItemRequest()?.let {
					parentViewModel?.itemNewOrEdit(it)
				}
			}
		}
		binding.btnPrevious.setOnClickListener {
			parentViewModel?.preStep()
		}
		// Edit mode saves in place and shows only the description section or only the photo
		// section, chosen by descPhotoPage.
		if (parentViewModel?.itemStatus == ItemStatus.EDIT) {
			binding.btnNextStep.text = getString(R.string.action_save)
			binding.btnPrevious.visibility = View.GONE
			if (parentViewModel?.descPhotoPage == DescPhotoPage.DESC) {
				binding.llItemDesc.visibility = View.VISIBLE
				binding.llItemPhoto.visibility = View.GONE
			}
			else {
				binding.llItemDesc.visibility = View.GONE
				binding.llItemPhoto.visibility = View.VISIBLE
			}
		}
		else {
			binding.btnNextStep.text = getString(R.string.action_next_step)
			binding.btnPrevious.visibility = View.VISIBLE
		}
		
		binding.editDescription.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(p0: Editable?) {
				val length = p0.toString().length
				// The counter turns red once the limit is reached: at 1000 characters it is red
				// but still valid, and 1001 is flagged by the description observer.
				val color = if(length>=PLAN_DESC_MAX) R.color.md_red_3600 else R.color.grey_600
				binding.tvDescCount.text = highlightUpperLimit(requireActivity().getString(R.string.shop_enter_hint_count, length, PLAN_DESC_MAX), requireActivity(),
					length.toString(), color)
				// Feeding the text into mldDescription fires the validation observer set up in
				// setLiveData.
				viewModel?.mldDescription?.value = p0.toString()
			}
			
			override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
			}
			
			override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
			}
		})
		binding.clDescTitle.setOnClickListener {
			if (binding.tvDescContent.visibility == View.GONE) {
				binding.tvDescContent.visibility = View.VISIBLE
				binding.imgArrowDown1.setImageResource(R.drawable.ic_arrow_up5)
			}
			else {
				binding.tvDescContent.visibility = View.GONE
				binding.imgArrowDown1.setImageResource(R.drawable.ic_arrow_down5)
			}
		}
		// The writing guide starts collapsed when editing and expanded when creating.
		if (parentViewModel?.itemStatus == ItemStatus.EDIT) {
			binding.tvDescContent.visibility = View.GONE
			binding.imgArrowDown1.setImageResource(R.drawable.ic_arrow_down5)
		}
		else {
			binding.tvDescContent.visibility = View.VISIBLE
			binding.imgArrowDown1.setImageResource(R.drawable.ic_arrow_up5)
		}
		binding.tvMoreEx.setOnClickListener {
			ItemDescMoreExActivity.start(requireActivity())
		}
		binding.clTermsTitle.setOnClickListener {
			if (binding.tvContent.visibility == View.GONE) {
				binding.tvContent.visibility = View.VISIBLE
				binding.imgArrowDown.setImageResource(R.drawable.ic_arrow_up5)
			}
			else {
				binding.tvContent.visibility = View.GONE
				binding.imgArrowDown.setImageResource(R.drawable.ic_arrow_down5)
			}
		}
		binding.listPhotos.adapter = itemInfoPhotoAdapter
		binding.listPhotos.layoutManager = GridLayoutManager(requireContext(), PHOTO_MAX)
		viewModel?.init()
		// setText here also fires the TextWatcher, so loading saved detail refreshes the counter
		// and the description LiveData too.
		parentViewModel?.mldShopItemDetail?.observe(viewLifecycleOwner, Observer { shopItemDetail ->
			parentViewModel?.mldChangeTitle?.let {
				val title = if (parentViewModel?.itemStatus == ItemStatus.EDIT) {
					// In edit mode the toolbar title names the visible section; when creating it
					// names the item's category.
					if (parentViewModel?.descPhotoPage ?: null == DescPhotoPage.DESC)
						getString(R.string.shop_info_desc)
					else
						getString(R.string.shop_info_photo)
				}
				else {
					getString(R.string.category_add_item, shopItemDetail.category_name)
				}
				it.value = title
			}
			binding.editDescription.setText(shopItemDetail.item_desc)
			viewModel?.setData(shopItemDetail)
		})
		parentViewModel?.mldKeyboardListener?.observe(viewLifecycleOwner, Observer { it ->
			binding.llAction.visibility = if (it) View.GONE else View.VISIBLE
		})
		parentViewModel?.currentPage = PAGE
	}
	
	private fun setLiveData() {
		createSubscriptions.add(onGetImage.subscribe {
			val uri = it
			// The picked URI is converted to a file before it is handed to the view model.
			viewModel?.createPhoto(requireActivity(), uri.toFile(requireActivity()))
		})
		viewModel?.mldDescription?.observe(viewLifecycleOwner, Observer {
			// Worked case: "abc" has length 3, which is below 5, so the count error text is set
			// and the flag below is true; an empty or null text uses the required-field message
			// instead.
			if (it.isNullOrEmpty()) {
				binding.errorDescription.text = getString(R.string.shop_data_required_error)
			}
			else if (it.isNotEmpty()) {
				if (PLAN_WORD_MIN > it.length || it.length > PLAN_DESC_MAX) {
					binding.errorDescription.text = getString(R.string.shop_item_description_min_count_error, PLAN_WORD_MIN)
				}
			}
			viewModel?.mldErrorDescription?.let { live ->
				live.value = (it.isNullOrEmpty() || (PLAN_WORD_MIN > it.length || it.length > PLAN_DESC_MAX))
			}
		})
		viewModel?.mldPhoto?.observe(viewLifecycleOwner, Observer {
			itemInfoPhotoAdapter.setData(it.filter {
				// Keeps new photos (null id) and saved photos not marked "delete", so a saved
				// photo queued for deletion disappears from the grid.
				it.id == null || it.action != "delete"
			}.toMutableList())
			// The first (cover) photo must have an image url, otherwise the photo section is in error
			viewModel?.mldErrorPhoto?.let { live ->
				live.value = it
					.filterIndexed { i, photoData ->
						i == 0 && ((photoData.amazon_s3_original_url?.let {
							it.isNotEmpty() && it.length > 0
						} ?: false) || (photoData.amazon_s3_thumb_url?.let {
							it.isNotEmpty() && it.length > 0
						} ?: false))
					}
					.isEmpty()
			}
			// Counts saved photos with a usable URL; if there are none, the photo terms section is
			// expanded.
			val data = it.filter { photo ->
				photo.id != null && ((photo.amazon_s3_original_url?.let { url ->
					url.isNotEmpty() && url.length > 0
				} ?: false) || (photo.amazon_s3_thumb_url?.let { url ->
					url.isNotEmpty() && url.length > 0
				} ?: false))
			}
			if (data.isEmpty()) {
				binding.tvContent.visibility = View.VISIBLE
				binding.imgArrowDown.setImageResource(R.drawable.ic_arrow_up5)
			}
			else {
				binding.tvContent.visibility = View.GONE
				binding.imgArrowDown.setImageResource(R.drawable.ic_arrow_down5)
			}
		})
		viewModel?.mldErrorDescription?.observe(viewLifecycleOwner, Observer {
			if (!isFirstTime) {
				binding.errorDescription.visibility = if (it) View.VISIBLE else View.GONE
				// An invalid description also swaps the input border to red.
				binding.llEditDescription.background = if (it) ContextCompat.getDrawable(requireActivity(), R.drawable.round_corner_red_no_fill) else ContextCompat.getDrawable(requireActivity(), R.drawable.round_corner_gray_no_fill)
			}
		})
		viewModel?.mldErrorPhoto?.observe(viewLifecycleOwner, Observer {
			if (!isFirstTime) {
				binding.errorPhotos.visibility = if (it) View.VISIBLE else View.GONE
			}
		})
		setPhotoMoveListener(itemInfoPhotoAdapter)
	}
	
	private fun setPhotoMoveListener(adapter: ItemInfoPhotoAdapter){
		val callback = PhotoMoveCallback(adapter,this)
		touchHelper = ItemTouchHelper(callback)
		// Enables drag-to-reorder on the grid through PhotoMoveCallback.
		touchHelper?.attachToRecyclerView(binding.listPhotos)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Runs after onAttach, so the parent's ids are already available here; 0 is passed when
		// there is no parent.
		viewModel = ViewModelProvider(this).get(ItemDescriptionViewModel::class.java)
		viewModel?.setId(parentViewModel?.quoteServiceId ?: 0, parentViewModel?.quoteCategoryId ?: 0)
		// Observed with the fragment as owner, so this observer outlives the fragment view;
		// currentPosition is read when a picked photo arrives, which is why it is kept as a field.
		viewModel?.mldPhotoUri?.observe(this, Observer {
			viewModel?.editPhoto(it, currentPosition)
		})
	}
	
	override fun onResume() {
		super.onResume()
		// Each time this page resumes it reports itself as step 3 to the parent's step indicator.
		parentViewModel?.mldstepView?.value = PAGE
	}
	
	override fun onPause() {
		super.onPause()
		closeKeyboardFocus()
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		binding.listPhotos.adapter = null
		_binding = null
	}
	
	fun showMoreActionDialog(currentPosition: Int) {
		val actions: MutableList<Int> = ArrayList()
		val list: MutableList<String> = ArrayList()
		// The cover is always index 0, so the set-cover option is left out there; for example,
		// position 2 gets replace, cover, preview and delete.
		if (currentPosition == 0)
			actions.addAll(mutableListOf(R.string.shop_photo_action_replace, R.string.action_preview, R.string.action_delete))
		else
			actions.addAll(mutableListOf(R.string.shop_photo_action_replace, R.string.shop_photo_action_cover, R.string.action_preview, R.string.action_delete))
		for (item in actions) {
			list.add(requireActivity().getString(item))
		}
		MaterialDialog.Builder(requireActivity()).items(list)
			.negativeText(getString(R.string.action_cancel)).itemsCallback { dialog, itemView, position, text ->
			when (actions[position]) {
				R.string.shop_photo_action_replace -> {
					showAddPhotoDialog()
				}
				R.string.shop_photo_action_cover -> {
					viewModel?.setCover(currentPosition)
				}
				R.string.action_preview -> {
					val url = viewModel?.getCurrentUrl(currentPosition)
					if (url != null && url.isNotEmpty() && url.length > 0) {
						ImageViewActivity.start(requireActivity(), url)
					}
				}
				R.string.action_delete -> {
					viewModel?.delete(currentPosition)
				}
			}
		}.show()
	}
}

/** A tap on the add tile picks a photo for that slot; a tap on a photo offers its actions. */
private fun ItemPhotoActionListener(frag: ItemDescriptionFragment) = object : ItemInfoPhotoAdapter.PhotoActionListener {
	override fun onAddListener(position: Int) {
		// The slot is stored before the dialog opens, so the photo picked later replaces or fills
		// that slot.
		frag.currentPosition = position
		frag.showAddPhotoDialog()
	}

	override fun onEditListener(position: Int) {
		frag.currentPosition = position
		frag.showMoreActionDialog(position)
	}
}

/** Dragging reorders the photos (the add tile stays put); the new order goes to the view model when the drag ends. */
private fun PhotoMoveCallback(adapter: ItemInfoPhotoAdapter, frag: ItemDescriptionFragment) = object : ItemTouchHelper.Callback() {
	// A tile counts as a photo only when its original URL is non-empty; out-of-range positions
	// give false.
	private fun isPhoto(position: Int) = adapter.list.getOrNull(position)?.amazon_s3_original_url?.isNotEmpty() == true

	override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
		if (isPhoto(viewHolder.bindingAdapterPosition))
			// Photos can be dragged in all four directions and swiping is disabled; non-photo
			// tiles return 0 and cannot be dragged.
			makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
		else 0

	override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
		// A drop onto a non-photo tile is refused, so photos never move past the add tile.
		if (!isPhoto(target.bindingAdapterPosition)) return false
		adapter.moveData(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
		return true
	}

	override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

	override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
		super.clearView(recyclerView, viewHolder)
		// Renumbers the whole list by its current position; for example, dragging the third photo
		// to the front gives it sort_order 0 and shifts the others to 1 and 2.
		frag.viewModel?.movePhoto(adapter.list.mapIndexed { i, photo -> photo.copy(sort_order = i) }.toMutableList())
	}
}
