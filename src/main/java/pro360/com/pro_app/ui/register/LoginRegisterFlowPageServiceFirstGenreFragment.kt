/*
 * Shows the first page of a service-picking registration flow, a list of vendor categories fetched
 * from the server. refresh shows a loading dialog, requests the vendor category index, then hides
 * the dialog and hands the returned list to the adapter, or shows the error as a toast.
 * checkSelectedCount sets the inherited ready flag from how many rows are selected.
 */
package pro360.com.pro_app.ui.register

import android.util.Log
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.sydetec.pro_app.lib.model.quote_categories.MyCategoriesResponseQuoteVendorCategory
import com.sydetec.pro_app.lib.model.quote_categories.MyCategoriesVendorCategoriesResponse
import com.sydetec.pro_app.lib.service.QuoteServiceAddJson

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.util.concurrent.atomic.AtomicReference

import pro360.com.pro_app.Application
import pro360.com.pro_app.utils.DialogUtils
import pro360.com.pro_app.utils.DialogUtils.safeHide
import pro360.com.pro_app.utils.DialogUtils.safeShow

open class LoginRegisterFlowPageServiceFirstGenreFragment : LoginRegisterFlowPageServiceAbstractFragment<MyCategoriesResponseQuoteVendorCategory>() {
    override fun newAdapter(): LoginRegisterFlowPageServiceFirstGenreAdapter {
        return LoginRegisterFlowPageServiceFirstGenreAdapter(activity)
    }

    override fun checkSelectedCount() {
        val integer = adapter?.selectedItemCount
        // A missing adapter counts as zero, so ready stays false until at least one row is
        // selected; with 2 selected it becomes true.
        ready = (integer ?: 0) > 0
        Log.d("", "selectedItemCount: $integer")
    }

    override fun submit(serviceAddJson: QuoteServiceAddJson?) {

    }

    override fun refresh() {
        // The reference lets the observer callbacks reach the dialog. It stays empty when there is
        // no context, and the later safeHide calls are then skipped.
        val atomicReference = AtomicReference<MaterialDialog>()
        context?.let {
            atomicReference.set(DialogUtils.newLoading(it))
            atomicReference.get()?.safeShow()
        }
        Application.getInstance().webServiceManager.quoteCategoriesService
                .indexOfVendorCategories()
                .subscribe(object : SingleObserver<MyCategoriesVendorCategoriesResponse> {
                    override fun onSuccess(t: MyCategoriesVendorCategoriesResponse) {
                        atomicReference.get()?.safeHide()
                        // Replaces whatever the adapter held with the response's
                        // quote_vendor_categories.
                        adapter?.setData(t.quote_vendor_categories)
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        atomicReference.get()?.safeHide()
                        e.printStackTrace()
                        // The fragment may have lost its context by the time the request fails,
                        // and then no toast is shown.
                        context?.let {
                            // Some throwables carry no localized message, so toString is used
                            // instead.
                            Toast.makeText(it, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
                        }
                    }


                })
    }
}
