/*
 * Shows a screen listing job types for pricing, fed by a pricing form pushed in from outside and
 * an edit request read from the fragment arguments. The form passes through a BehaviorSubject that
 * keeps its latest value, so a form set before the view exists still reaches the adapter once
 * onViewCreated subscribes. updateRequest swaps the request and refreshes the rows straight away.
 * The host must be an EditPricingActivity, because its viewModel becomes the adapter's tap
 * handler.
 */
package pro360.com.pro_app.ui.service.edit

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.Fragment

import com.sydetec.pro_app.lib.model.quote_categories.PricingFormResponse

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import pro360.com.pro_app.databinding.FragmemtEditCategorySelectJobTypePricingBinding
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest

class EditPricingSelectJobTypeFragment : Fragment() {

    private var _binding: FragmemtEditCategorySelectJobTypePricingBinding? = null
    private var serviceCategoryViewRequest: EditServiceCategoryViewRequest? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it at any other time
     * throws.
     */
    private val binding: FragmemtEditCategorySelectJobTypePricingBinding get() = _binding!!
    val subscriptions = CompositeDisposable()

    /**
     * The adapter is first built in onViewCreated, so the cast throws there if the host is another
     * activity.
     */
    private val adapter: EditPricingSelectJobTypeAdapter by lazy {
        EditPricingSelectJobTypeAdapter((activity as EditPricingActivity).viewModel)
    }

    private val pricingFormResponse: BehaviorSubject<PricingFormResponse> =
        BehaviorSubject.create()


    companion object {
        fun init(editRequest: EditServiceCategoryViewRequest): EditPricingSelectJobTypeFragment {
            val fragment = EditPricingSelectJobTypeFragment()
            val bundle = Bundle()
            // onViewCreated reads the request back under this same key.
            bundle.putParcelable("DATA_EDIT_QUOTE_CATEGORY", editRequest)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmemtEditCategorySelectJobTypePricingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listJobType.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.listJobType.adapter = adapter


        // This runs on every view creation, so it replaces any request set earlier through
        // updateRequest. API 33 and above use the typed getParcelable, while older versions cast
        // the untyped result, which gives null on a type mismatch.
        serviceCategoryViewRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("DATA_EDIT_QUOTE_CATEGORY",
                EditServiceCategoryViewRequest::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>("DATA_EDIT_QUOTE_CATEGORY") as? EditServiceCategoryViewRequest
        }

        subscriptions.add(
            pricingFormResponse.subscribe {
                adapter.setData(it, serviceCategoryViewRequest)
            }
        )
    }

    override fun onDestroyView() {
        // The subscription is dropped before the binding is released. clear, unlike dispose,
        // leaves the container usable for the next view.
        subscriptions.clear()
        super.onDestroyView()
        _binding = null
    }

    fun setPricingForm(pricingFormResponse: PricingFormResponse){
        this.pricingFormResponse.onNext(pricingFormResponse)
    }

    fun updateRequest(request: EditServiceCategoryViewRequest) {
        this.serviceCategoryViewRequest = request
        // This does nothing until a form has arrived.
        pricingFormResponse.value?.let { adapter.setData(it, request) }
        adapter.notifyDataSetChanged()
    }

}
