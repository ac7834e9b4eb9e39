/*
 * Lets the user pick a region and then a language from the lists in SelectData, using wheel-picker
 * dialogs. It then saves the choice and restarts the flow at LoginEntryActivity. The two
 * view-model LiveData values, mldLocation and mldLanguage, hold the current choice: the dialogs
 * write to them and observers copy their displayName into the two labels. Click streams are
 * subscribed in onStart and held in one CompositeDisposable that onStop clears, so the buttons
 * only respond between those two calls. SelectData must exist before viewModel.init runs, because
 * init receives it.
 */
package pro360.com.pro_app.ui.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.shawnlin.numberpicker.NumberPicker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityChangeLanguageBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager
import java.util.Locale

class ChangeLanguageActivity : BaseActivity() {

    private lateinit var binding: ActivityChangeLanguageBinding
    /**
     * Built in onCreate. Its regionItems each carry a data entry and an optional list of
     * languageItems, which feed both pickers.
     */
    lateinit var selectData: SelectData

    private val subscription: CompositeDisposable = CompositeDisposable()
    val viewModel: ChangeLanguageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityChangeLanguageBinding.inflate(layoutInflater)
        val view = binding.root

        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)

        // A null value leaves the label showing its previous text.
        viewModel.mldLocation.observe(this) {
            it?.let {
                binding.tvLocation.text = it.displayName
            }
        }

        viewModel.mldLanguage.observe(this) {
            it?.let {
                binding.tvLanguage.text = it.displayName
            }
        }

        selectData = SelectData(this)
        viewModel.init(this, selectData)
    }

    override fun onStart() {
        super.onStart()

        // Every region is offered. The label's current text is passed so the picker opens on the
        // matching entry.
        binding.llLocation.clicks().subscribe {
            val currentDatas = arrayListOf<SelectData.CurrentData>()
            selectData.regionItems.forEach {
                currentDatas.add(it.data)
            }
            showPickerDialog(currentDatas, binding.tvLocation.text.toString(), true)
        }.addTo(subscription)

        binding.llLanguage.clicks().subscribe {
            val currentDatas = arrayListOf<SelectData.CurrentData>()
            // The languages come from the region whose id matches the current location. If no
            // region matches, or it has no languageItems, the list is empty and the dialog hides
            // the picker.
            selectData.regionItems.find {
                it.data.id == viewModel.mldLocation.value?.id
            }?.let { regionItem ->
                regionItem.languageItems?.forEach {
                    currentDatas.add(it.data)
                }
            }
            showPickerDialog(currentDatas, binding.tvLanguage.text.toString(), false)
        }.addTo(subscription)

        binding.btnNextPage.clicks().subscribe {

            // The preferences read below are written by save, so they already hold the choice just
            // made.
            viewModel.save(this)

            Application.instance.changeConfiguration()

            // 香港所需的特殊需求
            if (PrefsManager.getValue(
                    this,
                    PrefsLangType.COUNTRY
                ) == SelectData.RegionType.HONG_KONG.value
                && PrefsManager.getValue(
                    this,
                    PrefsLangType.LANGUAGE
                ) == Locale.ENGLISH.language
            ) {
                // Sends the combined tag, built as language, then "-", then country, only for the
                // Hong Kong region with English ("en"). Every other pair clears the header with an
                // empty string.
                Application.instance.authManager.setAcceptLanguage(
                    PrefsManager.getValue(this, PrefsLangType.LANGUAGE) + "-" +
                            PrefsManager.getValue(this, PrefsLangType.COUNTRY)
                )
            } else {
                Application.instance.authManager.setAcceptLanguage("")
            }

            Application.instance.settingConfig()
            Application.instance.updateSession("")
            LoginEntryActivity.start(this)

        }.addTo(subscription)

    }

    override fun onStop() {
        // clear disposes the click subscriptions but leaves the composite usable, so the next
        // onStart can add new ones.
        subscription.clear()
        super.onStop()
    }

    fun showPickerDialog(
        items: List<SelectData.CurrentData>,
        currentString: String,
        isLocation: Boolean
    ) {
        // Ends as the index of the last item whose displayName equals currentString, or 0 if none
        // matches. For example, with ["A","B","C"] and "B", it becomes 1.
        var defaultValue = 0
        val mInputList: ArrayList<String> = arrayListOf()
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_edit_profile_picker, null)
        dialogBuilder.setView(dialogView)
        val ok = dialogView.findViewById<TextView>(R.id.tv_enter)
        val myPicker = dialogView.findViewById<NumberPicker>(R.id.numberpicker)
        ok.text = getString(R.string.action_done)

        items.forEachIndexed { index, currentData ->
            if (currentData.displayName == currentString) {
                defaultValue = index
            }
            mInputList.add(currentData.displayName)
        }

        if (items.isEmpty()) {
            myPicker.visibility = View.INVISIBLE
        } else {
            with(myPicker) {
                visibility = View.VISIBLE
                // Clearing displayedValues before changing the range, and setting them only after
                // maxValue, keeps the array length consistent with minValue..maxValue.
                displayedValues = null
                minValue = 0
                // Three names give the range 0..2, so the picker value is always a valid index
                // into items.
                maxValue = mInputList.size - 1
                displayedValues = mInputList.toTypedArray<String>()
                wrapSelectorWheel = false
                value = defaultValue
            }
        }

        val alertDialog = dialogBuilder.create()

        ok.setOnClickListener {
            if (items.isEmpty()) {
                // Nothing to select; the dialog just closes.
            } else if (isLocation) {
                // Choosing a region also resets the language to that region's first language item.
                // If the region has no languageItems, the language becomes null and its label
                // keeps its old text.
                viewModel.mldLocation.value = items[myPicker.value]
                viewModel.mldLanguage.value = selectData.regionItems.find {
                    it.data.id == items[myPicker.value].id
                }?.languageItems?.get(0)?.data
            } else {
                viewModel.mldLanguage.value = items[myPicker.value]
            }
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, ChangeLanguageActivity::class.java))
        }

        /**
         * CLEAR_TASK together with NEW_TASK empties the existing task, so this screen becomes its
         * only activity. NEW_TASK also lets a non-activity context start it.
         */
        fun startNewTask(context: Context) {
            Intent(context, ChangeLanguageActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }.run {
                context.startActivity(this)
            }
        }
    }
}
