/*
 * Builds the notice page URL from the current session, turns clicked links into dashboard paths,
 * and reports whether a blocked-user dialog should show. homePage and beamerViewVisible each add a
 * subscription to the shared subscriptions. Results leave through beamerUrl, page and the
 * blockedUserDialogEvent stream.
 */
package pro360.com.pro_app.ui.beamer

import android.content.Context
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.register.SelectData
import pro360.com.pro_app.ui.request.data.BlockedUserAction
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager
import pro360.com.pro_app.utils.SingleLiveEvent
import pro360.com.pro_app.viewmodel.BaseViewModel

class BeamerViewModel : BaseViewModel() {

    val beamerUrl = SingleLiveEvent<String>()
    val page = SingleLiveEvent<String>()
    private var blockedUserDialogEvent: PublishSubject<BlockedUserAction> = PublishSubject.create()


    fun homePage(context: Context) {
        val sessionObserver = Application.instance.getSessionHolder().session().session
        subscriptions.add(sessionObserver.subscribe { session ->
            if (session.length > 0) {
                val lang = PrefsManager.getValue(context, PrefsLangType.LANGUAGE)
                val region = PrefsManager.getValue(context, PrefsLangType.COUNTRY)

                if (region == SelectData.RegionType.HONG_KONG.value) {
                    val url = if (lang == Locale.ENGLISH.language) {
                        String.format("https://app.getbeamer.com/pro360hk/en/%s", session)
                    } else {
                        String.format("https://app.getbeamer.com/pro360hk/zh/%s", session)
                    }
                    beamerUrl.setValue(url)
                } else
                    beamerUrl.setValue(Application.instance.webConfig.HOST + "/new/v1/beamer/index/session_token/" + session)
            }
        })
    }

    fun clickLink(url: String) {
        page.setValue("/dashboard" + url.split("dashboard")[1])
    }

    fun beamerViewVisible() {
        subscriptions.add(Observables.zip(
            Application.instance.requestQuoteHandler.completeBlocked(),
            Application.instance.requestQuoteHandler.blockedUserStatus()).subscribe {
            if (it.first) {
                blockedUserDialogEvent.onNext(it.second)
            } else {
                blockedUserDialogEvent.onNext(BlockedUserAction.Empty)
            }
        })
    }

    fun blockedUserDialogEvent(): Observable<BlockedUserAction> {
        // hide lets callers observe events without being able to push any.
        return blockedUserDialogEvent.hide()
    }
}
