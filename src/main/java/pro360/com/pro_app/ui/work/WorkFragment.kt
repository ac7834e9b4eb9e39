/*
 * Shows the professional's list of quote bids ("work") with a filter dialog, text search,
 * per-filter empty-state messages, and banners for service prohibition, restricted quoting and
 * category limits. The base list fragment draws the list through the adapter, list view, empty
 * view and view model that this class supplies, with WorkViewModel doing the loading and
 * filtering. The view binding lives from onCreateView to onDestroyView. Every Rx subscription and
 * the keyboard listener is set up in onStart and torn down in onStop, so each start subscribes
 * afresh. Item clicks come back through WorkItemCallback and open either request detail or chat.
 */
package pro360.com.pro_app.ui.work

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SearchView
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView
import com.moengage.inapp.MoEInAppHelper
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.DialogFilterTabBinding
import pro360.com.pro_app.databinding.FragmentMainWorkBinding
import pro360.com.pro_app.ui.chat.ChatActivity
import pro360.com.pro_app.ui.common.MainQuoteBidListCommonAdapter
import pro360.com.pro_app.ui.main.AbstractQuoteListViewModel
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.main.MainQuoteBidListAbstractFragment
import pro360.com.pro_app.ui.main.MainViewModel
import pro360.com.pro_app.ui.request.RequestDetailActivity
import pro360.com.pro_app.ui.setting.MainSettingActivity
import pro360.com.pro_app.utils.MoengageUtils
import pro360.com.pro_app.utils.NavigationHelper
import pro360.com.pro_app.utils.WebUrlList
import timber.log.Timber
import java.util.concurrent.TimeUnit

class WorkFragment: MainQuoteBidListAbstractFragment(), WorkItemCallback {

    private var _binding: FragmentMainWorkBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView, so
     * callbacks that can outlive the view must check _binding instead.
     */
    private val binding get() = _binding!!

    private val workViewModel: WorkViewModel by viewModel()

    private var mainActivity: MainActivity? = null
    /**
     * Set only in onAttach when the host is MainActivity; onStart checks isInitialized before
     * subscribing to user data.
     */
    lateinit var mainViewModel: MainViewModel

    private var keyboardUnregistrar: Unregistrar? = null

    /**
     * Base-class hook that names the recycler view the shared list logic fills.
     */
    override fun listView(): UltimateRecyclerView {
        return binding.listWorkData
    }

    /**
     * Base-class hook that names the panel shown when the list has no rows.
     */
    override fun emptyView(): View {
        return binding.noListPanel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainWorkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")

        // Runs once per flag: clearing showWorkTip stops later view creations from calling
        // markNotJustLogin again.
        if (Application.instance.authManager.showWorkTip) {
            Application.instance.authManager.markNotJustLogin()
            Application.instance.authManager.showWorkTip = false
        }

        // This LiveData observer is tied to the view lifecycle and registered once per view; a
        // true value resets the list to all work.
        mainViewModel.refreshData.observe(viewLifecycleOwner, { it1 ->
            if (it1) {
                workViewModel.showAllWork()
            }
        })
    }

    /**
     * Takes the shared MainViewModel and activity reference from the host; any other host leaves
     * mainViewModel uninitialised and mainActivity null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            mainViewModel = context.viewModel
            mainActivity = context
        }
    }

    /**
     * Each start re-creates every subscription, because onStop clears them all.
     */
    override fun onStart() {
        super.onStart()

        // A list left on the new-customer filter is reset when the screen starts again.
        if (workViewModel.currentLoadTask is NewCustomerTask) {
            workViewModel.reset()
        }

        // Returning from a chat room: reload the list and handle that quote bid
        with(activity as? MainActivity) {
            // The pending chat-room id is cleared before it is used, so the same quote bid is
            // handled only on the first start after leaving chat; the inner with block resolves
            // the same activity again for the assignment.
            this?.lastChatRoomQuoteBidID?.let {
                with(activity as? MainActivity) {
                    this?.lastChatRoomQuoteBidID = null
                }
                workViewModel.loadMore()
                // take(2) ends this subscription after the first two bid-list emissions, which it
                // passes to lastChatRoomBidListener with the saved id.
                val subscription = workViewModel.getbidList().take(2)
                        .subscribe(lastChatRoomBidListener(it, this@WorkFragment))
                subscription.addTo(subscriptions)
            }
        }

        subscriptions.add(binding.filterTab.clicks().subscribe {
            showFilterTabDialog()
        })

        subscriptions.add(binding.btnSearch.clicks().subscribe {
            showSearchView()
        })

        subscriptions.add(binding.btnCancel.clicks().subscribe {
            hideSearchView()
        })

        // Each empty-state type sets a title, a description and an image. NegotiatingWork reuses
        // the all-work description and image, and HiredWork uses a button icon as its image.
        subscriptions.add(workViewModel.emptyViewModel().subscribe {
            when (it) {
                WorkEmptyType.AllWork -> {
                    binding.noListTitle.text = getString(R.string.all_request_empty_title)
                    binding.noListContent.text = getString(R.string.all_work_empty_description)
                    Glide.with(this)
                            .load(R.drawable.img_nolist_all)
                            .into(binding.noListImage)
                }
                WorkEmptyType.NegotiatingWork -> {
                    binding.noListTitle.text = getString(R.string.negotiating_work_empty_title)
                    binding.noListContent.text = getString(R.string.all_work_empty_description)
                    Glide.with(this)
                            .load(R.drawable.img_nolist_all)
                            .into(binding.noListImage)
                }
                WorkEmptyType.ArchivedWork -> {
                    binding.noListTitle.text = getString(R.string.archived_work_empty_title)
                    binding.noListContent.text =
                            getString(R.string.archived_work_empty_description)
                    Glide.with(this)
                            .load(R.drawable.img_nolist_archived)
                            .into(binding.noListImage)
                }

                WorkEmptyType.NewCustomerWork -> {
                    binding.noListTitle.text = getString(R.string.new_customer_work_empty_title)
                    binding.noListContent.text =
                            getString(R.string.new_customer_work_empty_description)
                    Glide.with(this)
                            .load(R.drawable.img_nolist_all)
                            .into(binding.noListImage)
                }
                WorkEmptyType.UnReadWork -> {
                    binding.noListTitle.text = getString(R.string.unread_work_empty_title)
                    binding.noListContent.text =
                            getString(R.string.unread_work_empty_description)
                    Glide.with(this)
                            .load(R.drawable.img_nolist_all)
                            .into(binding.noListImage)
                }
                WorkEmptyType.MarkedWork -> {
                    binding.noListTitle.text = getString(R.string.marked_work_empty_title)
                    binding.noListContent.text =
                            getString(R.string.marked_work_empty_description)
                    Glide.with(this)
                            .load(R.drawable.img_nolist_marked)
                            .into(binding.noListImage)
                }
                WorkEmptyType.HiredWork -> {
                    binding.noListTitle.text = getString(R.string.hired_work_empty_title)
                    binding.noListContent.text =
                            getString(R.string.hired_work_empty_description)
                    Glide.with(this)
                            .load(R.drawable.ic_btn_hire_control)
                            .into(binding.noListImage)
                }
            }
        })

        // The listener is set again on each start. Typing and submitting both search, and only
        // submitting also hides the keyboard.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                Timber.e("onQueryTextChange:${binding.searchView.hashCode()}")
                search(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                Timber.e("onQueryTextSubmit")
                search(query)
                closeKeyBoard(binding.searchView)
                return true
            }
        })

        subscriptions.add(workViewModel.searchSuccess().subscribe {
            binding.txtCurrentSearchView.text = it.asString(requireContext())
        })


        // The "current search" row follows the view model: visible while a search or filter result
        // is shown, gone otherwise.
        subscriptions.add(workViewModel.showSearchResultPanel().subscribe {
            if (it) {
                binding.currentSearchView.visibility = View.VISIBLE
            } else {
                binding.currentSearchView.visibility = View.GONE
            }
        })

        // Closing the filter row leaves search mode and returns the list to all work in one step.
        subscriptions.add(binding.btnCloseFilter.clicks().subscribe { _ ->
            hideSearchView()
            workViewModel.showAllWork()
        })

        subscriptions.add(workViewModel.blockedUserDialogEvent().subscribe {
            Application.instance.requestQuoteHandler.blockingUser(requireActivity(), it, false)
        })

        if (::mainViewModel.isInitialized) {
            // The prohibition banner shows only when is_prohibition_service is "1" and
            // show_status_type is "2". An empty user Optional or a null prohibition_service leaves
            // its visibility unchanged. prohibited_type "4" or "9" selects the type-4 text and
            // every other type the generic text.
            subscriptions.add(mainViewModel.userData().subscribe {
                it.orNull()?.let {
                    if (it.user.is_prohibition_service == "1") {
                        it.user.prohibition_service?.let {
                            if (it.show_status_type == "2") {
                                binding.viewIsProhibition.root.visibility = View.VISIBLE
                                binding.viewIsProhibition.tvProhibition.text = when (it.prohibited_type) {
                                    "4", "9" -> {
                                        getString(R.string.is_prohibition_service_type4)
                                    }
                                    else -> {
                                        getString(R.string.is_prohibition_service)
                                    }
                                }
                                // Inside this listener `it` is still the prohibition_service
                                // object, because the click parameter is ignored; a null or empty
                                // id makes the tap do nothing.
                                binding.viewIsProhibition.root.setOnClickListener { _ ->
                                    if (!it.id.isNullOrEmpty())
                                        NavigationHelper.navigateToProfile(requireContext(), it.id)
                                }
                            } else {
                                binding.viewIsProhibition.root.visibility = View.GONE
                            }
                        }
                    } else {
                        binding.viewIsProhibition.root.visibility = View.GONE
                    }
                }
            })
        }


        // The emitted condition supplies both the banner text and the click payload. An empty
        // title string hides the banner, so a condition with a blank title works as "no
        // restriction".
        subscriptions.add(Application.instance.requestQuoteHandler.quoteRestrictedCondition()
                .subscribe {
                    binding.textRestrictedQuote.text = getString(it.title)

                    binding.viewRestrictedQuote.setOnClickListener { _ ->
                        (activity as MainActivity).onRestrictedQuotePinClicked(it)
                    }

                    binding.viewRestrictedQuote.visibility =
                            if (getString(it.title).isEmpty()) View.GONE else View.VISIBLE
                })


        // Only the entry with the lowest type is used once sorted. For example, limitations of
        // types 3 and 1 become [1, 3], so the type-1 text shows and a tap opens the identity page.
        // Types other than 1 and 3 give empty text and a tap that does nothing.
        val categoryList = Application.instance.categoryLimitation
                .filter { it.show_global_message == "1" }
                .sortedBy { it.type }

        // The restricted-quote banner takes priority: its subscription above emits on subscribing,
        // so its container's visibility is already set here and the category banner shows only
        // while that banner is hidden (checked once per start).
        if (binding.viewRestrictedQuote.visibility != View.VISIBLE && categoryList.isNotEmpty()) {
            binding.viewCategoryLimitation.root.visibility = View.VISIBLE
            binding.viewCategoryLimitation.tvLimitation.text = when (categoryList[0].type) {
                1 -> {
                    getString(R.string.category_limitation_type1)
                }
                3 -> {
                    getString(R.string.category_limitation_type3)
                }
                else -> {
                    ""
                }
            }
            binding.viewCategoryLimitation.root.setOnClickListener {
                when (categoryList[0].type) {
                    1 -> {
                        MainSettingActivity.start(requireContext(), WebUrlList.Type.Identity.url)
                    }
                    3 -> {
                        MainSettingActivity.start(requireContext(), WebUrlList.Type.SafePay.url)
                    }
                    else -> {}
                }
            }
        } else {
            binding.viewCategoryLimitation.root.visibility = View.GONE
        }

        // Registered on every start and unregistered in onStop, so only one keyboard listener is
        // active at a time.
        setKeyboardListener(requireActivity())
    }


    override fun onResume() {
        super.onResume()
        // In-app messages are shown only while the fragment is still attached, since both
        // requireContext and requireActivity need a host.
        if (isAdded) {
            MoEInAppHelper.getInstance().setInAppContext(setOf("WorkFragment"))
            MoEInAppHelper.getInstance().showInApp(requireContext())

            MoEInAppHelper.getInstance().setClickActionListener {
                MoengageUtils().onAction(requireActivity(), it)
                true
            }
        }
        workViewModel.workViewVisible()
    }

    /**
     * New-customer bids open the request detail screen. All others open chat, passing along
     * whether the item came from the archived list.
     */
    override fun onWorkItemClicked(quoteBid: MyBidsResponseQuoteBid, isArchivedTask: Boolean) {
        if (quoteBid.quoteBid?.isNewCustomer == true) {
            RequestDetailActivity.start(requireActivity(), quoteBid)
        } else {
            ChatActivity.start(requireContext(), quoteBid, isArchivedTask = isArchivedTask)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the filter tab's and dropdown icon's space, so the header
     * layout does not shift under the search panel.
     */
    private fun showSearchView() {
        binding.searchPanel.visibility = View.VISIBLE
        binding.dropdownIcon.visibility = View.INVISIBLE
        binding.filterTab.visibility = View.INVISIBLE
        binding.currentSearchView.visibility = View.VISIBLE
        binding.searchView.requestFocusFromTouch()
        // The SearchView's inner text field has no public accessor, so its platform id is looked
        // up by name at runtime so the keyboard can be aimed at it.
        val searchEditId = resources.getIdentifier("android:id/search_src_text", null, null)
        val searchEditFrame = binding.searchView.findViewById<View>(searchEditId) as EditText
        showKeyBoard(searchEditFrame)
        // Starts search mode with an empty query. This goes straight to the view model, so
        // filterTab.tag is not reset here, unlike in search().
        workViewModel.search("")
    }

    private fun hideSearchView() {

        closeKeyBoard(binding.searchView)
        // Clearing the query also notifies the query listener, so search("") runs before
        // cancelSearch ends search mode.
        binding.searchView.setQuery("", true)
        binding.searchPanel.visibility = View.INVISIBLE
        binding.dropdownIcon.visibility = View.VISIBLE
        binding.filterTab.visibility = View.VISIBLE
        cancelSearch()
    }

    /**
     * Clearing the subscriptions disposes everything subscribed in onStart, including a pending
     * keyboard timer. The keyboard listener is dropped here as well, so none of them touch the
     * view while stopped.
     */
    override fun onStop() {
        super.onStop()
        subscriptions.clear()
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        workViewModel.stop()
    }

    /**
     * The keyboard is opened 100 ms later on the main thread, after the focus request in
     * showSearchView has taken effect. The timer sits in subscriptions, so stopping within the
     * delay cancels it.
     */
    private fun showKeyBoard(v: View) {
        val subscription = Single.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(showKeyBoardAction(v), showKeyBoardErrorAction())
        subscriptions.add(subscription)
    }

    /**
     * Exposes WorkViewModel as the list view model the base fragment loads from.
     */
    override val viewModel: AbstractQuoteListViewModel get() = workViewModel


    /**
     * Each call builds a new adapter, with this fragment as the WorkItemCallback for item clicks.
     */
    override fun getAdapter(): MainQuoteBidListCommonAdapter {
        return WorkListAdapter(requireActivity(), workViewModel, this)
    }

    /**
     * filterTab.tag is set to 0 here and in cancelSearch before the view model is told, so both
     * paths leave the tag the same.
     */
    private fun search(query: String) {
        binding.filterTab.tag = 0
        workViewModel.search(query)
    }

    private fun cancelSearch() {
        binding.filterTab.tag = 0
        workViewModel.cancelSearch()
    }

    /**
     * A new dialog and binding are built on each tap. Every filter button dismisses the dialog
     * first and then switches the view model's list, while cancel only dismisses.
     */
    private fun showFilterTabDialog() {
        val dialogBinding = DialogFilterTabBinding.inflate(layoutInflater)
        val alertDialog = FilterTabDialog(requireActivity())
        alertDialog.setContentView(dialogBinding.root)
        dialogBinding.btnFilterAll.setOnClickListener {
            alertDialog.dismiss()
            workViewModel.showAllWork()
        }

        dialogBinding.btnFilterArchived.setOnClickListener {
            alertDialog.dismiss()
            workViewModel.showArchivedList()
        }

        dialogBinding.btnFilterHired.setOnClickListener {
            alertDialog.dismiss()
            workViewModel.showHiredList()
        }

        dialogBinding.btnFilterMarked.setOnClickListener {
            alertDialog.dismiss()
            workViewModel.showMarkedList()
        }
        dialogBinding.btnFilterNegotiating.setOnClickListener {
            alertDialog.dismiss()
            workViewModel.showNegotiatingList()
        }

        dialogBinding.btnFilterUnread.setOnClickListener {
            alertDialog.dismiss()
            workViewModel.showUnreadTaskList()
        }

        dialogBinding.btnFilterNewCustomer.setOnClickListener {
            alertDialog.dismiss()
            workViewModel.showNewCustomerList()
        }

        dialogBinding.cancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
        // Set after show(), when the dialog window exists, so the layout's own background shows
        // instead of the default frame.
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Any earlier registration is released first, so repeated calls replace the listener instead
     * of stacking them. The returned Unregistrar is kept for onStop.
     */
    fun setKeyboardListener(activity: Activity) {
        // The listener touches binding, so it returns early once the view no longer exists.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity) { keyboardVisible ->
            if (_binding == null) return@registerEventListener
            if (binding.clDone == null) return@registerEventListener
            if (keyboardVisible) {
                binding.clDone.root.visibility = View.VISIBLE
            } else
                binding.clDone.root.visibility = View.GONE
        }
        // The "finish input" button inside the done bar hides the keyboard for the tapped view.
        if (binding.clDone.tvFinishInput != null) {
            binding.clDone.tvFinishInput.setOnClickListener {
                closeKeyBoard(it)
            }
        }
    }
}
