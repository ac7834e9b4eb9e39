/*
 * Reads tips content that is stored as JSON text in a preference map and turns it into LiveData
 * for the tips and article screens. create has to supply the map before any fetch or lookup runs.
 * fetchTips and fetchArticle look up a key, parse its JSON with org.json and Gson and post the
 * result, logging an analytics event. nextTips and mappingValueAndText resolve keys that are
 * nested in a topic against the same map.
 */
package pro360.com.pro_app.ui.tips

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.sydetec.pro_app.lib.model.user.BigTopic
import com.sydetec.pro_app.lib.model.user.SmallTopic
import com.sydetec.pro_app.lib.model.user.TipArticle

import org.json.JSONObject

import pro360.com.pro_app.Application
import pro360.com.pro_app.manager.AnalyticsManger
import pro360.com.pro_app.viewmodel.BaseViewModel

class TipsViewModel : BaseViewModel() {
    val tipsInfo = MutableLiveData<TipsInfo>()
    val articleInfo = MutableLiveData<TipArticle>()
    var isHelpful = MutableLiveData<Boolean?>(null)
    /**
     * These are preference entries keyed by topic or article key; each value is read through
     * toString() as a JSON object string.
     */
    private lateinit var pref: Map<String, *>

    fun create(pref: Map<String, *>) {
        this.pref = pref
    }

    fun fetchTips(keyword: String) {
        // An unknown keyword posts nothing, so observers keep their previous value.
        if (pref.containsKey(keyword)) {
            val text = pref[keyword].toString()
            val jsonObject = JSONObject(text)
            // The system.type field decides the model class; a type other than the two below
            // leaves info null, and that null is still posted.
            val type = jsonObject.getJSONObject("system").getString("type")
            var info: TipsInfo? = null
            when {
                type == "tip_big_topic" -> {
                    val topic = Gson().fromJson(jsonObject.toString(), BigTopic::class.java)
                    Application.getInstance().analyticsManger.logTips(
                        AnalyticsManger.TipsClickType.BigTopicTitle,
                        topic.elements.title.value
                    )
                    // Small topics have no image, so they are given an empty list, and the
                    // activity hides its image view.
                    info = TipsInfo(
                        topic.elements.title.value,
                        topic.elements.image.value,
                        mappingValueAndText(topic.elements.tipSmallTopics.value)
                    )
                }
                type == "tip_small_topic" -> {
                    val topic = Gson().fromJson(jsonObject.toString(), SmallTopic::class.java)
                    Application.getInstance().analyticsManger.logTips(
                        AnalyticsManger.TipsClickType.SmallTopicTitle,
                        topic.elements.title.value
                    )
                    info = TipsInfo(
                        topic.elements.title.value,
                        emptyList(),
                        mappingValueAndText(topic.elements.tipSmallTopics.value)
                    )
                }

            }
            tipsInfo.value = info
        }
    }

    fun nextTips(keyword: String): String {
        if (pref.containsKey(keyword)) {
            val text = pref[keyword].toString()
            val jsonObject = JSONObject(text)
            val smallTopic = Gson().fromJson(jsonObject.toString(), SmallTopic::class.java)
            // Sub-topics take priority over articles, so a topic that has both stays a topic.
            if (smallTopic.elements.tipSmallTopics.value.isNotEmpty()) {
                return keyword
            }
            if (smallTopic.elements.tipArticle.value.isNotEmpty()) {
                return smallTopic.elements.tipArticle.value[0]
            }
        }

        return ""
    }

    fun fetchArticle(keyword: String) {
        if (pref.containsKey(keyword)) {
            val text = pref[keyword].toString()
            val jsonObject = JSONObject(text)
            // The article title is logged under the SmallTopicTitle event type.
            articleInfo.value = Gson().fromJson(jsonObject.toString(), TipArticle::class.java)
            Application.getInstance().analyticsManger.logTips(
                AnalyticsManger.TipsClickType.SmallTopicTitle,
                articleInfo.value?.elements?.title?.value
            )
        }
    }

    fun isHelpfulChanged(value: Boolean) {
        isHelpful.value = value
    }

    /**
     * isHelpfulChanged must have been called first, since a null isHelpful makes the !! throw.
     */
    fun sendFeedback() {
        val type = if (isHelpful.value!!) {
            AnalyticsManger.TipsClickType.ArticleTitleLike
        } else {
            AnalyticsManger.TipsClickType.ArticleTitleDislike
        }
        Application.getInstance().analyticsManger.logTips(type, articleInfo.value?.elements?.title?.value)
    }

    /**
     * Each key becomes a single-entry map of key to its elements.title.value, in input order, e.g.
     * ["a","b"] gives [{a=titleA},{b=titleB}]. A key that is missing from pref turns into the text
     * "null", which JSONObject rejects with a JSONException.
     */
    private fun mappingValueAndText(keys: List<String>): List<Map<String, String>> {
        val tempList = mutableListOf<Map<String, String>>()

        for (key in keys) {
            val text = pref[key].toString()
            val jsonObject = JSONObject(text)
            val map = mapOf(key to jsonObject.getJSONObject("elements").getJSONObject("title").getString("value"))
            tempList.add(map)
        }
        return tempList
    }
}
