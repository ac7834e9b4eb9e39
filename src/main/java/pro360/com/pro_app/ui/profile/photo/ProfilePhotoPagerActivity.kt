/*
 * Shows the photos and videos of one service as a horizontal pager in which each page holds a
 * picture and an editable caption, and lets the user save caption edits or delete the current
 * item. onCreate sets up the list, reads the service id, start index and new-photo flag from the
 * intent, and starts the view model. onStart binds the view model's image list, index, title,
 * save-button and save-success streams to the views, and binds the buttons back to the view model.
 * Caption edits travel from each page's text field through the adapter's shared subject to
 * descriptionTextChanges, while the snapped page position goes to onScrollToPosition.
 */
package pro360.com.pro_app.ui.profile.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.QuoteServiceMedia
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentMainProfilesPhotoPagerActivityBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPhotoPagerActivityImageItemBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.profile.base.showSaveCompleteDialog
import pro360.com.pro_app.viewmodel.BaseViewModel

class ProfilePhotoPagerActivity : BaseActivity() {

    /**
     * Created through viewModels so it survives configuration changes; returning it from
     * getBaseViewModel hands the same instance to BaseActivity.
     */
    private val viewModel by viewModels<ProfilePhotoPagerViewModel>()
    override fun getBaseViewModel(): BaseViewModel? = this.viewModel

    /**
     * Kept as a field because the same helper both snaps the list to whole pages and, in the
     * scroll listener, finds which view is snapped.
     */
    private val pagerSnapHelper = PagerSnapHelper()

    private lateinit var binding: FragmentMainProfilesPhotoPagerActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentMainProfilesPhotoPagerActivityBinding.inflate(layoutInflater)
        val view = binding.root

        extSetupWindowBeforeSetContentView()
        setContentView(view)

        extSetupWindowAfterSetContentView(view, false)

        val adapter = ImageAdapter()
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listImage.layoutManager = layoutManager
        binding.listImage.adapter = adapter
        pagerSnapHelper.attachToRecyclerView(binding.listImage)

        // The key contains the backticks as literal characters, so it only matches the extra
        // written by start(); without a service id the view model's create is never called.
        val serviceId = intent.getStringExtra("`DATA_SERVICE_ID`")
        // A missing index falls back to the first page.
        val selectedIndex = intent.getIntExtra(DATA_INDEX, 0)

        newPhoto = intent.getBooleanExtra(DATA_NEW_PHOTO, false)

        if (serviceId != null) {
            viewModel.create(serviceId, selectedIndex)
        }

        if (newPhoto) {
            binding.txtToolbarTitle.text = getString(R.string.edit_description)

            // Scrolling is switched off for a new photo and is only switched back on in the
            // save-success handler.
            binding.listImage.enableScroll(false)
        }
        // While the keyboard is open the delete button is hidden and the list is disabled; both
        // come back when the keyboard closes.
        KeyboardVisibilityEvent.registerEventListener(this) { open ->
            if (open) {
                binding.btnDelete.visibility = View.INVISIBLE
                binding.listImage.isEnabled = false
            } else {
                binding.btnDelete.visibility = View.VISIBLE
                binding.listImage.isEnabled = true
            }
        }


        // Subscribed once in onCreate into createSubscriptions, unlike the onStart bindings,
        // because the adapter and its subject are created only here.
        adapter.textChanges.subscribe {
            viewModel.descriptionTextChanges(it)
        }.addTo(createSubscriptions)

        binding.listImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any movement hides the save button; the showSaveButton stream decides whether it
                // comes back.
                binding.btnSave.visibility = View.INVISIBLE
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    val currentItemView: View? = pagerSnapHelper.findSnapView(binding.listImage.layoutManager)
                    // With no snapped view the idle event is ignored, and a null layout manager
                    // gives position 0. For example, settling on the fourth page reports
                    // onScrollToPosition(3).
                    val currentItemPosition: Int = if (currentItemView != null) currentItemView.let {
                        binding.listImage.layoutManager?.getPosition(it)
                    } ?: 0 else return

                    viewModel.onScrollToPosition(currentItemPosition)
                    if (!newPhoto) {
                        closeKeyboard()
                    }
                }
            }
        })


        // This second keyboard listener drives the done bar; see setKeyboardListener.
        setKeyboardListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Touching the list closes the keyboard, and returning false leaves the event to the
        // RecyclerView so swiping still works.
        binding.listImage.setOnTouchListener { v, event ->
            closeKeyboard()
            false
        }

        viewModel.imageList()
            .subscribe {
                (binding.listImage.adapter as ImageAdapter).setData(it)
            }.addTo(subscriptions)

        viewModel.index()
            .subscribe { index ->
                binding.listImage.scrollToPosition(index)
            }.addTo(subscriptions)

        binding.btnBack.clicks()
            .subscribe {
                onBackPressed()
            }.addTo(subscriptions)

        viewModel.titleText()
            .subscribe {
                // In new-photo mode the toolbar keeps the edit-description title set in onCreate;
                // once a save succeeds, newPhoto is false and titles from the view model apply
                // again.
                if (newPhoto) return@subscribe
                binding.txtToolbarTitle.text = it
            }.addTo(subscriptions)

        viewModel.showSaveButton()
            .subscribe {
                binding.btnSave.visibility = if (it) View.VISIBLE else View.INVISIBLE
            }.addTo(subscriptions)

        binding.btnSave.clicks()
            .subscribe {
                viewModel.save()
            }.addTo(subscriptions)

        viewModel.saveSuccessEvent()
            .subscribe {
                // Leaves new-photo mode: view-model titles are shown again, paging resumes, and
                // settling on a page closes the keyboard again.
                newPhoto = false
                binding.txtToolbarTitle.visibility = View.VISIBLE
                binding.listImage.enableScroll(true)
                closeKeyboard()
                showSaveCompleteDialog()
            }.addTo(subscriptions)

        binding.btnDelete.clicks()
            .subscribe {
                // Deletion only happens on the confirm button; cancelling just dismisses the
                // dialog.
                MaterialDialog.Builder(this)
                    .title(R.string.profile_photo_delete_title)
                    .content(R.string.profile_photo_delete_content)
                    .positiveText(getString(R.string.action_confirm))
                    .negativeText(getString(R.string.action_cancel))
                    .onPositive { _, _ ->
                        viewModel.deletePhoto()
                    }
                    .cancelListener {
                        it.dismiss()
                    }
                    .show()
            }.addTo(subscriptions)
    }

    override fun onBackPressed() {
        // A visible save button is treated as unsaved edits, so leaving first asks whether to
        // save, and cancelling the dialog goes ahead with the normal back action. The toolbar back
        // button also comes through here.
        if (binding.btnSave.visibility == View.VISIBLE) {
            MaterialDialog.Builder(this)
                .title(getString(R.string.not_saved))
                .positiveText(getString(R.string.action_save))
                .negativeText(getString(R.string.action_abandon))
                .onPositive { _, _ ->
                    viewModel.save()
                }
                .cancelListener {
                    super.onBackPressed()
                }
                .show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the adapter calls its onDetachedFromRecyclerView, which clears the
        // subscriptions made while binding pages.
        binding.listImage.adapter = null
    }

    /**
     * Binds one media item per page; every holder's caption field feeds the single textChanges
     * subject.
     */
    private class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

        lateinit var context: Context

        var list: List<QuoteServiceMedia> = listOf()

        /**
         * Carries only the caption text, not the page it came from; the activity forwards each
         * value to descriptionTextChanges.
         */
        val textChanges = PublishSubject.create<String>()

        init {
            // Stable ids come from getItemId below, so RecyclerView can keep views matched to
            // media items across notifyDataSetChanged.
            setHasStableIds(true)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            context = parent.context

            val binding = FragmentMainProfilesPhotoPagerActivityImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return list.size
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val imageObject = list[position]

            // Items with type "1" load the thumbnail and show a play icon; every other type loads
            // the original image and hides the icon.
            if (imageObject.type_id == "1") {
                Glide.with(holder.itemView.context)
                    .load(imageObject.amazon_s3_thumb_url)
                    .into(holder.image)
                holder.img_video_play.visibility = View.VISIBLE
            } else {
                Glide.with(holder.itemView.context)
                    .load(imageObject.amazon_s3_original_url)
                    .into(holder.image)
                holder.img_video_play.visibility = View.GONE
            }
            holder.img_video_play.clicks()
                .subscribe {
                    // Hand the video over to a player app
                    imageObject.amazon_s3_original_url?.let { url ->
                        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*")
                        holder.itemView.context.startActivity(intent)
                    }
                }.addTo(subscriptions)
            // The holder's previous text subscription goes before the stored caption is set, and
            // the current text that textChanges() emits on subscribing is skipped, so only later
            // edits are pushed to the view model.
            holder.textSubscription?.let { subscriptions.remove(it) }
            holder.edit_description.setText(imageObject.caption)
            holder.textSubscription = holder.edit_description.textChanges()
                .skipInitialValue()
                .subscribe {
                    // Only user edits reach this point, because the stored caption was set before
                    // subscribing and the initial value is skipped.
                    textChanges.onNext(it.toString())
                }.addTo(subscriptions)
        }


        class ViewHolder(binding: FragmentMainProfilesPhotoPagerActivityImageItemBinding) : RecyclerView.ViewHolder(binding.root) {

            val image = binding.image

            val img_video_play = binding.imgVideoPlay

            val edit_description = binding.editDescription

            var textSubscription: Disposable? = null
        }

        //region Subscription
        val subscriptions = CompositeDisposable()

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            subscriptions.clear()
        }
        //endregion

        fun setData(list: List<QuoteServiceMedia>) {
            // Copies the incoming list and rebinds every page.
            this.list = list.toMutableList()
            notifyDataSetChanged()
        }

        /**
         * A numeric media id becomes the item id, so "42" gives 42; a null or non-numeric id falls
         * back to the default getItemId, which returns RecyclerView.NO_ID.
         */
        override fun getItemId(position: Int): Long = list[position].id?.toLongOrNull()
            ?: super.getItemId(position)


    }

    fun setKeyboardListener(activity: Activity) {
        KeyboardVisibilityEvent.setEventListener(activity) { isOpen ->
            if (binding.clDone.also { _ -> return@also } == null) return@setEventListener
            // The done bar is visible only while the keyboard is open.
            if (isOpen) binding.clDone.root.visibility = View.VISIBLE
            else binding.clDone.root.visibility = View.GONE
        }
        if (binding.clDone.tvFinishInput.also { _ -> return@also } != null) {
            // Tapping finish-input closes the keyboard through closeKeyBoard with the tapped view.
            binding.clDone.tvFinishInput.setOnClickListener { v ->
                closeKeyBoard(v!!)
            }
        }
    }

    companion object {
        const val DATA_INDEX = "DATA_INDEX"
        /**
         * Writes the three extras that onCreate reads; the service-id key here must stay identical
         * to the one read there.
         */
        fun start(context: Context, service: String, index: Int, newPhoto: Boolean) {
            context.startActivity(
                Intent(context, ProfilePhotoPagerActivity::class.java)
                    .putExtra("`DATA_SERVICE_ID`", service)
                    .putExtra(DATA_INDEX, index)
                    .putExtra(DATA_NEW_PHOTO, newPhoto)
            )
        }

        const val DATA_NEW_PHOTO = "DATA_NEW_PHOTO"
    }

    /**
     * Set from DATA_NEW_PHOTO in onCreate and cleared only by a successful save.
     */
    private var newPhoto = false
}
