/*
 * Shows the report categories and lets the user pick one, then a sub topic where the category has
 * them, writing each choice into the activity-scoped ChatReportViewModel. The view model is
 * fetched only when the host is ChatReportActivity; otherwise it stays null and every safe call on
 * it is skipped. onViewCreated builds the adapter with a click listener, observes the report type
 * list and then asks the view model to load it for the current report type. prePage is called from
 * outside to show the list that matches the view model's step again.
 */
package pro360.com.pro_app.ui.block.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydetec.pro_app.lib.model.block.request.Data
import com.sydetec.pro_app.lib.model.block.request.SubTopic

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentReportOptionBinding
import pro360.com.pro_app.ui.block.ui.adapter.ItemListener
import pro360.com.pro_app.ui.block.ui.adapter.ReportTypeItemsAdapter
import pro360.com.pro_app.ui.chat.ChatReportActivity
import pro360.com.pro_app.ui.chat.ChatReportViewModel
import pro360.com.pro_app.ui.chat.NowPage
import pro360.com.pro_app.ui.common.BaseFragment

class ReportOptionFragment : BaseFragment() {

    companion object {
        fun newInstance() = ReportOptionFragment()
    }

    var parentViewModel: ChatReportViewModel? = null

    private var reportTypeItemsAdapter: ReportTypeItemsAdapter? = null

    private var _binding: FragmentReportOptionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChatReportActivity) {
            // The provider is scoped to the activity, so the host and its other fragments share
            // this instance and its selections.
            parentViewModel = ViewModelProvider(requireActivity()).get(ChatReportViewModel::class.java)
        }
    }

    private var reportTitle: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportOptionBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reportTypeItemsAdapter = ReportTypeItemsAdapter(object : ItemListener {
            override fun onListener(item: Data) {
                parentViewModel?.setReportPlaceholder(item.placeholder.toString())
                parentViewModel?.setMainTopicId(item.id.toString())
                parentViewModel?.setMainTopic(item.topic_name.toString())
                // Only the exact string "1" opens the sub topic list; any other value, including
                // null, goes straight to the description step.
                if (item.has_sub_topic == "1") {
                    binding.tvReportTypeTitle.text = getString(R.string.choose_report_detail)
                    parentViewModel?.setHasSubTopic(true)
                    // If sub_topics is null or empty, the adapter keeps showing the main list,
                    // even though the step still moves to SUB_TOPIC.
                    reportTypeItemsAdapter?.setSubData(item.sub_topics)
                    reportTitle = item.topic_name + " : "
                    parentViewModel?.nowPage(NowPage.SUB_TOPIC)
                } else {
                    parentViewModel?.setHasSubTopic(false)
                    parentViewModel?.nowPage(NowPage.DESCRIPTION)
                }
            }

            override fun onSubTopicListener(item: SubTopic) {
                reportTitle += item.sub_topic_name
                parentViewModel?.nowPage(NowPage.DESCRIPTION)
                // The title is cleared right after navigating, so the next main topic selection
                // starts from an empty string.
                reportTitle = ""
                parentViewModel?.setSubTopicId(item.id.toString())
                parentViewModel?.setSubTopic(item.sub_topic_name.toString())
            }
        })

        binding.rvReportTypeOption.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.rvReportTypeOption.adapter = reportTypeItemsAdapter

        setLiveData()
        // Passes the activity's current report type, which is null if it has not been set.
        parentViewModel?.loadReportTypeList(parentViewModel?.reportType?.value)

    }

    private var isFirstTime: Boolean = true
    private fun setLiveData() {
        // Tied to the view's lifecycle, so the observer is removed in onDestroyView and added
        // again for each new view. Each emission resets the adapter to the main list.
        parentViewModel?.mldReportTypeListResp?.observe(viewLifecycleOwner) {
            reportTypeItemsAdapter?.setData(it)
        }
    }

    // Shows the main topic list or the sub topic list, depending on the current step
    fun prePage() {

        // Any step other than MAIN_TOPIC shows the sub list. If no sub topics are loaded,
        // changeSubListPage does nothing, but the title still changes.
        if (parentViewModel?.step?.value == NowPage.MAIN_TOPIC) {
            reportTypeItemsAdapter?.changeMainListPage()
            binding.tvReportTypeTitle.text = getString(R.string.choose_report_category)
        } else {
            reportTypeItemsAdapter?.changeSubListPage()
            binding.tvReportTypeTitle.text = getString(R.string.choose_report_detail)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
