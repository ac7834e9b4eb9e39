/*
 * Every screen's view model takes its web service and auth manager from the Application at
 * construction, passing itself in. Subscriptions go into one of two CompositeDisposables, and
 * onCleared ends both through destroy. addTask and removeTask bracket each running call, so the
 * waiting flag is true while any call is in flight.
 */
package pro360.com.pro_app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sydetec.pro_app.lib.service.WebServiceManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.Application
import pro360.com.pro_app.manager.AndroidAuthManager
import pro360.com.pro_app.manager.QuoteCategoryManager

/**
 * Base of the screens' view models: the web service and managers from the Application, two
 * subscription scopes (stop / destroy), a counter of running tasks behind the waiting dialog and
 * an error-dialog stream that BaseActivity shows.
 */
open class BaseViewModel : ViewModel() {
    @get:JvmName("webServiceManager")
    val webService: WebServiceManager = Application.instance.provideWebService(this)
    @get:JvmName("androidAuthManager")
    val authManager: AndroidAuthManager = Application.instance.provideAuthManager(this)
    /**
     * A getter, so it is read from the Application on every access.
     */
    val categoryManager: QuoteCategoryManager get() = Application.instance.quoteCategoryManager

    /** Cleared by stop(). */
    @get:JvmName("stopSubscriptions")
    val subscriptions = CompositeDisposable()
    /** Cleared by destroy(). */
    val createSubscription = CompositeDisposable()

    private var taskCount = 0
    @get:JvmName("showWaitingSubject")
    val showWaiting: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val showWaitingEvent = MutableLiveData<Boolean>()
    val alertDialog: PublishSubject<AlertSimpleModelRes> = PublishSubject.create()

    fun getWebService() = webService
    fun getAuthManager() = authManager
    fun getSubscriptions() = subscriptions
    fun getShowWaiting() = showWaiting

    @Synchronized
    fun addTask() {
        // Only the step from 0 to 1 emits true, and only the return to 0 emits false, so two
        // overlapping calls give one true and one false. A removeTask with nothing running is
        // ignored.
        if (++taskCount == 1) showWaiting.onNext(true)
    }

    @Synchronized
    fun removeTask() {
        if (taskCount > 0 && --taskCount == 0) showWaiting.onNext(false)
    }

    /**
     * distinctUntilChanged drops repeated values, so the dialog is not shown twice.
     */
    fun showWaitingDialog(): Observable<Boolean> = showWaiting.hide().distinctUntilChanged()

    fun alertDialog(): Observable<AlertSimpleModelRes> = alertDialog.hide()

    open fun stop() {
        subscriptions.clear()
    }

    open fun destroy() {
        subscriptions.clear()
        createSubscription.clear()
    }

    override fun onCleared() {
        super.onCleared()
        destroy()
    }
}
