/*
 * Shows a consumer's profile inside RequestDetailActivity: name, join date, last quote date,
 * recommendation score, request count and a paged list of reviews. The view model and host
 * activity come from onAttach, the quote bid is read in onCreate, and onViewCreated subscribes to
 * the view model's reviewConsumers stream, which fills the header views and hands each page of
 * reviews to the adapter. onStart loads the avatar, wires the fee hint and attaches a scroll
 * listener that asks the view model for the next page; onStop detaches it and resets paging. The
 * stream handler and the scroll listener share targetPage, loadingPage and isFinished to avoid
 * repeat requests and to stop after a short page.
 */
package pro360.com.pro_app.ui.request

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.michael.easydialog.EasyDialog
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.quote_request.QuoteRequest
import io.reactivex.disposables.CompositeDisposable
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentReviewConsumersBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReviewConsumersFragment : Fragment() {
    private var _binding: FragmentReviewConsumersBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Host activity, used as the context for inflating and showing the fee hint dialog.
     */
    lateinit var requestActivity: RequestDetailActivity
    lateinit var adapter: ReviewListAdapter
    /**
     * Set once a page arrives with fewer than 10 reviews; it stops further page requests and makes
     * the stream handler ignore every later emission.
     */
    var isFinished = false
    lateinit var quoteBid: MyBidsResponseQuoteBid
    var quoteRequest: QuoteRequest? = null

    lateinit var viewModel: RequestDetailViewModel
    val subscriptions = CompositeDisposable()
    /**
     * targetPage is the next page to ask for and loadingPage the last one asked for. For example,
     * after a full first page targetPage is 2 while loadingPage is 1, so one scroll request for
     * page 2 goes out, and later scroll events do nothing until the next page raises targetPage to
     * 3.
     */
    var targetPage = 1
    var loadingPage = 1
    /**
     * Kept so that onStop can remove the exact listener instance that onStart added.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment must be attached to RequestDetailActivity, otherwise viewModel stays
        // uninitialized and onCreate throws when it reads it.
        if (context is RequestDetailActivity) {
            viewModel = context.viewModel
            requestActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        quoteBid = viewModel.quoteBid
        quoteRequest = quoteBid.quoteRequest
        // Created once per fragment instance, so loaded reviews survive view recreation until
        // resetData clears them.
        adapter = ReviewListAdapter(mutableListOf())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentReviewConsumersBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the stream callbacks so they cannot reach the nulled binding, and it
        // leaves the composite usable for the next view.
        subscriptions.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same adapter is reattached to each new RecyclerView.
        binding.rvRatingLists.adapter = adapter


        val subscription = viewModel.reviewConsumers().subscribe { response ->
            if (isFinished) return@subscribe
            binding.tvRequestorName.text = quoteBid.consumerDisplayName()

            // A missing creation date passes an empty string, which fails to parse, so the date
            // shows as empty text.
            binding.tvRequestorCreateTime.text = getString(
                R.string.requestor_create_time, dateTranforFormat(
                    quoteRequest?.user?.created ?: ""
                )
            )

            val lastSentDate = response.data.last_quote_sent_on
            // The contact row is hidden when no quote has been sent.
            if (lastSentDate.isNullOrEmpty()) {
                binding.rlDate.visibility = View.GONE
            } else {
                binding.rlDate.visibility = View.VISIBLE
                binding.tvContactTime.text =
                    getString(R.string.requestor_contact_time, dateTranforFormat(lastSentDate))
            }


            // A null score becomes an empty string, which getRating treats as no comment.
            val ratingRecommendation = response.data.recommend_score ?: ""
            getRating(ratingRecommendation)

            // The count arrives as a string: only an exact "0" selects the nothing text, while "3"
            // is put into the total template.
            when (val requiredCount = response.data.request_count) {
                "0" -> {
                    binding.tvRequire.text = getString(R.string.require_record_nothing)
                }
                else -> {
                    binding.tvRequire.text = getString(R.string.require_record_total, requiredCount)
                }
            }

            val lists = response.data.quote_review_consumers
            // A null or empty page hides the list only when nothing has been loaded. In that case
            // targetPage does not advance and isFinished is not set.
            if (!lists.isNullOrEmpty()) {
                binding.rlRatingList.visibility = View.VISIBLE
                adapter.setData(lists)
                lists.apply {
                    // A page of 7 reviews marks the list finished, but targetPage still advances,
                    // for example from 1 to 2.
                    if (size < 10)
                        isFinished = true
                    targetPage++
                }
            } else if (adapter.list.isEmpty()) {
                binding.rlRatingList.visibility = View.GONE
            }
        }
        subscriptions.add(subscription)
    }

    override fun onStart() {
        super.onStart()

        // When the user has no avatar URL an empty string is loaded, and the default avatar is set
        // as both placeholder and error image.
        Glide.with(this)
            .load(quoteRequest?.user?.userAvatar?.amazon_s3_original_url ?: "")
            .placeholder(R.drawable.ic_default_user_avatar)
            .error(R.drawable.ic_default_user_avatar)
            .fitCenter()
            .circleCrop()
            .into(binding.imgRequestor)

        // The subscription joins the shared composite, so it is disposed together with the stream
        // subscription in onDestroyView.
        val subscription = binding.imgFeeInfo.clicks().subscribe {
            val text = getString(R.string.recommendation_fee_info)
            showHintDialog(text, binding.imgFeeInfo)
        }
        subscriptions.add(subscription)

        // Load the next page of reviews when scrolled close to the bottom
        val listener = ViewTreeObserver.OnScrollChangedListener {
            val view = binding.scrollView
            // Measures how many pixels of content lie below the visible area. For example, a child
            // bottom of 2000, a height of 1800 and a scrollY of 120 give a diff of 80, which is
            // within the 100 threshold and triggers a load.
            val view2 = view.getChildAt(view.childCount - 1)
            val diff = (view2.bottom - (view.height + view.scrollY))
            if (diff <= 100 && !isFinished) {
                // Paging only starts after the first page is shown, and the page number is sent as
                // a string together with the consumer's user id.
                if (adapter.list.isNotEmpty()) {
                    if (loadingPage != targetPage) {
                        loadingPage = targetPage
                        viewModel.getMoreReviews(
                            quoteBid.quoteRequest?.user?.id ?: "",
                            loadingPage.toString()
                        )
                    }
                }
            }
        }
        scrollListener = listener
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(listener)
    }

    /**
     * Clears the loaded reviews and rewinds both counters to page 1, but only while more pages
     * remain; a finished list keeps its data and stays finished.
     */
    fun resetData() {
        if (!isFinished) {
            adapter.resetData()
            targetPage = 1
            loadingPage = 1
            isFinished = false
        }
    }

    override fun onStop() {
        super.onStop()
        scrollListener?.let {
            val observer = binding.scrollView.viewTreeObserver
            // The observer can be dead once the view is detached, and removing a listener from a
            // dead ViewTreeObserver throws an IllegalStateException.
            if (observer.isAlive) observer.removeOnScrollChangedListener(it)
        }
        scrollListener = null
        // Paging restarts from page 1 the next time the fragment is shown, unless every page has
        // already been loaded.
        resetData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscriptions are cleared when the view is destroyed and again when the fragment
        // itself is destroyed.
        subscriptions.clear()
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" timestamp and reformats it with the pattern held in a string
     * resource, both in the default locale. Input that fails to parse, including an empty string,
     * returns an empty string, and a null parse result falls back to the current date.
     */
    fun dateTranforFormat(date: String): String {
        val rawFormat = getString(R.string.yyyy_M_dd)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val formatData = SimpleDateFormat(rawFormat, Locale.getDefault())
        var formatDate = ""
        try {
            val d = simpleDateFormat.parse(date) ?: Date()
            formatDate = formatData.format(d)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return formatDate
    }


    /**
     * Maps scores "1" to "5" to progress 20 to 100 in steps of 20, with a matching label, icon and
     * bar tint in black text. Any other value, an empty string included, shows the grey no comment
     * state with 0 progress.
     */
    fun getRating(rating: String) {
        // [1:Bad 2:Normal 3:Good 4:Very Good 5:Great]
        when (rating) {
            "1" -> {
                binding.tvRecommendation.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                binding.pbRecommendation.progress = 20
                binding.tvRecommendation.text = getString(R.string.recommendation_bad)
                binding.imgRecommendation.setImageResource(R.drawable.ic_bad)
                binding.pbRecommendation.progressTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.recommendation_bad
                    )
                )

            }
            "2" -> {
                binding.tvRecommendation.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                binding.pbRecommendation.progress = 40
                binding.tvRecommendation.text = getString(R.string.recommendation_normal)
                binding.imgRecommendation.setImageResource(R.drawable.ic_normal)
                binding.pbRecommendation.progressTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.recommendation_normal
                    )
                )

            }
            "3" -> {
                binding.tvRecommendation.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                binding.pbRecommendation.progress = 60
                binding.tvRecommendation.text = getString(R.string.recommendation_good)
                binding.imgRecommendation.setImageResource(R.drawable.ic_good)
                binding.pbRecommendation.progressTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.recommendation_good
                    )
                )

            }
            "4" -> {
                binding.tvRecommendation.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                binding.pbRecommendation.progress = 80
                binding.tvRecommendation.text = getString(R.string.recommendation_very_good)
                binding.imgRecommendation.setImageResource(R.drawable.ic_very_good)
                binding.pbRecommendation.progressTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.recommendation_very_good
                    )
                )

            }
            "5" -> {
                binding.tvRecommendation.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                binding.pbRecommendation.progress = 100
                binding.tvRecommendation.text = getString(R.string.recommendation_great)
                binding.imgRecommendation.setImageResource(R.drawable.ic_great)
                binding.pbRecommendation.progressTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.recommendation_great
                    )
                )
            }
            else -> {
                binding.tvRecommendation.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.grey_600
                    )
                )
                binding.pbRecommendation.progress = 0
                binding.tvRecommendation.text = getString(R.string.recommendation_no_comment)
                binding.imgRecommendation.setImageResource(R.drawable.ic_no_comment)
                binding.pbRecommendation.progressTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.recommendation_no_comment
                    )
                )

            }
        }
    }

    /**
     * Inflates the tip layout without a parent, fills its text and shows it in an EasyDialog
     * anchored to the given view, with 24 side margins, dismissed by a touch outside.
     */
    private fun showHintDialog(hintText: String, anchor: View) {

        val hintView =
            LayoutInflater.from(requestActivity).inflate(R.layout.layout_tip_text, null)

        val tvHint = hintView.findViewById<TextView>(R.id.text_view)
        tvHint.text = hintText
        EasyDialog(requestActivity)
            .setLayout(hintView as View)
            .setBackgroundColor(
                ContextCompat.getColor(
                    requestActivity,
                    R.color.color_4A4A4A
                )
            )
            .setLocationByAttachedView(anchor)
            .setGravity(1)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setMarginLeftAndRight(24, 24)
            .show()
    }

}
