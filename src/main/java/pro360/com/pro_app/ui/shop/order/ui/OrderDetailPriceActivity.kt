/*
 * Shows an order's amounts in one layout. DATA_KIND decides whether the deduction rows and the
 * income row are visible. The amounts are always filled in, and the kind only switches visibility
 * and the toolbar title.
 */
package pro360.com.pro_app.ui.shop.order.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.sydetec.pro_app.lib.model.shop.NshopOrder
import java.text.DecimalFormat
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityOrderDetailPriceBinding
import pro360.com.pro_app.ui.common.BaseActivity

/**
 * The price breakdown of an order: what the consumer paid (PAY_AMOUNT), or what the pro receives
 * after the deal fee and the bank fee (PROVIDER_COMMISSION_AMOUNT).
 */
class OrderDetailPriceActivity : BaseActivity() {
    companion object {
        const val DATA_ORDER = "DATA_ORDER"
        const val DATA_KIND = "DATA_KIND"

        enum class PayInfoKind { PAY_AMOUNT, PROVIDER_COMMISSION_AMOUNT }

        fun start(context: Context, order: NshopOrder, kind: PayInfoKind) =
            context.startActivity(Intent(context, OrderDetailPriceActivity::class.java).putExtra(DATA_ORDER, order).putExtra(DATA_KIND, kind))
    }

    private lateinit var binding: ActivityOrderDetailPriceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailPriceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // API 33 and later use the typed lookup. A missing order falls back to an empty
        // NshopOrder, so every amount shows "$ 0".
        val order = (if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(DATA_ORDER, NshopOrder::class.java)
            else @Suppress("DEPRECATION") intent.getParcelableExtra(DATA_ORDER)) ?: NshopOrder()
        // If the kind is missing or of another type, the screen shows the paid amount.
        val kind = intent.getSerializableExtra(DATA_KIND) as? PayInfoKind ?: PayInfoKind.PAY_AMOUNT

        binding.toolbar.btnClose.visibility = View.GONE
        binding.toolbar.btnBack.setOnClickListener { finish() }
        binding.tvPayAmount.text = price(order.payAmount)
        binding.tvDealFeeAmount.text = "- ${price(order.feeAmount)}"
        binding.tvPayBankFeeAmount.text = "- ${price(order.bankFeeAmount)}"
        binding.tvIncome.text = price(order.providerCommissionAmount)
        // What the consumer paid has no deductions; the pro's income lists them.
        val income = kind == PayInfoKind.PROVIDER_COMMISSION_AMOUNT
        binding.toolbar.textToolbarTitle.text = getString(if (income) R.string.shop_order_income else R.string.shop_order_pay_amount)
        // These are the fee and bank-fee deduction rows and the income row.
        listOf(binding.clDealFeeAmount, binding.clPayBankFeeAmount, binding.llOrderIncome).forEach {
            it.visibility = if (income) View.VISIBLE else View.GONE
        }
    }

    /**
     * For example, "1234.5" formats as "$ 1,234.5". Null or non-numeric text gives "$ 0".
     */
    private fun price(number: String?) = "$ " + (number?.toDoubleOrNull()?.let { DecimalFormat("#,###.##").format(it) } ?: "0")
}
