/*
 * WorkViewModel pushes one of these whenever a filter or a search is shown; a search uses AllWork.
 */
package pro360.com.pro_app.ui.work

/** Which empty-list text and image the work tab shows, one per filter. */
enum class WorkEmptyType {
    AllWork, NegotiatingWork, ArchivedWork, NewCustomerWork, UnReadWork, MarkedWork, HiredWork
}
