/*
 * Shows one service's detail screen. A ServiceViewModel is started with the service ID from the
 * host activity's intent, and its streams fill in the name, the badge, the tabbed pages, the
 * photos and a waiting dialog. One action button is relabelled for each page and forwards its
 * clicks to that page's fragment. Subscriptions are split by lifetime: the page label, the view's
 * life, and the time from start to stop. A photo upload runs from the dialog to a camera or
 * gallery intent, then through onActivityResult to viewModel.uploadFile.
 */
package pro360.com.pro_app.ui.service

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso

import io.reactivex.disposables.CompositeDisposable

import java.io.File

import jp.wasabeef.picasso.transformations.BlurTransformation

import pro360.com.pro_app.R
import pro360.com.pro_app.manager.FileUploader
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.RoundImageLoader

class ServiceDetailFragment : androidx.fragment.app.Fragment() {

    /**
     * Holds the service data stream; it is cleared in both onDestroyView and onDestroy.
     */
    private val lifeSubscriptions = CompositeDisposable()
    /**
     * Filled in onStart and cleared in onStop, so each restart subscribes again without stacking
     * duplicate click or stream handlers.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Holds at most the page-1 label stream; it is cleared on every page change, so an old label
     * stream cannot overwrite the text of another page.
     */
    private val textSubscription = CompositeDisposable()

    /**
     * Request codes that onActivityResult uses to tell a gallery result from a camera result.
     */
    private val RESULT_LOAD_IMAGE = 100
    private val RESULT_CAPTURE_IMAGE = 101
    /**
     * File the camera app writes into; it is restored in onCreate from the saved state.
     */
    private var photoFile: File? = null

    private lateinit var viewModel: ServiceViewModel
    private lateinit var waitingDialog: MaterialDialog

    /**
     * Assigned only when service data emits, so updateServiceInfo and the page-1 label must not
     * run before the first emission, or the lateinit access throws.
     */
    private lateinit var serviceViewPagerAdapter: ServiceViewPagerAdapter
    private lateinit var serviceID: String

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater?.inflate(R.layout.fragment_service_detail, container, false)

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ID is read before the view model is started with it.
        serviceID = ServiceDetailActivity.getServiceIDFromIntent(requireActivity().intent)
        viewModel = ViewModelProvider(this).get(ServiceViewModel::class.java)
        viewModel.start(serviceID)

        // Hidden at first because page 0 has no action.
        view!!.findViewById<Button>(R.id.btn_service_action).visibility = View.GONE
        view.findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    // Selecting page 1 shows the button with text from the category fragment's
                    // name stream. Pages 2 and 3 get fixed labels, and any other page hides the
                    // button.
                    override fun onPageSelected(position: Int) {
                        textSubscription.clear()
                        when (position) {
                            1 -> {
                                view.findViewById<Button>(R.id.btn_service_action).visibility = View.VISIBLE
                                textSubscription.add(serviceViewPagerAdapter.serviceCategoryListFragment.name().subscribe({ view.findViewById<Button>(R.id.btn_service_action).text = it }))
                            }
                            2 -> {
                                view.findViewById<Button>(R.id.btn_service_action).visibility = View.VISIBLE
                                view.findViewById<Button>(R.id.btn_service_action).text = "編輯服務範圍 >"
                            }
                            3 -> {
                                view.findViewById<Button>(R.id.btn_service_action).visibility = View.VISIBLE
                                view.findViewById<Button>(R.id.btn_service_action).text = "新增範本 >"
                            }
                            else -> {
                                view.findViewById<Button>(R.id.btn_service_action).visibility = View.GONE
                            }
                        }
                    }
                })

        // Created here; the waiting stream subscribed in onStart shows and dismisses it.
        waitingDialog = DialogManager.waitingDialog(requireActivity())

        // Held in lifeSubscriptions, which is cleared when the view is destroyed, so service data
        // keeps updating across stop and start.
        lifeSubscriptions.add(viewModel.serviceData().subscribe {
            view.findViewById<AppCompatTextView>(R.id.name).text = it.quoteService.business_name

            // The badge is shown if any tag equals "top", ignoring case; a null tag list counts as
            // zero. Later emissions never hide it again.
            if ((it.quoteServiceTag?.filter { it.tag.equals("top", true) }?.size ?: 0) > 0)
                view.findViewById<ImageView>(R.id.top_pro_badge).visibility = View.VISIBLE

            // Each emission builds a new adapter, using the activity's fragment manager rather
            // than a child manager.
            serviceViewPagerAdapter = ServiceViewPagerAdapter(requireActivity().supportFragmentManager, it)
            // Keeps up to five pages on each side of the current one alive, so the page fragments
            // that button clicks call into stay created.
            view.findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = 5
            view.findViewById<ViewPager>(R.id.viewpager).adapter = serviceViewPagerAdapter
            view.findViewById<TabLayout>(R.id.service_tab_layout).setupWithViewPager(view.findViewById<ViewPager>(R.id.viewpager))
            view.findViewById<TabLayout>(R.id.service_tab_layout).getTabAt(0)!!.setIcon(R.drawable.icon_service_profile)
            view.findViewById<TabLayout>(R.id.service_tab_layout).getTabAt(1)!!.setIcon(R.drawable.btn_pro_item)
            view.findViewById<TabLayout>(R.id.service_tab_layout).getTabAt(2)!!.setIcon(R.drawable.btn_pro_location)
            view.findViewById<TabLayout>(R.id.service_tab_layout).getTabAt(3)!!.setIcon(R.drawable.ic_folder_open_black_24dp)

            // An AREA intent opens page 2 and a CATEGORY intent opens page 1; null leaves the
            // pager on page 0.
            when (ServiceDetailActivity.getServicePageTypeFromIntent(requireActivity().intent)) {
                ServiceDetailActivity.ServicePageType.AREA -> {
                    view.findViewById<ViewPager>(R.id.viewpager).currentItem = 2
                }
                ServiceDetailActivity.ServicePageType.CATEGORY -> {
                    view.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
                }
                null -> {}
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        textSubscription.clear()
        lifeSubscriptions.clear()
        waitingDialog.dismiss()
    }


    override fun onStart() {
        super.onStart()
        // Clicks go to the fragment of the current page; on page 0 or any page above 3, a click
        // does nothing.
        subscriptions.add(RxView.clicks(view!!.findViewById<Button>(R.id.btn_service_action)).subscribe {
            when (view!!.findViewById<ViewPager>(R.id.viewpager).currentItem) {
                1 -> (view!!.findViewById<ViewPager>(R.id.viewpager).adapter as ServiceViewPagerAdapter).serviceCategoryListFragment.action()
                2 -> (view!!.findViewById<ViewPager>(R.id.viewpager).adapter as ServiceViewPagerAdapter).serviceAreaFragment.action()
                3 -> (view!!.findViewById<ViewPager>(R.id.viewpager).adapter as ServiceViewPagerAdapter).templateFragment.action()
            }

        })

        // The portrait is always loaded; an empty URL skips only the blurred background.
        subscriptions.add(viewModel.photoURL().subscribe {
            RoundImageLoader(imageUrl = it.url)
                    .load(context!!, view!!.findViewById<ImageView>(R.id.portrait))
            // Blurs the background only when a URL is given.
            if (it.url.isNotEmpty())
                Picasso.get()
                        .load(it.url)
                        .transform(BlurTransformation(activity, 25, 5))
                        .into(view!!.findViewById<ImageView>(R.id.background))
        })

        // Opens the camera or gallery choice dialog.
        subscriptions.add(RxView.clicks(view!!.findViewById<FloatingActionButton>(R.id.btn_add_photo)).subscribe { showAddPhotoDialog() })

        subscriptions.add(viewModel.waiting().subscribe {
            if (it) waitingDialog.show() else waitingDialog.dismiss()
        })
    }

    override fun onStop() {
        super.onStop()
        subscriptions.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the page listener, because it captures this view and its button.
        view!!.findViewById<ViewPager>(R.id.viewpager).clearOnPageChangeListeners()
        lifeSubscriptions.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Brings back the camera target path after recreation, so a capture result can still find
        // its file.
        photoFile = savedInstanceState?.getString("photoFile")?.let { File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString("photoFile", it.absolutePath) }
    }


    /**
     * Delegates to the info page's refresh; it needs the adapter built from the first data
     * emission.
     */
    fun updateServiceInfo() {
        serviceViewPagerAdapter.serviceInfoFragment.refresh()
    }


    /**
     * The item index is passed on as is: 0 starts the camera and 1 starts the gallery.
     */
    fun showAddPhotoDialog() {
        MaterialDialog.Builder(requireActivity())
                .title("上傳圖片")
                .items("相機", "圖片")
                .itemsCallback { dialog, view, which, text -> addAttachment(which) }
                .show()
    }

    /**
     * Returns early when the fragment is not attached, since the FileProvider URI needs a context.
     */
    private fun addAttachment(pos: Int) {
        val context = context ?: return
        when (pos) {
            0 -> {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (takePictureIntent.resolveActivity(activity?.packageManager) != null) {
                    // The file is created before the URI is built, and the camera app is told to
                    // write the full image to that URI through EXTRA_OUTPUT.
                    photoFile = FileUploader.createImageFile()

                    val photoURI = FileProvider.getUriForFile(context, "com.sydetec.fileprovider", photoFile!!)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, RESULT_CAPTURE_IMAGE)
                } else {
                    Toast.makeText(activity, "No Camera App", Toast.LENGTH_LONG).show()
                }
            }
            1 -> {
                // Picks an image from external media; the chosen URI comes back in the result
                // intent's data.
                val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                galleryIntent.type = "image/*"
                if (galleryIntent.resolveActivity(activity?.packageManager) != null) {
                    startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE)
                } else {
                    Toast.makeText(activity, "No Gallery App", Toast.LENGTH_LONG).show()
                }
            }


        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // && binds tighter than ||, so this fails on a gallery result without data, or on any
        // non-OK code. For example, a camera result that is RESULT_OK with null data still reaches
        // the capture branch, because the image is already in photoFile.
        if (data == null && requestCode == RESULT_LOAD_IMAGE || resultCode != Activity.RESULT_OK) {
            Toast.makeText(activity, "取得照片失敗", Toast.LENGTH_LONG).show()
        } else if (requestCode == RESULT_LOAD_IMAGE) {
            // Safe to dereference here only because a null gallery result was handled by the first
            // condition.
            val imageURI = data!!.data
            viewModel.uploadFile(imageURI)
        } else if (requestCode == RESULT_CAPTURE_IMAGE) {
            // photoFile is set in addAttachment before the camera starts; it is kept in the saved
            // instance state, so it survives recreation while the camera was open.
            viewModel.uploadFile(photoFile!!)
        }


    }

}
