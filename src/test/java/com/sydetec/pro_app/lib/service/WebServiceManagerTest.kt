/*
 * Drives the lib's Retrofit services against the server that ApiServerRule runs for each test.
 * Each test writes through one call and reads the resulting state back through another. A single
 * WebServiceManager is built lazily from the host and key in the bundled properties, and its
 * session wraps the token subject, so login must run before any call that needs a signed-in user.
 * Tests of the blocked and maintenance streams subscribe before the call that should trigger them,
 * so the emission is captured.
 */
package com.sydetec.pro_app.lib.service

import android.app.Application
import androidx.lifecycle.MutableLiveData
import apistandin.ApiServerRule
import apistandin.ApiServerRule.Companion.PRO_EMAIL
import apistandin.ApiServerRule.Companion.PRO_PASSWORD
import apistandin.Asset
import apistandin.await
import com.sydetec.pro_app.lib.Session
import com.sydetec.pro_app.lib.WebDataConfig
import com.sydetec.pro_app.lib.model.QuoteTemplate
import com.sydetec.pro_app.lib.model.quote_services.EditServiceInfoRequest
import io.reactivex.subjects.BehaviorSubject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The lib's Retrofit services against the API stand-in: each state change is read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebServiceManagerTest {
    @get:Rule val api = ApiServerRule()
    /**
     * Starts empty, and login pushes the returned session_id into it. Every Session handed out by
     * the holder below wraps this same subject, so the pushed value is seen through all of them.
     */
    private val token = BehaviorSubject.createDefault("")
    // as the Application builds it: host and key from the web config asset
    private val web by lazy {
        WebServiceManager(WebDataConfig(Asset.props.getProperty("host"), Asset.apiKey), object : SessionHolder { override fun session() = Session(token) }, MutableLiveData(""), null)
    }

    /**
     * Logs in with the fixture pro's credentials. The !! fails the test if the answer carries no
     * session_id.
     */
    private fun login() = token.onNext(web.userService.validateUserEmail(PRO_EMAIL, PRO_PASSWORD, "android_test", null).await().session_id!!)

    @Test
    fun loginHandsOutTheSessionThatMeAnswers() {
        // A wrong password comes back as an answer with error 1 rather than as a failed call.
        assertEquals(1, web.userService.validateUserEmail(PRO_EMAIL, "wrong", "android_test", null).await().error)
        login()
        // After login, detailMe answers with the signed-in user, whose id is the fixture pro's.
        assertEquals("101", web.userService.detailMe.await().user.user.id)
    }

    @Test
    fun blockedAccountReachesBlockedError() {
        // Blocking is set before login, so the first authenticated call meets it.
        api.block()
        val blocked = web.blockedError().test()
        login()
        // The call itself fails, and the stream must have emitted at least once by then, with
        // every value true.
        assertTrue(runCatching { web.userService.detailMe.await() }.isFailure)
        assertTrue(blocked.values().isNotEmpty() && blocked.values().all { it })
    }

    @Test
    fun maintenanceReachesServerMaintain() {
        // Subscribed before maintenance is switched on. checkNewVersion needs no login, so the
        // response alone drives the stream.
        val maintain = web.serverMaintain().test()
        api.maintenance()
        web.userService.checkNewVersion().await()
        maintain.assertValue(true)
    }

    @Test
    fun postedMessageShowsInTheConversation() {
        login()
        // Error 0 means the post was accepted. The message then appears as the conversation's last
        // activity, with type_id 22 and the text in param1.
        assertEquals(0, web.quotConversationService.postConversation("402", "See you at ten").await().error)
        val last = web.quoteActivitiesService.listQuoteActivities(402).await().last()
        assertEquals("22" to "See you at ten", last.type_id to last.param1)
    }

    @Test
    fun archivedWorkMovesBetweenLists() {
        login()
        // Both bids start in the active list. Archiving 402 moves it to the archive list and
        // leaves only 403.
        assertEquals(listOf("402", "403"), web.quoteBidsService.allWorkList(1).await().quote_bids.map { it.quoteBid!!.id })
        web.quoteBidsService.markArchived("402").await()
        assertEquals(listOf("403"), web.quoteBidsService.allWorkList(1).await().quote_bids.map { it.quoteBid!!.id })
        assertEquals(listOf("402"), web.quoteBidsService.archiveWorkList(1).await().quote_bids.map { it.quoteBid!!.id })
    }

    @Test
    fun serviceAndCategoryEditsAreReadBack() {
        login()
        // Only the business name is read back. The other constructor arguments just fill the
        // request.
        web.quoteServicesService.editServiceInfo("11", EditServiceInfoRequest(EditServiceInfoRequest.RequestQuoteService(
            "Ming Cleaning", listOf("0911222333"), "110", "a", "fa", "2015", "3", "", "", "d", "0"), null)).await()
        assertEquals("Ming Cleaning", web.quoteServicesService.quote_service("11").await().quoteService.business_name)
        // The budget is read back by picking category 21 out of the full category list.
        web.quoteCategoriesService.editBudget("21", "4500").await()
        assertEquals("4500", web.quoteCategoriesService.quoteServiceCategory().await().first { it.quoteServiceCategory.id == "21" }.quoteServiceCategory.budget)
    }

    @Test
    fun addedTemplateIsListed() {
        login()
        // A flat-rate template in category 1. add and index return streams, so only their first
        // item is awaited.
        val t = QuoteTemplate.Builder().apply { display_name = "Weekend rate"; quote_category_id = "1"; setFlatRateAt("3000") }.build()
        assertEquals(0, web.quoteTemplateService.add(t).firstOrError().await().error)
        assertTrue(web.quoteTemplateService.index("1").firstOrError().await().quote_templates.any { it.quoteTemplate.display_name == "Weekend rate" })
    }

    @Test
    fun uploadedFileIsServedAtItsUrl() {
        login()
        // Three known bytes make the round trip checkable. The upload answers with a URL in data,
        // and a plain OkHttp GET of that URL must return the same bytes.
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val url = web.infoService.upload("image/jpeg".toMediaType(), file, false).await().data
        assertArrayEquals(byteArrayOf(1, 2, 3), OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes())
    }
}
