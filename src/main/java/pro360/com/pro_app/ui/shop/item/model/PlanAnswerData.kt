/*
 * Holds one plan's editable fields and the checks that block saving it. Each error function
 * returns true when its field is not acceptable. checkError combines them all.
 */
package pro360.com.pro_app.ui.shop.item.model

/**
 * One plan as the plan page edits it: its name, description and price, and the answer chosen for
 * each form field the plan must cover. [feePlanMin] is the category's lowest plan price.
 */
data class PlanAnswerData(
    val id: String?,
    var name: String?,
    var description: String?,
    val answer: MutableList<SelectOptionsItem>?,
    var price: String?,
    val feePlanMin: String? = null
) {
    /** A form field of the plan ([id], [fieldDisplay]) and the option chosen for it ([title], [display]). */
    data class SelectOptionsItem(val id: String?, val fieldDisplay: String?, var title: String?, var display: String?)

    /**
     * A null name, or one shorter than WORD_MIN, is an error. For example, "abcd" with 4
     * characters fails.
     */
    fun errorName() = name.isNullOrEmpty() || name!!.length < WORD_MIN

    fun errorDescription() = description.isNullOrEmpty() || description!!.length < WORD_MIN

    /** No price, or one below the category's lowest plan price. */
    fun errorPrice(): Boolean {
        // A price that is not a whole number, such as "12.5" or "", counts as an error.
        val value = price?.toIntOrNull() ?: return true
        // A missing or unparsable minimum counts as 0. For example, a price of 300 against a
        // minimum of "500" fails.
        return value < (feePlanMin?.toIntOrNull() ?: 0)
    }

    /** Whether this plan keeps the page from being saved; a page without plans ([isHasPlan] false) still needs its first one. */
    fun checkError(isHasPlan: Boolean) = errorName() || errorDescription() || errorPrice() || (!isHasPlan && answer?.any { it.title.isNullOrEmpty() } == true)

    companion object {
        // Minimum length, in characters, of a plan's name and description.
        const val WORD_MIN = 5
    }
}
