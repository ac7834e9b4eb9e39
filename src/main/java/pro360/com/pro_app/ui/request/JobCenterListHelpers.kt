/*
 * Holds the small pieces the job center list uses around taking a case: data about the case being
 * matched, dialog button handlers, and the restoring of saved category filters. The filter
 * consumer walks the genre tree once it arrives, then hands the rebuilt map to the fragment's view
 * model. The dialog consumers always dismiss their dialog. The "case taken" handlers can first set
 * an app-wide flag that hides that dialog in future, and one of them then switches the parent
 * pager to the marked filter.
 */
package pro360.com.pro_app.ui.request

import android.widget.CheckBox
import com.afollestad.materialdialogs.MaterialDialog
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategorySubGenreData
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategorySubGenreGenreData
import io.reactivex.functions.Consumer
import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.common.IAlertDialogListener
import pro360.com.pro_app.ui.main.RequestPagerFragment
import pro360.com.pro_app.ui.verify.VerifyPhoneActivity

/** The case that is being taken from the job center, for the match dialogs. */
class MatchData {
    var companyName: String = ""
    var serviceId: String = ""
    var title: String = ""
    var categoryId: String = ""
    var requestId: String = ""
}

/** "Verify your phone first": its action opens the phone verification. */
class CaseMatchAlertListener(private val fragment: JobCenterListFragment) : IAlertDialogListener {
    override fun onPositiveClicked() = VerifyPhoneActivity.start(fragment.requireContext(), false)
}

/** Restores the saved categories (ids) under their sub-genre names once the genre tree is in. */
class LastTimeSaveFiltersConsumer(
    private val savedIds: List<String>,
    private val categoryMap: MutableMap<String, MutableSet<QuoteCategorySubGenreData.Category>>,
    private val fragment: JobCenterListFragment,
    private val discount: Int,
    private val areaMap: MutableMap<String, MutableSet<Pair<String, String>>>
) : Consumer<List<QuoteCategorySubGenreGenreData>> {
    /**
     * Walks genre, then sub-genre, then category, keeping categories whose id is in savedIds and
     * grouping them under the sub-genre's display name. For example, savedIds [c1, c3], with "X"
     * holding c1 and c2 and "Y" holding c3, gives {X: {c1}, Y: {c3}}. Entries already in the map
     * are added to, not replaced.
     */
    override fun accept(genres: List<QuoteCategorySubGenreGenreData>) {
        genres.forEach { genre ->
            genre.sub_genres.orEmpty().forEach { sub ->
                sub.categories.filter { it.id in savedIds }.forEach {
                    categoryMap.getOrPut(sub.display_name) { mutableSetOf() }.add(it)
                }
            }
        }
        // Applied once, after the whole tree is walked; discount and areaMap pass through
        // unchanged.
        fragment.viewModel.setLastTimeFilter(discount, areaMap, categoryMap)
    }
}

/** Closes a match dialog without taking the case. */
open class DialogCancelHandler(private val dialog: MaterialDialog) : Consumer<Unit> {
    override fun accept(t: Unit) = dialog.dismiss()
}

/**
 * These three only dismiss their dialog, sharing DialogCancelHandler's behaviour.
 */
class CompanySelectionCancelHandler(dialog: MaterialDialog) : DialogCancelHandler(dialog)
class NewSubGenreCancelHandler(dialog: MaterialDialog) : DialogCancelHandler(dialog)
class SameSubGenreCancelHandler(dialog: MaterialDialog) : DialogCancelHandler(dialog)

/** "Case taken": show the marked requests (and, when ticked, never this dialog again). */
class MatchDoneFilterMarkedHandler(
    private val hideForever: CheckBox,
    private val fragment: JobCenterListFragment,
    private val dialog: MaterialDialog
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // When the box is ticked, the app-wide hide call runs before the dialog closes.
        if (hideForever.isChecked) Application.getInstance().hideJobCenterMatchedAndMarked()
        dialog.dismiss()
        (fragment.parentFragment as? RequestPagerFragment)?.requestFilter(MainRequestListFragment.ACTION_FILTER_MARKED)
    }
}

/** "Case taken": done (and, when ticked, never this dialog again). */
class MatchDoneFinishHandler(private val hideForever: CheckBox, private val dialog: MaterialDialog) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // Same hide step as the marked handler, but nothing is filtered afterwards.
        if (hideForever.isChecked) Application.getInstance().hideJobCenterMatchedAndMarked()
        dialog.dismiss()
    }
}
