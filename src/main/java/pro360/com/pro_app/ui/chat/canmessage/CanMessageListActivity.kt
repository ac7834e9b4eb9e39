/*
 * Shows a horizontally scrolling, snapping list of CanMessage items received through the launching
 * intent, and hands swipes, clicks and edit or add requests to CanMessageListViewModel. onCreate
 * requires a CanMessageData extra, fills the adapter, jumps to the given position, seeds the view
 * model, and can open EditCanMessageActivity at once. onStart subscribes to view model streams
 * that refresh the list, page text and waiting dialog and trigger navigation. Every exit returns
 * the current CanMessageData as a RESULT_CANCELED result, flagged with DATA_APPEND_MESSAGE when a
 * chat message should be appended.
 */
package pro360.com.pro_app.ui.chat.canmessage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.GestureDetector
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.user.CanMessage
import kotlinx.parcelize.Parcelize
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityCanMessageListBinding
import pro360.com.pro_app.ui.chat.canmessage.EditCanMessageActivity.StartEditCanData
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.OnSwipeListener

class CanMessageListActivity : BaseActivity() {

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCanMessageListBinding.inflate(layoutInflater)

        extSetupWindowBeforeSetContentView()

        val view = binding.root
        setContentView(view)

        extSetupWindowAfterSetContentView(view)

        val context = this

        // The view model doubles as the adapter's button handler, so it must implement
        // CanMessageButtonHandler or this cast throws.
        binding.listCanMessage.adapter =
            FullCanMessageListAdapter(context, viewModel as CanMessageButtonHandler)
        binding.listCanMessage.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val snap           = LinearSnapHelper()
        snap.attachToRecyclerView(binding.listCanMessage)
        // The !! makes a missing or wrongly typed DATA_CAN_MESSAGE extra crash the activity;
        // start() always supplies it. API 33 and later use the typed overload, older versions cast
        // the untyped result.
        val data = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(DATA_CAN_MESSAGE, CanMessageData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(DATA_CAN_MESSAGE) as? CanMessageData
            }
        }!!
        (binding.listCanMessage.adapter as FullCanMessageListAdapter).setData(data.list)
        // Opens on the entry chosen by the caller, e.g. position 2 shows the third message.
        binding.listCanMessage.scrollToPosition(data.position)

        // Each swipe direction goes to the view model, which decides what it means.
        gestureDetector     = GestureDetector(context, object: OnSwipeListener() {
            override fun onSwipe(direction: Direction): Boolean  {

                viewModel.onGesture(direction)


                return true
            }
        })
        // touches are only observed for swipe detection, never consumed
        binding.listCanMessage.setOnTouchListener { _, event ->
            event?.let { gestureDetector.onTouchEvent(it) }
            false
        }

        // Seeds the view model with the intent data before onStart calls viewModel.start().
        viewModel.create(data)




        // The listener gets the snap helper so it can tell which item the list settled on; it is
        // removed again in onDestroy.
        binding.listCanMessage.addOnScrollListener(CanMessageListScrollListener(snap, this))

        //animation
        binding.listCanMessage.transitionName = VIEW_NAME_PANEL



        val dataToEdit = intent.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra(DATA_TO_EDIT_CAN_MESSAGE, StartEditCanData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>(DATA_TO_EDIT_CAN_MESSAGE) as? StartEditCanData
            }
        }
        // Checking savedInstanceState keeps a recreated activity, for example after rotation, from
        // opening the editor a second time.
        if(savedInstanceState == null && dataToEdit?.startEdit == true){
            EditCanMessageActivity.start(
                    this, data, dataToEdit, null
            )
        }
    }

    override fun onStart() {
        super.onStart()

        viewModel.start()
        subscriptions.add(viewModel.showWaitingDialog().subscribe { value ->
            if (value) {
                showWaitingDialog(getString(R.string.data_reloading))
            } else {
                hideWaitingDialog()
            }
        })
        subscriptions.add(viewModel.canMessageList().subscribe { list ->
            (binding.listCanMessage.adapter as FullCanMessageListAdapter).setData(list)
        })




        // The on-screen back button and back events from the view model both go through the
        // onBackPressed override, so they return the same result.
        subscriptions.add(
            io.reactivex.Observable.merge(
                binding.btnBack.clicks(),
                viewModel.back()
            ).subscribe { onBackPressed() }
        )

        subscriptions.add(
            viewModel.positionText().subscribe {
                binding.txtCurrentPage.text = it
            }
        )
        subscriptions.add(viewModel.toEditCanMessageScreen().subscribe {
            // Edits the message at the data's current position; the add path below differs in the
            // second flag and the message passed.
            EditCanMessageActivity.start(
                this, it, StartEditCanData(true, false, it.list[it.position])
                ,null)

        })
        subscriptions.add(viewModel.toAddCanMessageScreen().subscribe {
            EditCanMessageActivity.start(
                    this, it.data, StartEditCanData(true, true, it.canMessage), null)

            // Runs CanMessageListRunnable on the list 100 ms after the editor for the new message
            // is launched.
            binding.listCanMessage.postDelayed(CanMessageListRunnable(this), 100)
        })

        // Takes one snapshot of the current data and calls super.onBackPressed directly, skipping
        // this class's override, which would otherwise replace the result with one lacking
        // DATA_APPEND_MESSAGE.
        subscriptions.add(viewModel.appendChatMessage()
                .flatMap { viewModel.currentCanMessageData().take(1) }
                .subscribe {
                    setResult(Activity.RESULT_CANCELED, Intent()
                            .putExtra(DATA_CAN_MESSAGE, it)
                            .putExtra(DATA_APPEND_MESSAGE, true)
                    )
                    super.onBackPressed()
                })

        subscriptions.add(binding.btnAdd.clicks().subscribe {
            viewModel.addMessage(CanMessage.empty)
        })
    }


    /**
     * Closing waits until currentCanMessageData emits; take(1) makes only the first emission set
     * the result and finish.
     */
    override fun onBackPressed() {
        subscriptions.add(
                viewModel.currentCanMessageData().take(1).subscribe {
                    setResult(Activity.RESULT_CANCELED, Intent().putExtra(DATA_CAN_MESSAGE, it))

                    super.onBackPressed()
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the scroll listener, which holds a reference to this activity.
        binding.listCanMessage.clearOnScrollListeners()
    }

    lateinit var binding                   : ActivityCanMessageListBinding
    private lateinit var gestureDetector   : GestureDetector
    @Parcelize
    class CanMessageData(val list: List<CanMessage>, val position: Int) : Parcelable

    /**
     * Scoped to this activity, so the view model outlives configuration changes.
     */
    internal val viewModel: CanMessageListViewModel by viewModels()


    companion object{
        val DATA_CAN_MESSAGE = "DATA_CAN_MESSAGE"
        val DATA_APPEND_MESSAGE = "DATA_APPEND_MESSAGE"
        val DATA_TO_EDIT_CAN_MESSAGE = "DATA_TO_EDIT_CAN_MESSAGE"
        val VIEW_NAME_PANEL = "VIEW_NAME_PANEL"


        fun start(context: AppCompatActivity, data: CanMessageData, options: Bundle?, startEditActivity: StartEditCanData) {
            val intent = Intent(context, CanMessageListActivity::class.java)
                    .putExtra(DATA_CAN_MESSAGE, data)
                    .putExtra(DATA_TO_EDIT_CAN_MESSAGE, startEditActivity)
            // The caller gets the result in onActivityResult under this request code; options can
            // carry the shared-element transition.
            context.startActivityForResult(intent, 2324, options)
        }

    }

}
