/*
 * Backs the card-setting screen. start loads the charge configs, the current card info and the
 * saved-card list, and records whether the country is outside Taiwan. A card is bound by one of
 * two paths, and each emits chargeStarted first and ends in one bindCardStatusEvent value. On the
 * TapPay path, the form yields a prime that bindCard posts together with an optional phone. On the
 * Stripe path, a Card is turned into a token that the server saves as the auto-charge card.
 * initTPDCard must run before getPrime, which otherwise does nothing.
 */
package pro360.com.pro_app.ui.payment

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.base.Optional
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.Card
import com.stripe.android.model.Token
import com.sydetec.pro_app.lib.model.tappay.BindCardResponse
import com.sydetec.pro_app.lib.model.tappay.CardInfoList
import com.sydetec.pro_app.lib.model.tappay.CardInfoResponse
import com.sydetec.pro_app.lib.model.tappay.ChargeConfigs
import com.sydetec.pro_app.lib.model.stripe.SetAutoChargeCardRequest
import com.sydetec.pro_app.lib.model.user.DetailUserResponse
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.register.SelectData
import pro360.com.pro_app.viewmodel.BaseViewModel
import tech.velreto.tpdirect.api.TPDCard
import tech.velreto.tpdirect.api.TPDForm

/**
 * The pro's credit cards: the saved cards and charge settings, and binding a new card, through
 * TapPay in Taiwan and Stripe elsewhere.
 */
class CreditCardSettingViewModel : BaseViewModel() {
    companion object {
        /**
         * Bind-call error codes that status maps to their own statuses, so the screen can ask for
         * a further step instead of showing a plain failure.
         */
        const val ERROR_PHONE_UNVERIFIED = 217
        const val ERROR_CARD_HOLDER_PHONE = 218
        const val ERROR_VERIFICATION_LIMIT = 219
        const val ERROR_INTERNATIONAL_CARD = 211
    }

    val bindCardStatusEvent = MutableLiveData<CreditCardStatus>()
    val chargeConfigsEvent = MutableLiveData<ChargeConfigs>()
    private val cardInfoList = MutableLiveData<CardInfoList>()
    private val foreignCountries = MutableLiveData(false)
    /**
     * As a BehaviorSubject it replays the last card info to late subscribers, and hide keeps
     * callers from emitting into it.
     */
    private val cardInfo = BehaviorSubject.create<CardInfoResponse>()
    /**
     * A PublishSubject, so only observers subscribed at the moment of emission see a start.
     */
    private val chargeStarted = PublishSubject.create<Boolean>()
    private var tpdCard: TPDCard? = null

    fun start(country: String, failureReason: Int = 0) {
        // An empty country counts as domestic, and so does Taiwan. Any other value counts as
        // foreign.
        foreignCountries.value = country.isNotEmpty() && country != SelectData.RegionType.TAIWAN.value
        val tapPay = webService.tapPayService
        // The three requests run independently. A failure is only printed and leaves the previous
        // value in place.
        tapPay.chargeConfigs().subscribe({ chargeConfigsEvent.value = it }, { it.printStackTrace() }).addTo(subscriptions)
        tapPay.cardInfo().subscribe({ cardInfo.onNext(it) }, { it.printStackTrace() }).addTo(subscriptions)
        tapPay.cardInfoList().subscribe({ cardInfoList.value = it }, { it.printStackTrace() }).addTo(subscriptions)
    }

    fun getCardInfoList(): LiveData<CardInfoList> = cardInfoList

    fun cardInfo(): Observable<CardInfoResponse> = cardInfo.hide()

    fun isForeignCountries(): LiveData<Boolean> = foreignCountries

    fun chargeStarted(): Observable<Boolean> = chargeStarted.hide()

    fun userData(): Observable<Optional<DetailUserResponse.UserOuter>> = authManager.userData()

    fun reloadUserData() = authManager.reloadMeData()

    fun initTPDCard(form: TPDForm) {
        tpdCard = TPDCard.setup(form)
    }

    /**
     * Asks TapPay for a prime of the card in the form and binds it; a phone is sent when the
     * server asked for the card holder's phone.
     */
    fun getPrime(activity: Activity, phone: String? = null) {
        // Without a form set up through initTPDCard, the call returns here and emits nothing.
        val card = tpdCard ?: return
        chargeStarted.onNext(true)
        card.onSuccessCallback { prime, _, _, _ -> bindCard(prime, phone) }
            .onFailureCallback { _, _ -> bindCardStatusEvent.value = CreditCardStatus.Failure }
            .getPrime()
    }

    private fun bindCard(prime: String, phone: String?) {
        webService.tapPayService.bindCard(prime, phone)
            .subscribe({ bindCardStatusEvent.value = status(it) }, { bindCardStatusEvent.value = CreditCardStatus.Failure })
            .addTo(subscriptions)
    }

    /**
     * The checks run in order. Success wins first. Next comes the bank code together with a
     * message containing the localized auth-fail text, and both must match. The plain error codes
     * are checked last. For example, error 218 maps to CardHolderPhone, and an unknown code maps
     * to Failure.
     */
    private fun status(response: BindCardResponse): CreditCardStatus = when {
        response.error == 0 -> CreditCardStatus.Success
        response.bank_result_code.equals("TRA10016", true) &&
            response.bank_result_msg?.contains(Application.instance.getString(R.string.credit_card_auth_fail)) == true -> CreditCardStatus.SecurityProtection
        response.error == ERROR_INTERNATIONAL_CARD -> CreditCardStatus.InternationalCard
        response.error == ERROR_PHONE_UNVERIFIED -> CreditCardStatus.PhoneUnverified
        response.error == ERROR_CARD_HOLDER_PHONE -> CreditCardStatus.CardHolderPhone
        response.error == ERROR_VERIFICATION_LIMIT -> CreditCardStatus.VerificationLimit
        else -> CreditCardStatus.Failure
    }

    /** Binds a card typed into Stripe's widget: Stripe makes a token, the server keeps it. */
    fun gotCardInfo(activity: Activity, card: Card) {
        chargeStarted.onNext(true)
        try {
            // PaymentConfiguration.getInstance throws IllegalStateException when it has not been
            // initialized, and the catch below turns that into Failure.
            Stripe(activity, PaymentConfiguration.getInstance(activity).publishableKey)
                .createCardToken(card, callback = object : ApiResultCallback<Token> {
                    override fun onSuccess(result: Token) {
                        // Only the token id is sent. Error 0 counts as success, and any other code
                        // or a network error counts as Failure.
                        webService.stripeService.setAutoChargeCard(SetAutoChargeCardRequest(result.id))
                            .subscribe({ bindCardStatusEvent.value = if (it.error == 0) CreditCardStatus.Success else CreditCardStatus.Failure },
                                { bindCardStatusEvent.value = CreditCardStatus.Failure })
                            .addTo(subscriptions)
                    }

                    override fun onError(e: Exception) {
                        bindCardStatusEvent.value = CreditCardStatus.Failure
                    }
                })
        } catch (e: IllegalStateException) {
            // no Stripe key configured
            bindCardStatusEvent.value = CreditCardStatus.Failure
        }
    }
}
