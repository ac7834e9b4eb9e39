/*
 * Shows one safe-pay transaction record. The activity reads a RecordCreator from its launching
 * intent, passes it to PaymentRecordViewModel, and from then on only renders what the view model's
 * LiveData events deliver: the toolbar title, the single action button, the fee rows, the payment
 * summary, the transaction log and two kinds of alert dialog. Click streams set up in onStart send
 * the next button back to the view model. onRestart asks the view model to refresh, so returning
 * to this screen reloads the record.
 */
package pro360.com.pro_app.ui.chat.safepay

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import com.jakewharton.rxbinding3.view.clicks
import com.michael.easydialog.EasyDialog
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.common.formatNumber
import com.sydetec.pro_app.lib.utils.StringUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityPaymentRecordBinding
import pro360.com.pro_app.databinding.LayoutTipTextBinding
import pro360.com.pro_app.databinding.ToolbarBackBinding
import pro360.com.pro_app.ui.chat.safepay.model.RecordCreator
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.utils.DateUtilsHelper
import pro360.com.pro_app.utils.prefixDollarSymbol
import pro360.com.pro_app.utils.prefixNegativeDollarSymbol
import pro360.com.pro_app.viewmodel.BaseViewModel

class PaymentRecordActivity : BaseActivity() {

    internal val viewModel by viewModel<PaymentRecordViewModel>()
    private lateinit var binding: ActivityPaymentRecordBinding
    private lateinit var toolbarBinding: ToolbarBackBinding
    /**
     * One adapter lives as long as the activity; each paymentLogListEvent replaces its rows
     * through setData.
     */
    private val adapter = TransactionAdapter()

    companion object {
        const val BUNDLE_DATA = "data"

        // The creator travels as a Parcelable extra under BUNDLE_DATA, and onCreate reads it back
        // under the same key.
        fun start(context: Context, creator: RecordCreator) {
            val intent = Intent(context, PaymentRecordActivity::class.java).putExtra(BUNDLE_DATA, creator)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentRecordBinding.inflate(layoutInflater)
        val view = binding.root
        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)

        toolbarBinding = binding.toolbarPanel
        binding.listTransactionRecord.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.listTransactionRecord.adapter = adapter
        // The detail panel starts hidden and is shown only by tapping textViewDetail, which also
        // hides that link.
        binding.panelDetail.visibility = View.GONE

        // API 33 and later use the typed lookup; older versions use the untyped call plus a safe
        // cast, so an extra of the wrong type becomes null. Either way a missing creator reaches
        // create as null.
        val creator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BUNDLE_DATA, RecordCreator::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(BUNDLE_DATA) as? RecordCreator
        }
        viewModel.create(creator)

        viewModel.requestNameEvent.observe(this) {
            toolbarBinding.textToolbarTitle.text = String.format(getString(R.string.payment_toolbar_title), it)
        }

        viewModel.paymentActionEvent.observe(this) {
            when {
                // The button is shown only when exactly one action comes back. For example, a list
                // of zero or two actions hides it, and a list of one shows it labelled with that
                // action's action_text.
                it.size != 1 -> binding.btnNext.visibility = View.GONE
                else -> {
                    binding.btnNext.visibility = View.VISIBLE
                    binding.btnNext.text = it.first().action_text
                }
            }
        }

        viewModel.showPaymentFeeEvent.observe(this) {
            binding.groupFee.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.paymentInfoEvent.observe(this) { info ->
            val color = if (info.label_color.isEmpty()) "666666" else info.label_color
            binding.textTitle.text = info.title
            binding.textStatus.text = info.label
            binding.textStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#$color"))
            binding.textAmount.text = formatNumber(info.amount).prefixDollarSymbol()
            binding.textTotalAmount.text = formatNumber(info.total_amount).prefixDollarSymbol()
            // The fee and bank fee rows use the negative-dollar prefix, while the amount, total
            // and credited rows use the plain one.
            binding.textCharge.text = formatNumber(info.fee_amount).prefixNegativeDollarSymbol()
            binding.textProcessingFeeTitle.text =
                String.format(getString(R.string.format_processing_fee), info.pay_type_text)
            binding.textProcessingFee.text = formatNumber(info.bank_fee_amount).prefixNegativeDollarSymbol()
            binding.textCreditedAmount.text = formatNumber(info.total_bank_amount).prefixDollarSymbol()
            binding.textDateTime.text =
                DateUtilsHelper().formatyyyyMMddHHmm(this, StringUtils.parseYyyyMmDdHHMmSs(info.created))
            binding.textId.text = info.newebpay_order_id
            binding.textMessage.text = String.format(getString(R.string.format_payment_message), info.note)

            // textId is filled even when empty; only the visibility of its group depends on
            // whether an order id exists.
            if (info.newebpay_order_id.isEmpty()) {
                binding.groupId.visibility = View.GONE
            } else {
                binding.groupId.visibility = View.VISIBLE
            }

            // The hint box appears only when the record carries non-empty info text.
            if (info.info.isEmpty()) {
                binding.viewHint.visibility = View.GONE
            } else {
                binding.viewHint.visibility = View.VISIBLE
                binding.textHint.text = info.info
            }
        }

        viewModel.paymentLogListEvent.observe(this) {
            adapter.setData(it)
        }

        // A null pop_up_message is shown as an empty message. The listener receives both the
        // activity and the triggering action.
        viewModel.paymentActionDialogEvent.observe(this) {
            DialogManager.commonAlertDialog(
                this,
                it.pop_up_title,
                it.pop_up_message.orEmpty(),
                listener = PaymentActionDialogListener(this, it)
            )
        }

        viewModel.paymentResultEvent.observe(this) {
            DialogManager.commonAlertDialog(this, message = it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Click handlers are registered in onStart and held in the subscriptions collection
        // inherited from BaseActivity.
        subscriptions.add(toolbarBinding.btnBack.clicks().subscribe {
            finish()
        })

        subscriptions.add(binding.textViewDetail.clicks().subscribe {
            binding.textViewDetail.visibility = View.GONE
            binding.panelDetail.visibility = View.VISIBLE
        })

        subscriptions.add(binding.btnNext.clicks().subscribe {
            viewModel.nextButtonClicked()
        })

        subscriptions.add(binding.imgSafePayFeeHint.clicks().subscribe {
            showHintDialog(getString(R.string.hint_safe_pay_fee), binding.imgSafePayFeeHint)
        })

        subscriptions.add(binding.imgProcessingFeeHint.clicks().subscribe {
            showHintDialog(getString(R.string.hint_processing_fee), binding.imgProcessingFeeHint)
        })
    }

    /**
     * onRestart runs only when the activity comes back from being stopped, not on first creation.
     * The first load therefore comes from create, and later returns go through refresh.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.refresh()
    }

    /**
     * Exposes this screen's view model to BaseActivity.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * Each tap builds a new tooltip above the anchor icon. It has 32-unit side margins and is
     * dismissed by touching outside it.
     */
    private fun showHintDialog(content: String, anchorView: View) {
        // This local binding shadows the activity's binding field inside this method.
        val binding = LayoutTipTextBinding.inflate(LayoutInflater.from(this))
        binding.textView.text = content
        val view = binding.root
        EasyDialog(this)
            .setLayout(view)
            .setBackgroundColor(ContextCompat.getColor(this, R.color.color_4A4A4A))
            .setLocationByAttachedView(anchorView)
            .setGravity(EasyDialog.GRAVITY_TOP)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setMarginLeftAndRight(32, 32)
            .show()
    }
}
