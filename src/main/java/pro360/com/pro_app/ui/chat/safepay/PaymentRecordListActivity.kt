/*
 * Shows the safe-pay payments of one request. The activity reads a RecordCreator from its intent
 * and hands it to the view model. After that it only renders what the view model's LiveData events
 * say, opening dialogs and other screens when asked. onStart shows the spinner and refreshes, so
 * the list reloads each time the screen comes back to the front, such as after adding a payment.
 * The adapter sorts rows by creation time, newest first, and reports taps back to the view model.
 */
package pro360.com.pro_app.ui.chat.safepay

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.pixplicity.easyprefs.library.Prefs
import com.sydetec.pro_app.lib.common.formatNumber
import com.sydetec.pro_app.lib.model.third_party_payments.PaymentData
import com.sydetec.pro_app.lib.utils.StringUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityPaymentRecordListBinding
import pro360.com.pro_app.databinding.CellSafePayPaymentRecordListBinding
import pro360.com.pro_app.ui.chat.safepay.model.RecordCreator
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.utils.DateUtilsHelper
import pro360.com.pro_app.utils.prefixDollarSymbol
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * The safe-pay payments of one chat, newest first; a row opens its record, the button asks for a
 * new payment (or how to switch safe pay on).
 */
class PaymentRecordListActivity : BaseActivity() {
    private val viewModel by viewModel<PaymentRecordListViewModel>()
    private lateinit var binding: ActivityPaymentRecordListBinding
    /**
     * Built when the activity is constructed, before the binding exists. A row tap goes to the
     * view model, which decides which page opens.
     */
    private val adapter = PaymentRecordListAdapter { viewModel.recordClicked(it) }

    companion object {
        const val BUNDLE_DATA = "data"

        fun start(context: Context, creator: RecordCreator) {
            context.startActivity(Intent(context, PaymentRecordListActivity::class.java).putExtra(BUNDLE_DATA, creator))
        }
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentRecordListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.listPaymentRecord.adapter = adapter

        // The typed getParcelableExtra exists from API 33. Older versions use the untyped call
        // with a safe cast, so in both cases a missing or wrong extra gives null.
        val creator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BUNDLE_DATA, RecordCreator::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(BUNDLE_DATA) as? RecordCreator
        }
        // creator may be null here.
        viewModel.create(creator)

        viewModel.requestNameEvent.observe(this) {
            // Puts the request name into the toolbar title format.
            binding.toolbarPanel.textToolbarTitle.text = String.format(getString(R.string.payment_toolbar_title), it)
        }
        viewModel.paymentRecordListEvent.observe(this) {
            adapter.setData(it)
            binding.emptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            // The spinner hides once list data arrives, even when the list is empty.
            binding.progressBar.visibility = View.GONE
        }
        viewModel.enableSafePayHintEvent.observe(this) {
            // Asks whether to set up safe pay. Only the positive button moves on, through
            // toEnableSafePayClicked.
            MaterialDialog.Builder(this)
                .title(getString(R.string.need_safe_payment_title))
                .content(getString(R.string.this_category_need_safe_payment))
                .positiveText(getString(R.string.setting_safe_pay))
                .negativeText(getString(R.string.action_cancel))
                .onPositive { _, _ -> viewModel.toEnableSafePayClicked() }
                .show()
        }
        viewModel.toEnableSafePayViewEvent.observe(this) {
            // Opens the page the event carries, with the stored session id, or "" if none is
            // stored.
            WebViewActivity.start(this, it, getString(R.string.safe_pay), Prefs.getString("session_id", ""))
        }
        viewModel.toSafePayPageEvent.observe(this) { EditPaymentActivity.start(this, it) }
        viewModel.toRecordPageEvent.observe(this) { PaymentRecordActivity.start(this, it) }
    }

    override fun onStart() {
        super.onStart()
        binding.progressBar.visibility = View.VISIBLE
        // Hides the spinner here only on error. On success, the list event hides it.
        subscriptions.add(viewModel.refresh().subscribe({}, { binding.progressBar.visibility = View.GONE }))
        subscriptions.add(binding.toolbarPanel.btnBack.clicks().subscribe { finish() })
        subscriptions.add(binding.btnSafePay.clicks().subscribe { viewModel.safePayClicked() })
    }
}

/** One row per payment: item, amount, status, pay type, time and how many steps its log has. */
class PaymentRecordListAdapter(private val onClick: (PaymentData) -> Unit) :
    RecyclerView.Adapter<PaymentRecordListAdapter.ViewHolder>() {
    private var list: List<PaymentData> = listOf()

    fun setData(data: List<PaymentData>) {
        // Sorts by the created string, so the order is by text. This matches time order only when
        // all dates share one fixed-width format.
        list = data.sortedByDescending { it.payment.created }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CellSafePayPaymentRecordListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        val payment = data.payment
        with(holder.binding) {
            textItem.text = payment.title
            textAmount.text = formatNumber(payment.total_amount).prefixDollarSymbol()
            textPaymentStatus.text = payment.label
            textPaymentType.text = payment.pay_type_text.orEmpty()
            // Parses created with StringUtils and shows it through DateUtilsHelper's minute-level
            // format.
            textDateTime.text = DateUtilsHelper().formatyyyyMMddHHmm(root.context, StringUtils.parseYyyyMmDdHHMmSs(payment.created))
            // Counts the payment's log entries.
            textTransactionCount.text = data.payment_logs.size.toString()
            root.setOnClickListener { onClick(data) }
        }
    }

    class ViewHolder(val binding: CellSafePayPaymentRecordListBinding) : RecyclerView.ViewHolder(binding.root)
}
