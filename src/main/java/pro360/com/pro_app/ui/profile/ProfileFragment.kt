package pro360.com.pro_app.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.moengage.inapp.MoEInAppHelper
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentProfileMainPageBinding
import pro360.com.pro_app.ui.common.BaseFragment
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.main.MainViewModel
import pro360.com.pro_app.ui.profile.newservice.NewServiceNameActivity
import pro360.com.pro_app.ui.service.edit.CompanyListAdapter
import pro360.com.pro_app.ui.setting.MainSettingActivity
import pro360.com.pro_app.ui.setting.calendar.SelectServiceForCalendarActivity
import pro360.com.pro_app.ui.setting.template.SelectServiceForTemplateActivity
import pro360.com.pro_app.utils.MoengageUtils
import pro360.com.pro_app.utils.WaitingDialogFragment
import pro360.com.pro_app.utils.WebUrlList
import timber.log.Timber
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

class ProfileFragment : BaseFragment(), CompanyListAdapter.CompanyCallback {

    private var _binding: FragmentProfileMainPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. It throws outside that range because
     * _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: ProfileViewModel by viewModel()

    // 服務商列表 adapter
    private val companyAdapter by lazy { CompanyListAdapter(this) }

    private var categoryId = 204003468L

    private var mainActivity: MainActivity? = null
    lateinit var mainViewModel: MainViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The observers are registered only when the host is MainActivity. mainViewModel is
        // lateinit, so onViewCreated would throw if this fragment were hosted anywhere else.
        if (context is MainActivity) {
            mainActivity = context
            mainViewModel = context.viewModel
            // Observing with the fragment as owner ties these observers to the whole fragment
            // lifecycle, not the view, so they outlive onDestroyView.
            mainViewModel.jumpToPage.observe(this) {
                when (it) {
                    "goto_setting_page" -> {
                        MainSettingActivity.start(requireActivity())
                    }
                }
            }
            mainViewModel.profileFilter.observe(this) {
                specifiedServiceId(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileMainPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 取服務種類資料
        viewModel.create(0)

        // 服務商列表初始化
        val mLinearLayoutManager = LinearLayoutManager(requireActivity(), OrientationHelper.VERTICAL, false)
        with(binding) {
            rvServices.apply {
                layoutManager = mLinearLayoutManager
                adapter = companyAdapter
                addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.dp_12)))
            }
        }

        viewModel.getServicesData()
            .subscribe {
                companyAdapter.setData(it.quote_services)
                adjustRecyclerViewHeight(binding.rvServices) // 設定 recycleView 的高
            }
            .addTo(createSubscriptions)

        mainViewModel.allowBooking.subscribe {
            Timber.tag("iBonOrder").d("設定特約訂單可見? {$it}.")
            // Hides the special-order entry with GONE, so it takes no space when booking is not
            // allowed.
            binding.llIbonOrders.root.visibility = if (it) View.VISIBLE else View.GONE
        }.addTo(createSubscriptions)

        // ========================== 商家後台動作列按鈕 ============================
        // 特約訂單
        with(binding.llIbonOrders) {
            templateImage.setImageResource(R.drawable.ic_ibon_orders)
            templateText.setText("特約訂單")
            root.setOnClickListener {
                binding.apply {
                    // Waits for one session value before opening the page. showWebViewPage then
                    // fetches the session again by itself.
                    Application.instance.session().take(1).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        showWebViewPage(WebUrlList.getContent(requireActivity(), WebUrlList.Type.IBonOrder.url))
                    }.addTo(subscriptions)
                }
            }
        }

        // 行程
        with(binding.llCalendar) {
            templateImage.setImageResource(R.drawable.ic_reserve)
            templateText.setText(R.string.calendar)
            root.setOnClickListener { SelectServiceForCalendarActivity.start(requireActivity()) }
        }

        // 範本
        with(binding.llTemplate) {
            templateImage.setImageResource(R.drawable.ic_order)
            templateText.setText(R.string.setting_template)
            root.setOnClickListener { SelectServiceForTemplateActivity.start(requireActivity()) }
        }

        // 服務商品
        with(binding.llShop) {
            templateImage.setImageResource(R.drawable.ic_shop_bag)
            templateText.setText(R.string.menu_shop)
            root.setOnClickListener {
                Timber.tag("ProfilePagePanelItems").d("click 服務商品.")
            }
        }

        // 訂單
        with(binding.llShopOrder) {
            templateImage.setImageResource(R.drawable.ic_chat_file)
            templateText.setText("訂單")
            root.setOnClickListener {
                Timber.tag("ProfilePagePanelItems").d("click 訂單.")
            }
        }

        // 通知
        with(binding.llNotification) {
            templateImage.setImageResource(R.drawable.ic_horn)
            templateText.setText(R.string.setting_notification)
            root.setOnClickListener {
                showWebViewPage(WebUrlList.getContent(requireActivity(), WebUrlList.Type.Notification.url))
            }
        }

        // 聯絡客服
        with(binding.llContactUs) {
            templateImage.setImageResource(R.drawable.ic_safecall)
            templateText.setText(R.string.about_contact_us)
            root.setOnClickListener {
                Application.instance.session().take(1).subscribe {
                    navigateToConversations()
                }.addTo(subscriptions)
            }
        }

        // 幫助中心
        with(binding.llHelpCenter) {
            templateImage.setImageResource(R.drawable.ic_customer_service)
            templateText.setText(R.string.help_center)
            root.setOnClickListener {
                val viewArticleConfig = ViewArticleActivity.builder().withContactUsButtonVisible(false).config()
                HelpCenterActivity.builder()
                    .withArticlesForCategoryIds(categoryId)
                    .withContactUsButtonVisible(false)
                    .withShowConversationsMenuButton(false)
                    .show(requireContext(), viewArticleConfig)
            }
        }

        // 賺取優惠
        with(binding.llEarnReward) {
            templateImage.setImageResource(R.drawable.ic_gift)
            templateText.setText(R.string.earn_reward)
            root.setOnClickListener {
                showWebViewPage(WebUrlList.getContent(requireActivity(), WebUrlList.Type.FreeCredit.url))
            }
        }

        // 更多功能
        with(binding.llShowMore) {
            templateImage.setImageResource(R.drawable.ic_slide_setting)
            templateText.setText(R.string.action_setting)
            root.setOnClickListener { navigateToSetting() }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.showWaitingDialog()
            .subscribe { enableWaiting ->
                if (isAdded && !isDetached) {
                    if (enableWaiting) WaitingDialogFragment.show(parentFragmentManager)
                    else WaitingDialogFragment.dismiss(parentFragmentManager)
                }
            }
            .addTo(subscriptions)
        // 取個人資料
        viewModel.setUserData(viewModel.userData())
            .subscribe({ user ->
                if (user.name.isEmpty()) return@subscribe

                // 建立自動圖片
                val color = -0x98408c
                // Uses the first character of the name as the fallback avatar. The empty-name
                // check above keeps subSequence(0, 1) in range.
                val iconTextDrawable = TextDrawable.builder()
                    .buildRound(user.name.subSequence(0, 1).toString(), color)

                // The same letter drawable serves as placeholder and error image, so a missing or
                // failing profile_url still shows a round avatar.
                Glide.with(requireActivity())
                    .load(user.profile_url)
                    .placeholder(iconTextDrawable)
                    .error(iconTextDrawable)
                    .fitCenter()
                    .circleCrop()
                    .into(binding.ivBusiness)
                binding.tvBusinessName.text = user.name
                // The leading "$" is a literal dollar sign; the template is "${user.points}".
                binding.tvBalance.text = "$${user.points}"
            },
                {
                    Timber.e(it)
                })
            .addTo(subscriptions)
        // 更多資訊
        with(binding) {
            ctlReasonBlock.setOnClickListener {
                // Toggles the reason text. changeArrow reads the new visibility, so it must run
                // after this line.
                tvReason.visibility = if (tvReason.isVisible) View.GONE else View.VISIBLE
                changeArrow()
            }
            btnSetting.setOnClickListener { navigateToSetting() }

            llTransaction.setOnClickListener {
                showWebViewPage(WebUrlList.getContent(requireActivity(), WebUrlList.Type.Transaction.url))
            }

            llDeposit.setOnClickListener {
                Application.instance.session().take(1).subscribe {
                    showWebViewPage(WebUrlList.getContent(requireActivity(), WebUrlList.Type.Deposit.url))
                }.addTo(subscriptions)
            }

            btnAddService.setOnClickListener {
                NewServiceNameActivity.start(requireActivity())
                // The last company is selected after the new-service screen is started.
                viewModel.selectLastCompany()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setVisible(true)
        // The listener is reset on every resume, and its lambda calls requireActivity, which
        // refers to the activity at click time.
        checkIfFragmentAttached {
            MoEInAppHelper.getInstance().setInAppContext(setOf("ProfileFragment"))
            MoEInAppHelper.getInstance().showInApp(requireActivity())
            MoEInAppHelper.getInstance().setClickActionListener {
                MoengageUtils().onAction(requireActivity(), it)
                true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.setVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.destroy()
        // The waiting dialog is dismissed here in case the view is torn down while it is still
        // showing.
        WaitingDialogFragment.dismiss(parentFragmentManager)
        _binding = null
    }

    fun specifiedServiceId(serviceId: String) {
        viewModel.selectCompanyById(serviceId)
        // The observer removes itself after the first value, so each filter request opens at most
        // one profile page. Calling this again adds a new one-shot observer.
        viewModel.companyByPosition.observe(this) {
            itemClick(it)
            viewModel.companyByPosition.removeObservers(this)
        }
    }

    private fun adjustRecyclerViewHeight(recyclerView: RecyclerView) {
        val adapter = recyclerView.adapter
        val layoutManager = recyclerView.layoutManager
        adapter?.let { adapter ->
            layoutManager?.let { layoutManager ->
                var totalHeight = 0
                // Measures every item with a freshly created view holder that is never bound, so
                // each height comes from the unbound layout; with zero items the loop is skipped
                // and the height is set to 0.
                for (i in 0 until adapter.itemCount) {
                    val itemHolder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i))
                    layoutManager.measureChildWithMargins(itemHolder.itemView, 0, 0)
                    totalHeight += itemHolder.itemView.measuredHeight
                    // The gap is added only between items, never after the last one. This matches
                    // the SpacingItemDecoration spacing. For example, 3 items of 100px with a 12px
                    // gap give 100*3 + 12*2 = 324px.
                    if (i != adapter.itemCount - 1)
                        totalHeight += resources.getDimensionPixelOffset(R.dimen.dp_12)
                }
                // Writes an explicit pixel height so the list takes its full content height inside
                // the scroll view instead of scrolling on its own.
                val params = recyclerView.layoutParams
                params.height = totalHeight
                recyclerView.layoutParams = params
                recyclerView.requestLayout()
            }
        }
    }

    override fun itemClick(position: Int) {
        ProfileActivity.start(requireActivity(), position)
    }

    fun showWebViewPage(content: WebUrlList.Content, stripe: Boolean = false, supportMultipleWindow: Boolean = false) {
        var disposable: Disposable? = null
        // The disposable is held in a local variable so the callback can dispose its own
        // subscription. It is not added to the fragment's subscription lists, so it is not cut off
        // by the fragment lifecycle.
        disposable = Application.instance.session()
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ session ->
                WebViewActivity.start(activity = requireActivity(),
                    destinationUrl = Application.instance.webConfig.DOMAIN + content.url,
                    title = content.title,
                    token = session,
                    stripe = stripe,
                    supportMultipleWindow = supportMultipleWindow
                )
                // take(1) already completes the stream after one session. Disposing here only
                // releases the reference early.
                disposable?.dispose()
            }, { error ->
                Timber.e(error)
                disposable?.dispose()
            })
    }

    /**
     * 更換下拉 arrow
     */
    private fun changeArrow() {
        checkIfFragmentAttached {
            if (binding.tvReason.isVisible) {
                binding.ivProfileArrow.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_arrow_up_3_black))
            } else {
                binding.ivProfileArrow.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_arrow_down_3_black))
            }
        }
        // The 100ms delay lets the toggled reason text lay out first, so the child's bottom
        // includes it when the view scrolls down.
        binding.nsvProfile.postDelayed({
            // Scrolls to the bottom of the first child, which is the full content height of the
            // scroll view.
            binding.nsvProfile.smoothScrollTo(0, binding.nsvProfile.getChildAt(0).bottom)
        }, 100)
    }

    /** Customer service: the help centre with its contact entry and conversations shown. */
    private fun navigateToConversations() {
        HelpCenterActivity.builder()
            .withContactUsButtonVisible(true)
            .withShowConversationsMenuButton(true)
            .show(requireContext())
    }

    private fun navigateToSetting() {
        MainSettingActivity.start(requireActivity())
    }
}
