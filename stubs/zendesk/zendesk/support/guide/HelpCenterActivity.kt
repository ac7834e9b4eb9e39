// Stand-in for the Zendesk Support SDK (zendesk.support.guide), which no registry serves: the help centre as a plain screen that names the article categories asked for; nothing is fetched from Zendesk.
package zendesk.support.guide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

class HelpCenterActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val categories = intent.getLongArrayExtra(EXTRA_CATEGORY_IDS)?.joinToString() ?: ""
        title = "Help Center"
        val pad = (16 * resources.displayMetrics.density).toInt()
        setContentView(TextView(this).apply {
            setPadding(pad, pad, pad, pad)
            text = if (categories.isEmpty()) "Help Center" else "Help Center\nArticle categories: $categories"
        })
    }

    class Builder internal constructor() {
        private var categoryIds = LongArray(0)
        var contactUsButtonVisible = true
            private set
        var showConversationsMenuButton = true
            private set

        fun withArticlesForCategoryIds(vararg categoryIds: Long) = apply { this.categoryIds = categoryIds }
        fun withContactUsButtonVisible(visible: Boolean) = apply { contactUsButtonVisible = visible }
        fun withShowConversationsMenuButton(show: Boolean) = apply { showConversationsMenuButton = show }

        /**
         * The configs and both button settings are ignored in this stub, whereas the Zendesk SDK
         * applies them to the help centre it opens.
         */
        fun show(context: Context, vararg configs: UiConfig) {
            val intent = Intent(context, HelpCenterActivity::class.java).putExtra(EXTRA_CATEGORY_IDS, categoryIds)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
        private const val EXTRA_CATEGORY_IDS = "category_ids"

        @JvmStatic
        fun builder() = Builder()
    }
}
