/*
 * Holds the report flow's state, filled through setters by the screens and read back when the
 * report is sent. loadReportTypeList fetches the topic list through BlockRepository into
 * mldReportTypeListResp. save builds a ProReportFakeRequest from the bid, the request id, the
 * chosen topics, the reason and the message, and returns a Single whose error carries the server's
 * message. mldLoading is on during both requests, and mldFinish becomes true after a successful
 * send, once any chosen block has run.
 */
package pro360.com.pro_app.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.block.request.BlockUserRequest
import com.sydetec.pro_app.lib.model.block.request.Data
import com.sydetec.pro_app.lib.model.quote_reports.ProReportFakeRequest
import io.reactivex.Single
import kotlinx.coroutines.launch
import pro360.com.pro_app.ui.block.BlockRepository
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * The report screen's state: the bid or request reported, the step shown, the topic chosen in
 * ReportOptionFragment, the reason and text, and whether the consumer is blocked with the report.
 */
class ChatReportViewModel : BaseViewModel() {
    /**
     * Starts with every part null, so reads made before create get null parts instead of a missing
     * object.
     */
    var quoteBid = MyBidsResponseQuoteBid(null, null, null, null, null, null, null, null, null, null)
        private set
    /**
     * Used by save only when the bid has no usable request id; a null id is stored as "".
     */
    private var requestId = ""

    private val _reportType = MutableLiveData<ReportType>()
    val reportType: LiveData<ReportType> = _reportType
    private val _step = MutableLiveData<NowPage>()
    val step: LiveData<NowPage> = _step
    val mldLoading = MutableLiveData(false)
    val mldFinish = MutableLiveData(false)
    val mldReportTypeListResp = MutableLiveData<List<Data>>()

    var reason: String? = null
    var message: String? = null
        private set
    var placeholder = ""
        private set
    private var mainTopicId: String? = null
    private var mainTopic = ""
    private var hasSubTopic = false
    private var subTopicId: String? = null
    private var subTopic = ""
    private var blockUser = false

    fun create(bid: MyBidsResponseQuoteBid) {
        quoteBid = bid
    }

    fun setReportType(type: ReportType) { _reportType.value = type }
    fun setRequestId(id: String?) { requestId = id ?: "" }
    fun nowPage(page: NowPage) { _step.value = page }
    fun changeMessage(text: String) { message = text }
    fun setReportPlaceholder(text: String) { placeholder = text }
    fun setMainTopicId(id: String) { mainTopicId = id }
    fun setMainTopic(topic: String) { mainTopic = topic }
    fun setHasSubTopic(has: Boolean) { hasSubTopic = has }
    fun setSubTopicId(id: String) { subTopicId = id }
    fun setSubTopic(topic: String) { subTopic = topic }
    fun setBlockUser(block: Boolean) { blockUser = block }

    /** True when the consumer is blocked along with the report. */
    fun isBlock() = blockUser

    /** Set while the description is being typed; Back then only closes the keyboard. */
    var editMode = false
    fun isEditMode() = editMode

    /** The topics of the report type (its report_group_type), main topics with their sub topics. */
    fun loadReportTypeList(type: ReportType?) {
        mldLoading.value = true
        viewModelScope.launch {
            // A null type falls back to PRO_IN_PROGRESS, code 1; a missing body or data yields an
            // empty list.
            val result = BlockRepository.typeList((type ?: ReportType.PRO_IN_PROGRESS).code)
            mldReportTypeListResp.value = result.data?.body()?.data ?: listOf()
            mldLoading.value = false
        }
    }

    /**
     * Sends the report; a server refusal comes back as an error with its text. With block chosen,
     * the consumer is blocked too before the screen finishes.
     */
    fun save(): Single<Boolean> {
        val bid = quoteBid.quoteBid
        // The request id is the bid's own unless it is empty or "0", then requestId, then null;
        // for example "0" with requestId "" sends null. A non-numeric main topic id becomes null,
        // and the sub topic id is sent only when hasSubTopic is set.
        val request = ProReportFakeRequest(
            quoteBid.quoteRequest?.id?.takeIf { it.isNotEmpty() && it != "0" } ?: requestId.ifEmpty { null },
            bid?.id, reason, message.orEmpty(), reportType.value?.code?.toString(),
            quoteBid.quoteService?.id, mainTopicId?.toIntOrNull(), subTopicId?.takeIf { hasSubTopic }?.toIntOrNull()
        )
        mldLoading.value = true
        // doFinally clears the loading flag on success, on error and on disposal alike.
        return webService.quoteReportService.proReportFakeReport(request)
            .doFinally { mldLoading.value = false }
            .map {
                // A non-zero error code turns the response into an error carrying the server's
                // message, so subscribers handle a refusal in their error path.
                if (it.error != 0) throw Throwable(it.message)
                // The consumer id comes from the activity's requestor_user_id, falling back to the
                // request's user id; only a numeric value counts.
                val consumer = quoteBid.quoteActivity?.requestor_user_id?.toIntOrNull()
                    ?: quoteBid.quoteRequest?.user?.id?.toIntOrNull()
                // When blocking runs, mldFinish waits for it; if block is chosen but no numeric
                // consumer id exists, the report finishes without a block.
                if (blockUser && consumer != null) {
                    viewModelScope.launch {
                        BlockRepository.blockUser(BlockUserRequest(consumer))
                        mldFinish.value = true
                    }
                } else mldFinish.value = true
                true
            }
    }
}
