/*
 * Starts the app from its launcher intent under Robolectric and follows each activity it starts
 * until none comes within five seconds. The loop in start hands every activity to nextStarted,
 * which advances the main looper and returns the next started intent or null. The final activity's
 * shown texts come from collectTexts, and its decor view is measured, laid out and drawn into a
 * PNG with native graphics.
 */
package pro360.com.pro_app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apistandin.ApiServerRule
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start (README): runs the app as Android would. The API stand-in runs; Robolectric creates the manifest's
 * Application and the launcher activity from the launcher intent; each activity that the app itself starts is
 * launched in turn, until no further one comes. Prints the activity reached and its texts, and writes
 * target/start.png. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule val api = ApiServerRule()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Android creates these manifest providers at process start; Robolectric only on first use.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${app.packageName}.FacebookInitProvider")
        // Null if the package has no launcher activity. The loop then never runs, and the lateinit
        // activity below throws when first read.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        lateinit var activity: Activity
        while (intent != null) {
            // The intent must name a component. Its class is loaded by name and checked to be an
            // Activity.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            // setup runs create, start, post-create, resume and visible, so work the activity
            // posts in those callbacks is queued before nextStarted looks.
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            intent = nextStarted(activity)
        }
        val texts = mutableListOf<String>()
        // Only shown views are collected, so hidden screens and panels add no lines.
        collectTexts(activity.window.decorView, texts)
        println("Showing: ${activity.javaClass.name}")
        texts.forEach { println("  $it") }
        val root = activity.window.decorView
        // Measured with EXACTLY specs and laid out at 1080x1920 before drawing. An unmeasured
        // decor view would draw at zero size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path, so the file lands under the working directory, which must already
        // contain target.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: target/start.png")
    }

    /** Runs the main looper (and its clock) until the activity starts another one, or 5 s pass without one. */
    private fun nextStarted(activity: Activity): Intent? {
        // The 5 s budget is wall-clock time. Each pass advances the looper's clock 100 ms and then
        // sleeps 20 ms, so answers from other threads can post back.
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            // Returns at the first started intent found.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun collectTexts(v: View, out: MutableList<String>) {
        // isShown is false when the view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) collectTexts(v.getChildAt(i), out)
    }
}
