/*
 * Base for the info editor's pages: each page works on the activity-scoped
 * ServiceInfoEditViewModel and answers save with a Single that the host subscribes to. The lazy
 * lookup needs the page attached, since requireActivity throws before that.
 */
package pro360.com.pro_app.ui.service.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Single

/** A page of the service info editor; the editor's save button calls save(). */
abstract class ServiceInfoEditBaseFragment : Fragment() {
    /** Shared with the hosting editor, which hands it the data to edit. */
    val viewModel: ServiceInfoEditViewModel by lazy { ViewModelProvider(requireActivity()).get(ServiceInfoEditViewModel::class.java) }

    abstract fun save(): Single<Boolean>
}
