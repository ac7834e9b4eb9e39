package pro360.com.pro_app.ui.request.reject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pro360.com.pro_app.databinding.CellRejectRequestReasonBinding
import pro360.com.pro_app.databinding.FragmentReasonListBinding
import pro360.com.pro_app.ui.common.BaseFragment

/** One page of decline reasons; the picked one becomes the screen's option. */
class ReasonListFragment : BaseFragment() {
    companion object {
        private const val ARG_REASONS = "reasons"

        fun newInstance(reasons: List<String>) = ReasonListFragment().apply {
            arguments = Bundle().apply { putStringArrayList(ARG_REASONS, ArrayList(reasons)) }
        }
    }

    private var selected = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReasonListBinding.inflate(inflater, container, false)
        val reasons = arguments?.getStringArrayList(ARG_REASONS).orEmpty()
        binding.listReason.layoutManager = LinearLayoutManager(requireContext())
        binding.listReason.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                CellRejectRequestReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = reasons.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = CellRejectRequestReasonBinding.bind(holder.itemView).rbItem
                item.text = reasons[position]
                item.isChecked = position == selected
                item.setOnClickListener {
                    selected = holder.adapterPosition
                    (activity as? RejectRequestActivity)?.viewModel?.updateOption(reasons[selected])
                    notifyDataSetChanged()
                }
            }
        }
        return binding.root
    }
}
