package pro360.com.pro_app.ui.service

import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.functions.Consumer
import pro360.com.pro_app.R

/** The company picker's choice: row 0 is every company, row n the n-th company. */
class ServicesAdapterHandler(private val fragment: ServiceFragment) {
    fun onServiceSelected(position: Int) = fragment.viewModel.selectService(position - 1)
}

/** Opens the company picker of the Service tab. */
class ShowServicesClickConsumer(private val fragment: ServiceFragment, private val handler: ServicesAdapterHandler) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val names = listOf(fragment.getString(R.string.all_company)) +
                fragment.viewModel.services().value.orEmpty().map { it.quoteService.business_name }
        MaterialDialog.Builder(fragment.requireContext())
            .items(names)
            .itemsCallback { dialog, _, which, _ ->
                handler.onServiceSelected(which)
                dialog.dismiss()
            }
            .show()
    }
}
