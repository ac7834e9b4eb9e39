/*
 * Shows one shop order to the provider and lets them act on it. onStart asks the view model to
 * load the order, and the mldShopOrderResp observer passes the result to orderView, which fills
 * the banner, stage list, subscriber, order info, item and price sections, then the bottom
 * buttons. buttomView stores the status that the confirm and cancel buttons branch on. Those
 * buttons open dialogs whose positive answer calls a view model action; any success on
 * mldGeneralResponse reloads the order. Chat requests set action first, then ask for the order's
 * chat, and callToAction opens it when the quote bid id arrives.
 */
package pro360.com.pro_app.ui.shop.order.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.moengage.inapp.MoEInAppHelper
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.ReserveItem
import com.sydetec.pro_app.lib.model.shop.Banner
import com.sydetec.pro_app.lib.model.shop.Event
import com.sydetec.pro_app.lib.model.shop.NshopOrder
import com.sydetec.pro_app.lib.model.shop.NshopOrderItem
import com.sydetec.pro_app.lib.model.shop.QuoteService
import com.sydetec.pro_app.lib.model.shop.ShopOrderView
import io.reactivex.functions.Consumer

import java.text.DecimalFormat

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityOrderDetailBinding
import pro360.com.pro_app.databinding.ItemOrderDetailBannerBinding
import pro360.com.pro_app.databinding.ItemOrderDetailOrderInfoBinding
import pro360.com.pro_app.databinding.ItemOrderDetailOrderItemBinding
import pro360.com.pro_app.databinding.ItemOrderDetailPriceBinding
import pro360.com.pro_app.databinding.ItemOrderDetailStageBinding
import pro360.com.pro_app.databinding.ItemOrderDetailSubscriberInfoBinding
import pro360.com.pro_app.databinding.ItemStageBinding
import pro360.com.pro_app.databinding.ToolbarCloseBackBinding
import pro360.com.pro_app.ui.chat.ChatShop1on1Activity
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogGeneralListener
import pro360.com.pro_app.ui.common.DialogGeneralText
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.shop.BannerColor
import pro360.com.pro_app.ui.shop.PayMode
import pro360.com.pro_app.ui.shop.openItemSnapshot
import pro360.com.pro_app.ui.shop.order.adapter.OrderItemAdapter
import pro360.com.pro_app.ui.shop.order.ui.OrderDetailPriceActivity.Companion.PayInfoKind
import pro360.com.pro_app.ui.shop.order.viewmodel.OrderDetailViewModel
import pro360.com.pro_app.ui.shop.ui.adapter.OnOrderShopItemClickListener
import pro360.com.pro_app.utils.DateUtilsHelper
import pro360.com.pro_app.utils.MoengageUtils
import pro360.com.pro_app.utils.ScrollToView

/**
 * Holds no order data of its own; each render reads the view model's latest response, and
 * orderStatus and action are the only per-screen state the click handlers share.
 */
class OrderDetailActivity : BaseActivity() {
  companion object {
    const val DATA_ORDER_ID = "DATA_ORDER_ID"
    /**
     * Boolean extra; when true, every render scrolls to the order item section, including
     * re-renders after an order action.
     */
    const val SCROLL_TO = "SCROLL_TO"

    /**
     * scrollTo defaults to false, so plain callers open the screen at the top.
     */
    fun start(context: Context, orderId: String, scrollTo: Boolean = false) =
        context.startActivity(Intent(context, OrderDetailActivity::class.java)
                .putExtra(DATA_ORDER_ID, orderId)
                .putExtra(SCROLL_TO, scrollTo))
  }

  /**
   * Records which request started the chat lookup, because the chat response carries only a quote
   * bid id and callToAction needs to know whether to attach a reservation. NONE opens nothing.
   */
  enum class Action {
    NONE,
    CHAT_ROOM,
    RESERVE_PAGE
  }

  private lateinit var toolbarCloseBackBinding: ToolbarCloseBackBinding
  private lateinit var binding: ActivityOrderDetailBinding
  private lateinit var bannerBinding: ItemOrderDetailBannerBinding
  private lateinit var stageBinding: ItemOrderDetailStageBinding
  private lateinit var subscriberInfoBinding: ItemOrderDetailSubscriberInfoBinding
  private lateinit var orderInfoBinding: ItemOrderDetailOrderInfoBinding
  private lateinit var orderItemBinding: ItemOrderDetailOrderItemBinding
  private lateinit var priceBinding: ItemOrderDetailPriceBinding

  private var orderItemAdapter: OrderItemAdapter? = null

  var viewModel: OrderDetailViewModel? = null

  /**
   * Stays empty until the first order renders; while empty, btnConfirm does nothing and btnCancel
   * falls through to the cancel-order dialog.
   */
  private var orderStatus: String = ""
  /**
   * Set just before each orderChatByOrderId call and never reset, so a later chat response is
   * handled by whichever request set it last.
   */
  var action = Action.NONE
  /**
   * Only read by callToAction for RESERVE_PAGE; it keeps the last tapped reservation until another
   * is tapped.
   */
  var currentReserve: ReserveItem? = null

  /**
   * Keyed first by the event's icon name, then by iconColor "1", "2" or "3". For example, icon
   * "order_payment" with iconColor "2" gives ic_order_payment2. An unknown icon or color leaves
   * the stage image unset.
   */
  private val stageStep = hashMapOf<String, HashMap<String, Int>>(
    "order_created" to hashMapOf("1" to R.drawable.ic_order_created1, "2" to R.drawable.ic_order_created2, "3" to R.drawable.ic_order_created3),
    "order_payment" to hashMapOf("1" to R.drawable.ic_order_payment1, "2" to R.drawable.ic_order_payment2, "3" to R.drawable.ic_order_payment3),
    "order_confirm" to hashMapOf("1" to R.drawable.ic_order_confirm1, "2" to R.drawable.ic_order_confirm2, "3" to R.drawable.ic_order_confirm3),
    "order_complete" to hashMapOf("1" to R.drawable.ic_order_complete1, "2" to R.drawable.ic_order_complete2, "3" to R.drawable.ic_order_complete3),
    "order_mediate" to hashMapOf("1" to R.drawable.ic_order_mediate1, "2" to R.drawable.ic_order_mediate2, "3" to R.drawable.ic_order_mediate3),
    "order_review" to hashMapOf("1" to R.drawable.ic_order_review1, "2" to R.drawable.ic_order_review2, "3" to R.drawable.ic_order_review3),
    "order_cancel" to hashMapOf("1" to R.drawable.ic_order_cancel1, "2" to R.drawable.ic_order_cancel2, "3" to R.drawable.ic_order_cancel3))

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(this).get(OrderDetailViewModel::class.java)
    // A missing order id is passed on as an empty string rather than stopping the screen.
    viewModel?.setOrderId(intent.getStringExtra(DATA_ORDER_ID) ?: "")

    binding = ActivityOrderDetailBinding.inflate(layoutInflater)
    val view = binding.root
    // The window setup is split around setContentView, so these three calls must stay in this
    // order.
    extSetupWindowBeforeSetContentView()
    setContentView(view)
    extSetupWindowAfterSetContentView(view)

    // settings toolbar
    toolbarCloseBackBinding = binding.toolbar
    toolbarCloseBackBinding.textToolbarTitle.text = getString(R.string.shop_order_detail)
    toolbarCloseBackBinding.btnClose.visibility = View.GONE
    toolbarCloseBackBinding.btnBack.visibility = View.VISIBLE
    toolbarCloseBackBinding.btnBack.setOnClickListener { finish() }

    // The section bindings are taken from the root binding here, before any observer is
    // registered, because orderView writes to all of them.
    bannerBinding = binding.layoutDetailBanner
    stageBinding = binding.layoutDetailStage
    subscriberInfoBinding = binding.layoutDetailSubscriberInfo
    orderInfoBinding = binding.layoutDetailOrderInfo
    orderItemBinding = binding.layoutDetailOrderItem
    priceBinding = binding.layoutDetailPrice

    orderItemAdapter = OrderItemAdapter()
    orderItemAdapter?.setListener(object : OnOrderShopItemClickListener {
      override fun onItemClick(item: NshopOrderItem) {
        // Items without a snapshot id ignore the click.
        item.nshopItemSnapshotId?.let {
          // take(1) uses a single session value, so each click opens the snapshot once and the
          // subscription then completes.
          Application.instance.session().take(1).subscribe(itemSnapshotClickHandler(this@OrderDetailActivity, it))
        }
      }

      // A reservation click goes through the same chat lookup as the chat button; the stored
      // reserve is handed to the chat screen once the quote bid id returns.
      override fun onItemReserveClick(nshopOrderId: String, reserve: ReserveItem) {
        action = Action.RESERVE_PAGE
        currentReserve = reserve

        viewModel?.orderChatByOrderId(nshopOrderId)
      }
    })
    orderItemBinding.rvOrderItems.adapter = orderItemAdapter
    orderItemBinding.rvOrderItems.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    // Branches on the status last stored by buttomView. The button is enabled only for "2", "3"
    // and "6", which are also the only statuses handled here.
    binding.btnConfirm.setOnClickListener {
      when (orderStatus) {
        "2" -> { // confirm order
          showGeneralDialog(getString(R.string.confirm_order_alert_title), getString(R.string.shop_order_confirm_desc),
              getString(R.string.action_determine), getString(R.string.action_back), confirmOrderListener(this@OrderDetailActivity))
        }

        "3" -> { // finish order
          showGeneralDialog(getString(R.string.complete_order_alert_title), getString(R.string.shop_order_finish_desc),
              getString(R.string.action_determine), getString(R.string.action_back), finishOrderListener(this@OrderDetailActivity))
        }

        "6" -> { // agree refund
          showGeneralDialog(getString(R.string.accept_cancel_order_alert_title), getString(R.string.shop_order_agree_refund_desc),
              getString(R.string.action_determine), getString(R.string.action_back), agreeRefundListener(this@OrderDetailActivity))
        }
      }
    }

    // Status "6" means the consumer asked to cancel, so this button rejects that request; for
    // every other status it offers to cancel the order. The row is hidden for "5" and "7".
    binding.btnCancel.setOnClickListener {
      if (orderStatus == "6") { // reject refund
        showGeneralDialog(getString(R.string.reject_cancel_order_alert_title), getString(R.string.shop_order_reject_cancel_desc),
            getString(R.string.action_determine), getString(R.string.action_back), rejectCancelListener(this@OrderDetailActivity))
      } else { // cancel order
        showGeneralDialog(getString(R.string.cancel_order_alert_title), getString(R.string.shop_order_cancel_desc),
            getString(R.string.action_determine), getString(R.string.action_back), cancelOrderListener(this@OrderDetailActivity))
      }
    }

    binding.btnChat.setOnClickListener {
      // Nothing happens until an order has loaded, since the order id comes from the last
      // successful response.
      viewModel?.mldShopOrderResp?.value?.data?.nshopOrder?.id?.let {
        action = Action.CHAT_ROOM
        // A consumer the pro has blocked must be unblocked before the chat opens.
        if (viewModel?.isBlockSelf == true) showGeneralDialog(getString(R.string.alert_check_unblock_user), getString(R.string.alert_unblock_message),
            getString(R.string.action_confirm), getString(R.string.action_cancel), unblockListener(this@OrderDetailActivity))
        else viewModel?.orderChatByOrderId(it)
      }
    }

    val waiting = DialogManager.waitingDialog(this)
    // One waiting dialog is reused for every load, shown and dismissed as the view model's loading
    // flag changes.
    viewModel?.mldLoading?.observe(this) { if (it) waiting.show() else waiting.dismiss() }

    viewModel?.mldShopOrderResp?.observe(this, Observer {
      // An error code of 0 means success; a successful response without data renders nothing.
      if (it.error == 0) {
        it.data?.let { orderView(it) }
      } else {
        DialogManager.commonConfirmDialog(this, message = it.message ?: "", confirmText = getString(R.string.action_determine), cancelable = false)
      }
    })

    viewModel?.mldGeneralResponse?.observe(this, Observer {
      if (it.error == 0) {
        // Every successful order action reloads the whole order, which re-runs orderView and so
        // redraws buttons and stages for the new status.
        viewModel?.loadingOrderDetail()
      } else {
        DialogManager.commonConfirmDialog(this, message = it.message ?: "", confirmText = getString(R.string.action_determine), cancelable = false)
      }
    })

    viewModel?.mldShopOrderChatResponse?.observe(this, Observer {
      if (it.error == 0) {
        // A successful chat response without a quote bid id opens nothing.
        it.quote_bid_id?.let { quoteBidId ->
          callToAction(quoteBidId)
        }
      } else {
        DialogManager.commonConfirmDialog(this, message = it.message ?: "", confirmText = getString(R.string.action_determine), cancelable = false)
      }
    })

    viewModel?.isUnlock?.observe(this, Observer {
      // Only a true value opens the dialog; its positive answer asks for the chat again, so the
      // chat that was blocked opens after the unblock.
      if (it) {
        showConfirmDialog(getString(R.string.unblock_success),
            getString(R.string.unblock_success_desc),
            getString(R.string.action_confirm), unblockSuccessListener())
      }
    })
  }

  /**
   * Each section is skipped when its part of the response is null; the item list needs both the
   * items and the order. buttomView runs last, so orderStatus is updated only after the sections
   * are filled.
   */
  fun orderView(data: ShopOrderView) {
    data.history?.banner?.let { banner(it) }
    data.history?.events?.let { stage(it) }
    data.nshopOrder?.let { subscriberInfo(it) }
    data.nshopOrder?.let { orderInfo(it) }
    data.nshopOrderItem?.let { data.nshopOrder?.let {nshopOrder ->
      orderItem(nshopOrder, it, data.quoteService)
    } }
    data.nshopOrder?.let { price(it) }
    data.nshopOrder?.orderStatus?.let { buttomView(it) }
  }

  fun banner(banner: Banner) {
    // Matches the server's color text against the BannerColor values; any other value, including
    // null, falls back to GREY.
    val bannerColor = when (banner.color) {
      BannerColor.RED.text -> BannerColor.RED
      BannerColor.GREEN.text -> BannerColor.GREEN
      BannerColor.GREY.text -> BannerColor.GREY
      BannerColor.BLUE.text -> BannerColor.BLUE
      else -> BannerColor.GREY
    }

    bannerBinding.tvOrderBanner.text = banner.text
    bannerBinding.tvOrderBanner.setTextColor(ContextCompat.getColor(this, bannerColor.textColor))
    bannerBinding.tvOrderBanner.setBackgroundColor(ContextCompat.getColor(this, bannerColor.bgColor))
  }

  /**
   * Called again on every reload, so the old rows are removed first to avoid duplicates.
   */
  fun stage(data: List<Event>?) {
    if (stageBinding.llStageList.childCount > 0) {
      stageBinding.llStageList.removeAllViews()
    }

    // Events are sorted by their numeric order field before rows are built; a missing or
    // non-numeric order compares as null and sorts first.
    data?.sortedWith(stageComparator)?.forEachIndexed { index, item ->
      val itemBinding = ItemStageBinding.inflate(layoutInflater)
      stageStep[item.icon]?.let {
        it[item.iconColor]?.let {
          itemBinding.imgStage.setImageResource(it)
        }
      }
      // The connecting bar is hidden on the last row only. With three events, index 2 equals size
      // 3 minus 1, so rows 0 and 1 keep their bars. Sorting keeps the size, so data.size matches
      // the sorted list.
      itemBinding.barStage.visibility = if (index == data.size - 1) View.GONE else View.VISIBLE
      // Color "1" draws the bar in the primary color and "2" or "3" in grey; any other value keeps
      // the layout's default bar background.
      when (item.iconColor) {
        "1" -> {
          itemBinding.barStage.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }
        "2" -> {
          itemBinding.barStage.setBackgroundColor(ContextCompat.getColor(this, R.color.md_grey_1000))
        }
        "3" -> {
          itemBinding.barStage.setBackgroundColor(ContextCompat.getColor(this, R.color.md_grey_1000))
        }
      }
      itemBinding.tvStage.text = item.text
      // Each note or time line is hidden when its text is null or empty, so an event can show
      // zero, one or two note and time pairs.
      itemBinding.tvNote1.visibility = if (item.note.isNullOrEmpty()) View.GONE else View.VISIBLE
      itemBinding.tvTime1.visibility = if (item.time.isNullOrEmpty()) View.GONE else View.VISIBLE
      itemBinding.tvNote2.visibility = if (item.note2.isNullOrEmpty()) View.GONE else View.VISIBLE
      itemBinding.tvTime2.visibility = if (item.time2.isNullOrEmpty()) View.GONE else View.VISIBLE
      itemBinding.tvNote1.text = item.note
      itemBinding.tvTime1.text = item.time
      itemBinding.tvNote2.text = item.note2
      itemBinding.tvTime2.text = item.time2
      stageBinding.llStageList.addView(itemBinding.root)
    }
  }

  fun subscriberInfo(shopOrder: NshopOrder) {
    subscriberInfoBinding.tvName.text = shopOrder.consumerName
    subscriberInfoBinding.tvPhone.text = shopOrder.consumerPhone
    subscriberInfoBinding.tvEmail.text = shopOrder.consumerEmail
    subscriberInfoBinding.tvAddress.text = shopOrder.consumerAddress
    // The remark text is built even when the note is null; the next line hides it in that case.
    subscriberInfoBinding.tvNote.text = getString(R.string.shop_order_remark, shopOrder.consumerNote)
    subscriberInfoBinding.tvNote.visibility = if (shopOrder.consumerNote.isNullOrEmpty()) View.GONE else View.VISIBLE
    // The click listeners are replaced on every render, so they always use the latest order.
    subscriberInfoBinding.llTitle.setOnClickListener {
      if (subscriberInfoBinding.llContent.visibility == View.GONE) {
        subscriberInfoBinding.llContent.visibility = View.VISIBLE
        subscriberInfoBinding.imgArrow.setImageResource(R.drawable.ic_arrow_up5)
      } else {
        subscriberInfoBinding.llContent.visibility = View.GONE
        subscriberInfoBinding.imgArrow.setImageResource(R.drawable.ic_arrow_down5)
      }
    }

    subscriberInfoBinding.llName.setOnClickListener {
      // Tapping the name opens the chat only for statuses "3", "4", "5" and "8"; other statuses
      // ignore the tap.
      when (shopOrder.orderStatus) {
        "3", "4", "5", "8" -> { // chat room
          action = Action.CHAT_ROOM
          shopOrder.id?.let {
            viewModel?.orderChatByOrderId(it)
          }
        }
        else -> {
        }
      }
    }
  }

  fun orderInfo(shopOrder: NshopOrder) {
    // The block status is re-checked each time the order is rendered.
    viewModel?.checkBlockStatus()

    // Maps the server's payment type to its display string; an unknown or null type shows empty
    // text.
    val payMode = when (shopOrder.payType) {
      PayMode.CREDIT.text -> getString(PayMode.CREDIT.display)
      PayMode.CREDIT3.text -> getString(PayMode.CREDIT3.display)
      PayMode.ATM.text -> getString(PayMode.ATM.display)
      PayMode.WEB_ATM.text -> getString(PayMode.WEB_ATM.display)
      PayMode.CVS.text -> getString(PayMode.CVS.display)
      else -> ""
    }
    orderInfoBinding.tvOrderNumber.text = shopOrder.shopOrderId
    orderInfoBinding.tvOrderMode.text = payMode
    // An empty or null paid time shows "-"; otherwise the UTC time is converted and then formatted
    // without seconds.
    orderInfoBinding.tvOrderTime.text = if (shopOrder.paidTime.isNullOrEmpty()) "-" else {
      DateUtilsHelper().bestFormatForLocale(shopOrder.paidTime?.let { DateUtilsHelper().convertUTCTime(it) },
          DateUtilsHelper.DateFormats.DAY_WHOLE_SHORT_WITHOUT_SECOND)
    }

    orderInfoBinding.llTitle.setOnClickListener {
      if (orderInfoBinding.llContent.visibility == View.GONE) {
        orderInfoBinding.llContent.visibility = View.VISIBLE
        orderInfoBinding.imgArrow.setImageResource(R.drawable.ic_arrow_up5)
      } else {
        orderInfoBinding.llContent.visibility = View.GONE
        orderInfoBinding.imgArrow.setImageResource(R.drawable.ic_arrow_down5)
      }
    }
  }

  fun orderItem(shopOrder: NshopOrder, orderItem: List<NshopOrderItem>?, quoteService: QuoteService?) {
    // A null status is passed to the adapter as an empty string.
    orderItemAdapter?.setData(orderItem, shopOrder.orderStatus ?: "")
    // The header shows the total amount, while the price section below shows the amount paid and
    // the provider's income.
    orderItemBinding.tvPrice.text = pricePattern(shopOrder.totalAmount)
    orderItemBinding.llTitle.setOnClickListener {
      if (orderItemBinding.llContent.visibility == View.GONE) {
        orderItemBinding.llContent.visibility = View.VISIBLE
        orderItemBinding.imgArrow.setImageResource(R.drawable.ic_arrow_up5)
      } else {
        orderItemBinding.llContent.visibility = View.GONE
        orderItemBinding.imgArrow.setImageResource(R.drawable.ic_arrow_down5)
      }
    }
  }

  fun price(shopOrder: NshopOrder) {
    priceBinding.tvPayAmount.text = pricePattern(shopOrder.payAmount)
    priceBinding.tvIncome.text = pricePattern(shopOrder.providerCommissionAmount)
    // Both rows open the same price screen for this order; the kind decides which breakdown it
    // shows.
    priceBinding.llPayAmount.setOnClickListener { OrderDetailPriceActivity.start(this, shopOrder, PayInfoKind.PAY_AMOUNT) }
    priceBinding.llOrderIncome.setOnClickListener { OrderDetailPriceActivity.start(this, shopOrder, PayInfoKind.PROVIDER_COMMISSION_AMOUNT) }
  }

  /**
   * For each known status this decides whether the cancel row shows, its text, and whether the
   * confirm button is enabled with which text. An unknown status leaves the buttons as they were
   * but is still stored below.
   */
  fun buttomView(orderStatus: String) {
    when (orderStatus) {
      "1" -> {
        binding.llCancel.visibility = View.VISIBLE
        binding.tvCancel.text = getString(R.string.shop_order_cancel)
        binding.btnConfirm.isEnabled = false
        binding.tvConfirm.text = getString(R.string.shop_order_confirm)
      }
      "2" -> {
        binding.llCancel.visibility = View.VISIBLE
        binding.tvCancel.text = getString(R.string.shop_order_cancel)
        binding.btnConfirm.isEnabled = true
        binding.tvConfirm.text = getString(R.string.shop_order_confirm)
      }
      "3" -> {
        binding.llCancel.visibility = View.VISIBLE
        binding.tvCancel.text = getString(R.string.shop_order_cancel)
        binding.btnConfirm.isEnabled = true
        binding.tvConfirm.text = getString(R.string.shop_order_finish)
      }
      "4" -> {
        binding.llCancel.visibility = View.VISIBLE
        binding.tvCancel.text = getString(R.string.shop_order_cancel)
        binding.btnConfirm.isEnabled = false
        binding.tvConfirm.text = getString(R.string.shop_order_finish)
      }
      "5" -> {
        binding.llCancel.visibility = View.GONE
        binding.btnConfirm.isEnabled = false
        binding.tvConfirm.text = getString(R.string.shop_order_done)
      }
      "6" -> {
        binding.llCancel.visibility = View.VISIBLE
        binding.tvCancel.text = getString(R.string.shop_order_reject_cancel)
        binding.btnConfirm.isEnabled = true
        binding.tvConfirm.text = getString(R.string.shop_order_agree_refund)
      }
      "7" -> {
        binding.llCancel.visibility = View.GONE
        binding.btnConfirm.isEnabled = false
        binding.tvConfirm.text = getString(R.string.shop_order_cancelled)
      }
      "8" -> {
        binding.llCancel.visibility = View.VISIBLE
        binding.tvCancel.text = getString(R.string.shop_order_cancel)
        binding.btnConfirm.isEnabled = false
        binding.tvConfirm.text = getString(R.string.shop_order_finish)
      }
    }
    // Stored after the buttons are set, so the click handlers always branch on the status that is
    // drawn.
    this.orderStatus = orderStatus

    if (intent.getBooleanExtra(SCROLL_TO, false)) {
      // Posted to the root view so the scroll runs after the newly filled sections have been laid
      // out.
      binding.root.post { ScrollToView.scrollToView(binding.nsvOrderDetail, binding.layoutDetailOrderItem.llTitle) }
    }

  }

  /**
   * Formats with grouping and at most two decimals, for example "1234.5" gives "$ 1,234.5" and
   * "1000" gives "$ 1,000". A null or non-numeric value makes format receive null, which throws,
   * so the result is "$ " with no amount.
   */
  private fun pricePattern(number: String?): String {
    return try {
      "$ ${DecimalFormat("#,###.##")
          .format(number?.toDoubleOrNull())}"
    } catch (ex: Exception) {
      "$ "
    }
  }

  fun callToAction(quoteBidId: String) {
    // Both chat cases open the same chat screen; the reservation case also passes the stored
    // reserve and asks for the order hint.
    when (action) {
      Action.CHAT_ROOM -> ChatShop1on1Activity.start(this, quoteBidId, isShowChatBotIntroduction = true)
      Action.RESERVE_PAGE -> ChatShop1on1Activity.start(this, quoteBidId, reserve = currentReserve, isNeedOrderHint = true, isShowChatBotIntroduction = true)
      else -> {

      }
    }
  }

  private fun showGeneralDialog(titleText: String, descriptionText: String,
      positiveText: String, negativeText: String, listener: DialogGeneralListener) {
    // Shows a two-button dialog; only the positive answer reaches the listener.
    DialogManager.showGeneralLayoutDialog(this, layoutInflater,
        dialogGeneralText = DialogGeneralText(titleText, descriptionText, positiveText, negativeText),
        listener = listener)
  }

  private fun showConfirmDialog(titleText: String, descriptionText: String,
      positiveText: String, listener: DialogGeneralListener) {
    // The negative text is empty because this dialog has a single confirm button.
    DialogManager.showConfirmLayoutDialog(this, layoutInflater,
        dialogGeneralText = DialogGeneralText(titleText, descriptionText, positiveText, ""),
        listener = listener)
  }

  override fun onStart() {
    super.onStart()
    // The order is reloaded each time the screen becomes visible, so returning from chat or the
    // price screen shows fresh data.
    viewModel?.loadingOrderDetail()
    MoEInAppHelper.getInstance().showInApp(this)
    // The click listener returns true, which reports each in-app message click as handled after
    // MoengageUtils acts on it.
    MoEInAppHelper.getInstance().setClickActionListener {
      MoengageUtils().onAction(this, it)
      true
    }
  }
}

/**
 * Builds the consumer that receives the session value and opens the item's snapshot with it.
 */
private fun itemSnapshotClickHandler(activity: OrderDetailActivity, snapshotId: String) =
  Consumer<String> { session -> openItemSnapshot(activity, snapshotId, session) }

/** A dialog answer that runs [action] on the order's view model when confirmed. */
private fun orderActionListener(activity: OrderDetailActivity, action: OrderDetailViewModel.() -> Unit) = object : DialogGeneralListener {
  // Runs the action only when the view model exists; nothing is called when the dialog is
  // dismissed.
  override fun onPositive() { activity.viewModel?.action() }
}

/**
 * Each listener below binds one view model call to a dialog's positive answer; success then
 * reloads the order through the mldGeneralResponse observer.
 */
private fun confirmOrderListener(activity: OrderDetailActivity) = orderActionListener(activity) { orderConfirm() }
private fun finishOrderListener(activity: OrderDetailActivity) = orderActionListener(activity) { orderApplyComplete() }
// Agreeing to the consumer's refund request cancels the order, which refunds it.
private fun agreeRefundListener(activity: OrderDetailActivity) = orderActionListener(activity) { orderCancel() }
private fun rejectCancelListener(activity: OrderDetailActivity) = orderActionListener(activity) { orderRejectCancel() }
/**
 * Calls the same view model action as agreeing to a refund; only the dialog text differs.
 */
private fun cancelOrderListener(activity: OrderDetailActivity) = orderActionListener(activity) { orderCancel() }
/**
 * Used only when the view model reports that the pro has blocked this consumer.
 */
private fun unblockListener(activity: OrderDetailActivity) = orderActionListener(activity) { unBlockUser() }

/** After the unblock, the chat the pro asked for opens. */
private fun OrderDetailActivity.unblockSuccessListener() = orderActionListener(this) {
  // Sets CHAT_ROOM again so the plain chat opens even if a reservation click set RESERVE_PAGE
  // earlier; nothing happens if no order has loaded.
  mldShopOrderResp.value?.data?.nshopOrder?.id?.let { action = OrderDetailActivity.Action.CHAT_ROOM; orderChatByOrderId(it) }
}

/** Stages in the order the server numbers them. */
private val stageComparator = compareBy<Event> { it.order?.toIntOrNull() }

