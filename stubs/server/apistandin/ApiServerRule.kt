/*
 * Test helper for the stand-in of the app's API server (see ApiServer.kt). A JUnit 4 rule:
 *   @get:Rule val api = ApiServerRule()
 * starts the stand-in once (on the asset's port, kept for the following test classes), puts its
 * data back to the seed before each test (pointing the app's repository objects at this test's
 * Application), and closes the test's windows and stops Koin after each test. A test may set a state
 * for itself: maintenance(), block(userId), session(userId); and read what the server now holds
 * through [store].
 */
package apistandin

import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement

class ApiServerRule : TestRule {
    val server: ApiServer get() = shared ?: ApiServer().start().also { shared = it }
    val store: Store get() = server.store

    /** Every call answers HTTP 299 (server maintenance) until the next test. */
    fun maintenance(on: Boolean = true) { server.maintenance = on }
    /** The user's session calls answer 403 {"error":"5"} (blocked account). */
    fun block(userId: String = PRO_ID) = synchronized(store) { store.row("users", userId)!!.addProperty("is_blocked", "1") }
    /** A new session token of the user, as login hands out. */
    fun session(userId: String = PRO_ID): String = synchronized(store) { store.login(userId) }

    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            server.reset()
            // the app's repository objects outlive the Application that Robolectric makes per test
            runCatching { pro360.com.pro_app.ui.shop.ShopTestSupport.pointRepositoriesAtThisApp() }
            try {
                base.evaluate()
            } finally {
                // the test's windows go: an answer that lands after the test then lays out no old screen
                // (that would run while Robolectric sets up the next test, before it has an Application)
                runCatching { android.view.WindowManagerGlobal.getInstance().closeAll(null, null, null) }
                runCatching { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }
                runCatching { org.koin.core.context.stopKoin() }
            }
        }
    }

    companion object {
        const val PRO_ID = "101"
        const val PRO_EMAIL = "pro@example.com"
        const val PRO_PASSWORD = "secret123"
        private var shared: ApiServer? = null
    }
}

/**
 * The result of an app call that delivers on the main thread (the lib's services observe on
 * AndroidSchedulers.mainThread()): subscribes, then runs Robolectric's main looper until it arrives.
 */
fun <T : Any> io.reactivex.Single<T>.await(timeoutMs: Long = 15_000): T {
    var result: T? = null
    var error: Throwable? = null
    val d = subscribe({ result = it }, { error = it })
    val end = System.currentTimeMillis() + timeoutMs
    while (result == null && error == null) {
        check(System.currentTimeMillis() < end) { d.dispose(); "no answer within $timeoutMs ms" }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    error?.let { throw it }
    return result!!
}
