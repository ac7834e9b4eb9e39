// Stand-in for the Zendesk Support SDK (zendesk.support.guide), which no registry serves: the article screen's settings, handed to the help centre; no article is fetched.
package zendesk.support.guide

/**
 * Not an Activity in this stub, unlike the Zendesk SDK's article screen.
 */
class ViewArticleActivity private constructor() {

    class Builder internal constructor() {
        private var contactUsButtonVisible = true

        fun withContactUsButtonVisible(visible: Boolean) = apply { contactUsButtonVisible = visible }
        fun config(): UiConfig = ArticleConfig(contactUsButtonVisible)
    }

    private class ArticleConfig(val contactUsButtonVisible: Boolean) : UiConfig

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
