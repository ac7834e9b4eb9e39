/*
 * Checks TipsViewActivity against tips cached in the TIPS SharedPreferences, which are filled
 * before each test from the ApiServerRule's tips setting. open launches the screen as a caller
 * would, through TipsViewActivity.startActivity from a plain activity, then builds it from the
 * intent that call started. The first test follows a topic to its article. The second removes one
 * cached key and expects an empty list for id 2.
 */
package pro360.com.pro_app.ui.tips

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.main.waitFor

@RunWith(RobolectricTestRunner::class)
class TipsViewActivityTest {
    @get:Rule val api = ApiServerRule()
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The TIPS cache as the splash writes it: one JSON text per topic or article key. */
    @Before
    fun cacheTips() {
        val tips = app.getSharedPreferences("TIPS", Context.MODE_PRIVATE).edit()
        // Stores each modular_content entry under its own key, as the JSON text of its value.
        api.store.setting("tips").asJsonObject.getAsJsonObject("modular_content").entrySet()
            .forEach { (key, value) -> tips.putString(key, value.toString()) }
        // commit writes synchronously, so the cache is in place before any activity reads it.
        tips.commit()
    }

    /** Opens the topic as a chat tip does, from the screen it is on. */
    private fun open(id: String?): TipsViewActivity {
        val chat = Robolectric.buildActivity(Activity::class.java).setup().get()
        TipsViewActivity.startActivity(chat, id)
        // The started intent carries whatever startActivity put in it for the id.
        return Robolectric.buildActivity(TipsViewActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
    }

    @Test
    fun `a topic shows its cached title and sub-topics and leads to its article`() {
        val topic = open("tip_start")
        assertEquals("Getting started", topic.findViewById<TextView>(R.id.text_toolbar_title).text.toString())
        val list = topic.findViewById<RecyclerView>(R.id.recycler_tips)
        // Rows are bound only after layout, so the test waits for the first holder to exist.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("How to quote", row.findViewById<TextView>(R.id.text_title).text.toString())

        row.performClick()
        val next = shadowOf(topic).nextStartedActivity
        assertEquals(TipArticleActivity::class.java.name, next.component!!.className)
        val article = Robolectric.buildActivity(TipArticleActivity::class.java, next).setup().get()
        assertEquals("Set a clear price", article.findViewById<TextView>(R.id.text_toolbar_title).text.toString())
    }

    @Test
    fun `a chat tip id without a cached topic shows an empty screen`() {
        app.getSharedPreferences("TIPS", Context.MODE_PRIVATE).edit().remove("tip_big_topic___before_consumer_read").commit()
        val topic = open("2")
        // A missing adapter and an empty one both count as 0 here.
        assertEquals(0, topic.findViewById<RecyclerView>(R.id.recycler_tips).adapter?.itemCount ?: 0)
    }
}
