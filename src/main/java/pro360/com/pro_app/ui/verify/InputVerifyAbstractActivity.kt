/*
 * A base activity for screens with one input field. Subclasses supply the layout and the EditText,
 * and this class wires them up. In onCreate the layout comes from getLayoutView before the window
 * setup and setContentView. getEditText is then stored in inputText, and checkValidations runs
 * once at once and again after every text change. Work added to createSubscriptions is cleared in
 * onDestroy.
 */
package pro360.com.pro_app.ui.verify

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

import com.lokalise.sdk.LokaliseContextWrapper
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView

import io.reactivex.disposables.CompositeDisposable

import pro360.com.pro_app.Application
import pro360.com.pro_app.R

abstract class InputVerifyAbstractActivity : AppCompatActivity() {

    open fun actionBarTitle() : String {
        return ""
    }

    internal abstract fun getLayoutView(): View

    internal abstract fun getEditText(): EditText

    /**
     * Both calls in this class pass no arguments, so booleans arrives empty from them; the state
     * must be read from the views.
     */
    internal abstract fun checkValidations(vararg booleans: Boolean)

    lateinit var inputText: EditText

    private lateinit var textView: TextView

    val createSubscriptions: CompositeDisposable = CompositeDisposable()

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the incoming context with Lokalise before the base attaches it; a null context is
        // passed on as null.
        super.attachBaseContext(newBase?.let { LokaliseContextWrapper.wrap(it) })
        Application.instance.changeConfiguration()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLayoutView must run first, because getEditText below may read whatever the subclass
        // inflated here.
        val layoutView = getLayoutView()
        extSetupWindowBeforeSetContentView()
        setContentView(layoutView)
        extSetupWindowAfterSetContentView(layoutView)

        inputText = getEditText()
        inputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidations()
            }
        })

        // Sets the starting state for the current text, since onTextChanged fires only on later
        // edits.
        checkValidations()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the current subscriptions but leaves the container usable.
        createSubscriptions.clear()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, so an overridden actionBarTitle is
        // reapplied; the default empty string leaves a blank title.
        supportActionBar?.title = actionBarTitle()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    open fun initCustomTitle() {
        textView = TextView(this).apply {
            textSize = 17f
            setTextColor(resources.getColor(R.color.black))
            isSingleLine = true
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
        }

        // Assigning displayOptions replaces every flag, so only the custom view stays shown and
        // the home and title flags are turned off.
        supportActionBar?.displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
        supportActionBar?.customView = textView
    }

    /**
     * textView is assigned only in initCustomTitle, so calling this first throws
     * UninitializedPropertyAccessException.
     */
    fun setCustomTitle(text: String) {
        textView.text = text
    }


}
