/*
 * Shows a provider's reservations for two consecutive months, taken from the `MyReserveViewModel`
 * month list at `currentMonthIndex`. `start()` reads the service list once from `authManager` and
 * passes it, with a service id, as intent extras. `onCreate` hands both to the view model,
 * registers observers in `init()`, then attaches one adapter per RecyclerView. Each time
 * `mldServiceReservesPeriod` emits, `getReservesOfMonth` turns the period map into a month title
 * plus per-day items for each month, and the observer switches between the empty placeholder and
 * the lists. Other LiveData open the chat, request-detail and order-detail screens, or show and
 * hide a blocking progress dialog.
 */
package pro360.com.pro_app.ui.setting.calendar

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_service_reserves.ServiceReservesPeriod
import com.shawnlin.numberpicker.NumberPicker
import kotlinx.parcelize.Parcelize
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityMyReserveBinding
import pro360.com.pro_app.ui.chat.ChatActivity
import pro360.com.pro_app.ui.chat.ChatShop1on1Activity
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.BottomSheetListDialog
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.request.QuoteViewRequestDetailActivity
import pro360.com.pro_app.ui.shop.order.ui.OrderDetailActivity
import pro360.com.pro_app.utils.DateUtilsHelper
import java.time.LocalDate
import java.time.YearMonth

class MyReserveActivity : BaseActivity() {

	companion object {
		/**
		 * Extra key for the `ServiceListData` wrapper that carries the whole service list as one
		 * Parcelable.
		 */
		const val DATA_SERVICE = "DATA_SERVICE"
		/**
		 * Extra key for the selected service id; `onCreate` passes "" when it is absent.
		 */
		const val DATA_SERVICE_ID = "DATA_SERVICE_ID"

		/**
		 * The intent is built only after authManager.services() emits its first value; take(1)
		 * keeps later emissions from opening the activity again.
		 */
		fun start(context: Context, serviceID: String) {
			Application.instance.authManager.services()
				.take(1)
				.subscribe { pList ->
					val intent = Intent(context, MyReserveActivity::class.java)
					intent.putExtra(DATA_SERVICE, ServiceListData(pList.quote_services))
					intent.putExtra(DATA_SERVICE_ID, serviceID)
					context.startActivity(intent)
				}
		}

		@Parcelize
		class ServiceListData(val list: List<MyServicesResponseQuoteService>) : Parcelable
	}

	private lateinit var binding: ActivityMyReserveBinding
	/**
	 * The `viewModels` delegate returns the same view model instance across configuration changes
	 * of this activity.
	 */
	val viewModel by viewModels<MyReserveViewModel>()

	override fun getBaseViewModel() = viewModel

	/**
	 * Replaced by the unwrapped intent list in `onCreate`; empty only before that.
	 */
	var serviceList = emptyList<MyServicesResponseQuoteService>()
	/**
	 * Assigned after `init()` has registered the observers that use it; LiveData only delivers
	 * once the activity is started, so `onCreate` has already set both adapters by then.
	 */
	lateinit var reserveFirstMonthAdapter: MyReserveEventsAdapter
	lateinit var reserveSecondMonthAdapter: MyReserveEventsAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ActivityMyReserveBinding.inflate(layoutInflater)

		extSetupWindowBeforeSetContentView()

		setContentView(binding.root)

		extSetupWindowAfterSetContentView(binding.root)

		// API 33 and later use the typed lookup; older versions use the untyped lookup with a safe
		// cast. In both cases `!!` throws if `DATA_SERVICE` is missing or holds another type.
		serviceList = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(DATA_SERVICE, ServiceListData::class.java)
		else intent.getParcelableExtra<Parcelable>(DATA_SERVICE) as? ServiceListData)!!.list
		viewModel.create(this, serviceList, intent.getStringExtra(DATA_SERVICE_ID) ?: "")

		init()

		reserveFirstMonthAdapter = MyReserveEventsAdapter(viewModel)
		reserveSecondMonthAdapter = MyReserveEventsAdapter(viewModel)

		binding.rvReserve.adapter = reserveFirstMonthAdapter
		binding.rvReserve.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
		// Each RecyclerView needs its own `LinearLayoutManager` instance, so the setup is repeated
		// for the second list.
		binding.rvReserve.addItemDecoration(pro360.com.pro_app.utils.MyDividerItemDecoration(this, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL))

		binding.rvNextReserve.adapter = reserveSecondMonthAdapter
		binding.rvNextReserve.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
		binding.rvNextReserve.addItemDecoration(pro360.com.pro_app.utils.MyDividerItemDecoration(this, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL))
	}

	override fun onStart() {
		super.onStart()
		// Runs on every `onStart`, so each return to the foreground adds a new back-button
		// subscription to `subscriptions`.
		subscriptions.add(
			binding.btnBack.clicks()
				.subscribe {
					finish()
				}
		)
	}

	fun init() {
		binding.llChoseCompany.setOnClickListener { showChoseCompany() }
		// "Today" selects index 0 of `monthsList` rather than searching for the current date.
		binding.monthToday.setOnClickListener { viewModel.setCurrentMonthIndex(0) }

		binding.monthTitle.setOnClickListener {
			showPickerDialog(this)
		}

		// Each arrow is tinted dark when its flag is true and grey when it is false, so the icons
		// show which directions can be used.
		viewModel.mldCheckArrow.observe(this) {
			binding.imgCalArrowLeft.setColorFilter(ContextCompat.getColor(this, if (it.leftArrow) R.color.color_3F444D else R.color.grey_300))
			binding.imgCalArrowRight.setColorFilter(ContextCompat.getColor(this, if (it.rightArrow) R.color.color_3F444D else R.color.grey_300))
		}

		binding.llMonthArrowLeft.setOnClickListener { viewModel.minusDays() }
		binding.llMonthArrowRight.setOnClickListener { viewModel.plusMonths() }

		// Resolves the name by scanning `mldCompanys`. If that list is still null or no id
		// matches, the label keeps its old text; with duplicate ids, the last match wins.
		viewModel.mldCurrentCompanyId.observe(this) { companyId ->
			viewModel.mldCompanys.value?.let { list ->
				list.forEach {
					if (it.id == companyId) {
						binding.tvChoseCompanyName.text = it.business_name
					}
				}
			}
		}

		viewModel.mldCurrentMonth.observe(this) {
			binding.monthTitle.text = it
		}

		viewModel.mldServiceReservesPeriod.observe(this) {
			// Both months come from the current `monthsList` entry: the first list shows
			// `thisMonth` and the second shows `nextMonth`, both filled from the same emitted
			// period.
			val thisMonth = viewModel.monthsList[viewModel.currentMonthIndex].thisMonth
			val nextMonth = viewModel.monthsList[viewModel.currentMonthIndex].nextMonth
			val listReserve = getReservesOfMonth(thisMonth, it)
			val listNextReserve = getReservesOfMonth(nextMonth, it)
			// There are three outcomes. When both months are empty, only the placeholder shows.
			// Otherwise the placeholder is hidden and each list is visible only if it has items.
			// Empty lists still get an empty `setData`, so rows from the previous month don't
			// linger.
			if (listReserve.isEmpty() && listNextReserve.isEmpty()) {
				binding.llNoReserve.visibility = View.VISIBLE
				binding.rvReserve.visibility = View.GONE
				reserveFirstMonthAdapter.setData(mutableListOf())

				binding.rvNextReserve.visibility = View.GONE
				reserveSecondMonthAdapter.setData(mutableListOf())

				return@observe
			} else {
				binding.llNoReserve.visibility = View.GONE

				if (listReserve.isNotEmpty()) {
					binding.rvReserve.visibility = View.VISIBLE
					reserveFirstMonthAdapter.setData(listReserve)
				} else {
					binding.rvReserve.visibility = View.GONE
					reserveFirstMonthAdapter.setData(mutableListOf())
				}
				if (listNextReserve.isNotEmpty()) {
					binding.rvNextReserve.visibility = View.VISIBLE
					reserveSecondMonthAdapter.setData(listNextReserve)
				} else {
					binding.rvNextReserve.visibility = View.GONE
					reserveSecondMonthAdapter.setData(mutableListOf())
				}
			}
		}

		viewModel.mldToChatRoom.observe(this) {
			// An error of 0 opens the chat. Any other value shows the server message, or a
			// fallback string when it is null, in a dialog that can't be cancelled.
			if (it.error == 0) {
				ChatActivity.start(this, it.quote_bid, isFromCalendar = true)
			} else {
				DialogManager.commonConfirmDialog(
					this,
					message = it.message ?: getString(R.string.dialog_appointment_failure),
					confirmText = getString(R.string.action_determine),
					cancelable = false
				)
			}
		}

		viewModel.mldToShop1on1ChatRoom.observe(this) {
			ChatShop1on1Activity.start(this, it, isFromCalendar = true)
		}

		viewModel.mldRequestDetail.observe(this) {
			if (it.error == 0) {
				QuoteViewRequestDetailActivity.start(this, it.quote_bid)
			} else {
				DialogManager.commonConfirmDialog(
					this,
					message = it.message ?: getString(R.string.dialog_appointment_failure),
					confirmText = getString(R.string.action_determine),
					cancelable = false
				)
			}
		}

		viewModel.mldOrderDetail.observe(this) {
			OrderDetailActivity.start(this, it, true)
		}
		// `true` shows the waiting dialog with the reloading text; `false` dismisses it.
		viewModel.mldContactCustomerEvent.observe(this) {
			if (it) {
				val loading = getString(R.string.data_reloading)
				showDialogForCalendar(loading)
			} else {
				hideDialogForCalendar()
			}
		}
	}

	/**
	 * Builds a flat list for one month. Every day from 1 to `lengthOfMonth()` is checked (for
	 * example 30 days for April), and a day with entries becomes one `ItemLocalDate`. Its entries
	 * are `reserve`, then `shop_reserve`, then `google_reserve`. Days without entries are skipped.
	 * A null period or a month with no entries returns an empty list.
	 */
	fun getReservesOfMonth(currentMonth: LocalDate, period: ServiceReservesPeriod?): List<Any> {
		val listResult = mutableListOf<Any>()
		val dateOfMonth = mutableListOf<Any>()
		// Only the year and month of `currentMonth` are used; its day-of-month is ignored.
		val yearMonth = YearMonth.of(currentMonth.year, currentMonth.month)
		val startDate = yearMonth.atDay(1)
		val dayList = mutableListOf<LocalDate>()

		for (i in 0 until yearMonth.lengthOfMonth()) {
			dayList.add(startDate.plusDays(i.toLong()))
		}

		for (day in dayList) {
			val listItem = mutableListOf<Any>()

			// Period keys are matched against `LocalDate.toString()`, the ISO yyyy-MM-dd form. A
			// key in any other format is never found.
			if (period?.containsKey(day.toString()) == true && period[day.toString()]?.reserve?.isNotEmpty() == true) {
				period[day.toString()]?.reserve?.toMutableList()?.let { listItem.addAll(it) }
			}
			if (period?.containsKey(day.toString()) == true && period[day.toString()]?.shop_reserve?.isNotEmpty() == true) {
				period[day.toString()]?.shop_reserve?.toMutableList()?.let { listItem.addAll(it) }
			}
			if (period?.containsKey(day.toString()) == true && period[day.toString()]?.google_reserve?.isNotEmpty() == true) {
				period[day.toString()]?.google_reserve?.toMutableList()?.let { listItem.addAll(it) }
			}

			if (listItem.isNotEmpty()) {
				dateOfMonth.add(MyReserveEventsAdapter.ItemLocalDate(day, listItem))
			}
		}

		// The result mixes types: a formatted month-title String comes first, followed by the
		// `ItemLocalDate` entries. The title is added only when at least one day has entries.
		if (dateOfMonth.isNotEmpty()) {
			listResult.add(
				DateUtilsHelper().bestFormatForLocale(
					DateUtilsHelper().convertDate(startDate.toString()),
					DateUtilsHelper.DateFormats.MONTH_MEDIUM
				)
			)
			listResult.addAll(dateOfMonth)
		}
		return listResult
	}

	/**
	 * Lists companies from `mldCompanys` in a bottom sheet; a null value leaves the sheet empty.
	 * Tapping an item passes it to `viewModel.selectService`.
	 */
	fun showChoseCompany() {
		val list = viewModel.mldCompanys.value
		val adapter = ChoseCompanyAdapter()
		val dialog = BottomSheetListDialog(this, R.layout.dialog_simple_list, adapter)
		list?.let {
			adapter.setData(it.toList())
		}
		dialog.setOnDismissListener {

		}

		adapter.onItemClick().subscribe {
			viewModel.selectService(it)
		}

		dialog.show()
	}

	/**
	 * Picker values run from 0 to `monthsList.size - 1`, so each picker value is a `monthsList`
	 * index. Each index is labelled with that entry's `displayText`, and the picker starts at
	 * `currentMonthIndex`.
	 */
	fun showPickerDialog(context: Context) {
		val alertDialog: AlertDialog
		val builder = AlertDialog.Builder(context)
		val inflater = LayoutInflater.from(context)
		val layout: View = inflater.inflate(R.layout.dialog_duedate, null)
		builder.setView(layout)
		val tvConfirm: TextView = layout.findViewById(R.id.tv_enter)
		val montList = mutableListOf<String>()

		val numberPicker = layout.findViewById<NumberPicker>(R.id.numberpicker)
		numberPicker.apply {
			this.displayedValues = null
			this.minValue = 0
			this.maxValue = viewModel.monthsList.size - 1

			viewModel.monthsList.forEach { list ->
				montList.add(list.displayText)
			}
			this.displayedValues = montList.toTypedArray()
			this.value = viewModel.currentMonthIndex
		}
		alertDialog = builder.create()
		// Only the confirm button applies the chosen index; closing the dialog any other way
		// leaves `currentMonthIndex` unchanged.
		tvConfirm.setOnClickListener {
			viewModel.setCurrentMonthIndex(numberPicker.value)
			alertDialog.dismiss()
		}
		alertDialog.show()
	}

	/**
	 * A single `waitingDialog` is reused. The first call builds it with the given title and an
	 * indeterminate progress bar; later calls only re-show it, so a different `text` has no effect
	 * after that.
	 */
	fun showDialogForCalendar(text: String = getString(R.string.data_reloading)) {
		if (waitingDialog == null) {
			waitingDialog = MaterialDialog.Builder(this)
				.title(text)
				.progress(true, 100)
				.cancelable(false)
				.show()
		} else if (!(waitingDialog?.isShowing ?: false)) {
			waitingDialog?.show()
		}
	}

	fun hideDialogForCalendar() {
		waitingDialog?.dismiss()
	}

	data class ItemCompany(
		val id: String,
		val business_name: String
	)

	/**
	 * One `monthsList` entry. `displayText` labels the picker, while `thisMonth` and `nextMonth`
	 * choose the two months whose reservations are listed.
	 */
	data class ItemMonth(
		var displayText: String,
		var currentYearMonth: String,
		var thisMonth: LocalDate,
		var nextMonth: LocalDate,
	)

	/**
	 * Enabled flags for the month arrows; both default to false, which shows both arrows grey.
	 */
	data class EnableArrow(
		var rightArrow: Boolean = false,
		var leftArrow: Boolean = false,
	)
}
