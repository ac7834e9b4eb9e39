/*
 * Classifies a user id as a list item type.
 */
package pro360.com.pro_app.manager

/** Tells requests sent by the system (no consumer user) from consumers' requests in the lists. */
object SystemBidRequestManager {
    const val TYPE_SYSTEM = 200
    const val TYPE_REQUEST = 100
    private val SYSTEM_USER_IDS = setOf("0")

    /**
     * For example "0" gives 200 and "57" gives 100; the match is exact string equality.
     */
    fun getItemType(userId: String): Int = if (userId in SYSTEM_USER_IDS) TYPE_SYSTEM else TYPE_REQUEST
}
