/*
 * Backs a shop pager screen. create subscribes to the auth manager's services stream, keeping the
 * latest response and a list of its service names and ids. requestViewVisible pairs two
 * blocked-user streams from the request quote handler into one dialog event. setCurrentTab
 * publishes tab positions through a replaying SharedFlow. Subscriptions go into createSubscription
 * or subscriptions from BaseViewModel.
 */
package pro360.com.pro_app.ui.shop.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponse
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.request.data.BlockedUserAction
import pro360.com.pro_app.viewmodel.BaseViewModel
import timber.log.Timber

class ShopMainPagerViewModel : BaseViewModel() {

    var services: MyServicesResponse? = null
    /**
     * Nothing receives values from this stream until create subscribes to it.
     */
    val servicesData: Observable<MyServicesResponse> = authManager.services()
    val mlbBlockedUserDialogEvent = MutableLiveData<BlockedUserAction>()
    /**
     * Each pair holds a business name first and a service id second.
     */
    var servicesNameIdPair = mutableListOf<Pair<String, String>>()
    private val _currentTabPosition = MutableSharedFlow<Int>(replay = 1)
    val currentTabPosition: SharedFlow<Int> = _currentTabPosition

    fun create() {
        this.createSubscription.add(
            servicesData.subscribe {
                this@ShopMainPagerViewModel.services = it

                val services = it.quote_services.map { ms ->
                    Pair(ms.quoteService.business_name, ms.quoteService.id)
                }
                // Each emission of servicesData replaces the list.
                servicesNameIdPair = services.toMutableList()
            }
        )
    }

    fun requestViewVisible() {
        subscriptions.add(
            Observables.zip(
                Application.instance.requestQuoteHandler.completeBlocked(),
                Application.instance.requestQuoteHandler.blockedUserStatus()
            ).subscribe{
                // zip matches the n-th value of each stream. When the first value is true, the
                // paired action is sent; otherwise Empty is sent.
                if (it.first) {
                    mlbBlockedUserDialogEvent.value = it.second
                } else {
                    mlbBlockedUserDialogEvent.value = BlockedUserAction.Empty
                }
            }
        )
    }

    /**
     * Each call starts its own coroutine on viewModelScope, so the position is emitted after this
     * method returns.
     */
    fun setCurrentTab(position: Int) {
        Timber.d("ShopMainPagerViewModel.setCurrentTab:$position")
        // The last tab is replayed, so a pager that starts collecting later still switches to it.
        viewModelScope.launch {
            _currentTabPosition.emit(position)
        }
    }
}
