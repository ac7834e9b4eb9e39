/*
 * Travel preference page with three switches, where next is enabled only while at least one switch
 * is on. The switch observer is added in onStart and cleared in onStop, so it updates the button
 * only while the fragment is started. On submit, the three switch states go into the shared
 * registration builder as a JSON string of "1"/"0" flags.
 */
package pro360.com.pro_app.ui.register

import android.widget.Button

import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.kyleduo.switchbutton.SwitchButton
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceTravelPref
import com.sydetec.pro_app.lib.service.QuoteServiceAddJson
import com.sydetec.pro_app.lib.utils.StringUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables

import kotterknife.bindView

import pro360.com.pro_app.R
import pro360.com.pro_app.manager.RegistrationFlowHelper

class LoginRegisterFlowPageTravelPrefFragment : LoginRegisterFlowPageAbstractFragment() {

    private val next: Button by bindView(R.id.next)
    private val travel_vendor: SwitchButton by bindView(R.id.travel_vendor)
    private val travel_customer: SwitchButton by bindView(R.id.travel_customer)
    private val remote: SwitchButton by bindView(R.id.remote)

    private val subscriptions = CompositeDisposable()

    override fun getLayoutResId() = R.layout.fragment_register_flow_travel_pref

    override fun onViewInitialized() {
        next.setOnClickListener({ setReady(true) })
    }

    override fun onStart() {
        super.onStart()
        // checkedChanges emits the current state on subscribe, so combineLatest gives a value at
        // once; with all three off it yields false and next starts disabled, and turning remote on
        // yields true.
        subscriptions.add(
            Observables.combineLatest(
                RxCompoundButton.checkedChanges(travel_customer),
                RxCompoundButton.checkedChanges(travel_vendor),
                RxCompoundButton.checkedChanges(remote),
                { travel_customer, travel_vendor, remote ->
                    return@combineLatest travel_customer || travel_vendor || remote
                }
            ).subscribe({ next.isEnabled = it })
        )
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the subscription but keeps the container usable, so the next onStart can
        // add a new one.
        subscriptions.clear()
    }

    override fun submit(serviceAddJson: QuoteServiceAddJson?) {
        // Arguments go in the order vendor, customer, remote, so a checked vendor switch alone
        // gives "1", "0", "0".
        val pref = QuoteServiceTravelPref.newInstance(if (travel_vendor.isChecked) "1" else "0", if (travel_customer.isChecked) "1" else "0", if (remote.isChecked) "1" else "0")
        // The result goes to RegistrationFlowHelper's shared builder, and the serviceAddJson
        // argument is not used.
        RegistrationFlowHelper.quoteServiceBuilder.travel_pref = StringUtils.toJson(pref)
    }
}
