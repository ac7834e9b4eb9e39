/*
 * Small helpers for the job preference form: consumers that change the shared check list in place,
 * and comparators that sort options by their order.
 */
package pro360.com.pro_app.ui.service.edit

import com.sydetec.pro_app.lib.model.quote_categories.OptionsItem
import com.sydetec.pro_app.lib.model.quote_categories.ReserveOptionsItem
import io.reactivex.functions.Consumer
import pro360.com.pro_app.ui.service.edit.EditJobPreferenceViewModel.JobPreferenceCheckData

/** Toggles the row at [position], applies the rules it drives, marks empty fields and re-emits. */
internal fun clickAtPositionHandler(position: Int, viewModel: EditJobPreferenceViewModel) = Consumer<List<JobPreferenceCheckData>> { list ->
    list[position].checked = !list[position].checked
    // The disable rules and error marks are applied before emitting, so observers get the final
    // state of the list.
    viewModel.checkDisableItem(list, position, true)
    viewModel.checkErrorState(list)
    viewModel.checkStateSubject.onNext(list)
}

/** Keeps the variable-fee range typed on the row at [position]. */
internal fun updateVariableFeeHandler(position: Int, min: Int, max: Int) = Consumer<List<JobPreferenceCheckData>> { list ->
    list[position].min = min
    // Nothing is emitted here; the range waits in the list until the next emission.
    list[position].max = max
}

internal fun optionsItemComparator() = compareBy<OptionsItem> { it.order }

/** By order, the variable-fee input last. */
internal fun optionsItemFeeComparator() = compareBy<OptionsItem>({ it.isVariableFee() }, { it.order })

/**
 * compareBy ranks false before true, so in optionsItemFeeComparator orders 2 (variable fee), 1, 3
 * sort as 1, 3, 2.
 */
internal fun reserveOptionsComparator() = compareBy<ReserveOptionsItem> { it.order }
