/*
 * Small callbacks and view helpers for the card screens. Two dialog listeners start phone
 * verification or ask the view model for a new prime with the typed phone. A consumer turns a
 * session string into a support link inside the failed-card banner. An item decoration spaces the
 * card list. CardNumberTextWatcher is a no-op watcher base, and an extension computes the full
 * length of the typed card number. Each class keeps the activity or data it needs and acts only
 * when its single callback fires.
 */
package pro360.com.pro_app.ui.payment

import android.app.Activity
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.stripe.android.model.CardBrand
import com.stripe.android.view.CardInputWidget
import io.reactivex.functions.Consumer
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.common.IAlertDialogListener
import pro360.com.pro_app.ui.common.VerifyListener
import pro360.com.pro_app.ui.verify.VerifyPhoneActivity
import pro360.com.pro_app.utils.HyperlinkUtils

/** A card can only be bound with a verified phone: the dialog's OK opens phone verification. */
class PhoneUnverifiedListener(private val activity: Activity) : IAlertDialogListener {
    override fun onPositiveClicked() {
        VerifyPhoneActivity.start(activity, false)
    }
}

/** The card holder's phone typed into the verify dialog is sent with a new prime. */
class SendVerifyCodeListener(private val activity: CreditCardSettingActivity) : VerifyListener {
    override fun onVerify(phone: String) {
        // Passing the phone makes getPrime hand it to bindCard along with the new prime.
        activity.viewModel.getPrime(activity, phone)
    }
}

/** As SendVerifyCodeListener, for the dialog shown once the verification limit was reached. */
class ResendVerifyCodeListener(private val activity: CreditCardSettingActivity) : VerifyListener {
    override fun onVerify(phone: String) {
        activity.viewModel.getPrime(activity, phone)
    }
}

/** Shows the failed-card banner text with "customer support" linked to the support page of the session. */
class CreditSupportUrlCallback(private val text: String, private val activity: Activity, private val textView: TextView) : Consumer<String> {
    /**
     * The session string is appended to the web domain and the support path to form the link
     * target, and the customer_support string becomes the linked part of the text.
     */
    override fun accept(session: String) {
        HyperlinkUtils(activity).getURLFromString(
            textView, text, activity.getString(R.string.customer_support),
            ContextCompat.getColor(activity, R.color.black), ContextCompat.getColor(activity, R.color.color_terms),
            Application.instance.webConfig.DOMAIN + activity.getString(R.string.customer_support_path) + session
        )
    }
}

/** Space below each saved card and above the add-card row that follows them. */
class ItemClearanceDecoration(private val dataSize: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = parent.resources.getDimensionPixelSize(R.dimen.dp_8)
        val position = parent.getChildAdapterPosition(view)
        // Positions 0 to dataSize-1 are saved cards and get the dp_8 space below them. Position
        // dataSize is the add-card row, which gets space above only when cards exist. With
        // dataSize 2, rows 0 and 1 get bottom space and row 2 gets top space. With no cards, the
        // lone add row gets none.
        outRect.bottom = if (position < dataSize) space else 0
        outRect.top = if (position == dataSize && dataSize > 0) space else 0
    }
}

/** Watches the card number of Stripe's card widget; subclasses act after each change. */
open class CardNumberTextWatcher : TextWatcher {
    /**
     * The empty bodies let a subclass override only the callback it needs.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

/** Length of the typed card number once complete, spaces included (19 for most brands). */
val CardInputWidget.maxCardNumberSize: Int
    get() {
        // Reads the widget's card-number field by Stripe's resource id and keeps only the digits,
        // so brand detection ignores the spaces.
        val number = findViewById<EditText>(com.stripe.android.R.id.et_card_number).text.toString().filter { it.isDigit() }
        // The brand is detected from the digits typed so far, so this length can change as more
        // digits arrive.
        return CardBrand.fromCardNumber(number).getMaxLengthWithSpacesForCardNumber(number)
    }
