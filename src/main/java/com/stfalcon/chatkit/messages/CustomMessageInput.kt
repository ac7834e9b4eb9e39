/*
 * A chat input bar that inflates its own layout, binds the child views and handles the send
 * button, the attachment button and the text field itself. Each text change stores the text and
 * enables the send button only while it is non-empty. Tapping send passes the stored text to the
 * InputListener and clears the field when that returns true; tapping attachments forwards to the
 * AttachmentsListener. When attributes are given, a MessageInputStyle parsed from them styles the
 * field, buttons, spacers and default padding after the views are bound.
 */
package com.stfalcon.chatkit.messages

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.legacy.widget.Space

import pro360.com.pro_app.R

/**
 * One instance serves as the click listener for both buttons and as the text watcher for the
 * field, so onClick tells the buttons apart by view id.
 */
class CustomMessageInput : RelativeLayout, View.OnClickListener, TextWatcher {
    /**
     * Both listeners start null, and clicks do nothing for them until a setter is called.
     */
    private var inputListener: MessageInput.InputListener? = null
    private var attachmentsListener: MessageInput.AttachmentsListener? = null

    /**
     * Return text edit box to manually invoke some extra operations
     */
    lateinit var inputEditText: EditText
        protected set

    /**
     * Return send button to manually invoke some extra operations
     */
    lateinit var button: ImageButton
        protected set

    /**
     * Return attachment button to manually invoke some extra operations
     */
    lateinit var attachmentButton: ImageButton
        protected set

    /**
     * These views are bound in init but get no listeners here; callers wire them through the
     * getters, and only subclasses can replace them.
     */
    lateinit var btnCanMessage: ImageButton
        protected set
    lateinit var btnHireControl: AppCompatCheckBox
        protected set
    lateinit var btnNextInput: ImageView
        protected set
    lateinit var btnShopOrder: ImageButton
        protected set
    lateinit var btnShopBag: ImageButton
        protected set

    lateinit var sendButtonSpace: Space
        protected set

    lateinit var attachmentButtonSpace: Space
        protected set

    /**
     * Last text seen by onTextChanged; init sets the field to an empty string after adding the
     * watcher, so this is "" rather than null once construction ends.
     */
    private var input: CharSequence? = null

    /**
     * This constructor has no attributes, so no style, default padding or cursor drawable is
     * applied.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Sets callback for 'submit' button.
     *
     * @param inputListener input callback
     */
    fun setInputListener(inputListener: MessageInput.InputListener) {
        this.inputListener = inputListener
    }

    /**
     * Sets callback for 'add attachments' button.
     *
     * @param attachmentsListener input callback
     */
    fun setAttachmentsListener(attachmentsListener: MessageInput.AttachmentsListener) {
        this.attachmentsListener = attachmentsListener
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clearing the field fires onTextChanged with empty text, which disables the send
            // button again.
            R.id.messageSendButton -> if (onSubmit()) {
                inputEditText.setText("")
            }
            R.id.attachmentButton -> onAddAttachments()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        input = s
        // Typing "hi" enables the button; deleting back to zero characters disables it.
        button.isEnabled = input!!.isNotEmpty()
    }

    override fun afterTextChanged(s: Editable) {

    }

    /**
     * @return true if input submitted avoiding the cleaning of the input field if needed
     */
    private fun onSubmit(): Boolean {
        // With no listener this returns false, so the typed text stays in the field.
        return inputListener != null && inputListener!!.onSubmit(input)
    }

    private fun onAddAttachments() {
        if (attachmentsListener != null) {
            attachmentsListener!!.onAddAttachments()
        }
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // The views must be bound before styling, because every line below reads lateinit view
        // properties.
        init(context)

        val style = MessageInputStyle.parse(context, attrs)
        Color.parseColor("#eeeeee")

        inputEditText.maxLines = style.getInputMaxLines()
        inputEditText.hint = style.getInputHint()
        // Setting text here fires onTextChanged, so the send button starts enabled when the style
        // supplies initial text.
        inputEditText.setText(style.getInputText())
        inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getInputTextSize().toFloat())
        inputEditText.setTextColor(style.getInputTextColor())
        inputEditText.setHintTextColor(style.getInputHintColor())
        inputEditText.setBackgroundResource(R.drawable.round_corner)
        setCursor(style.getInputCursorDrawable())
        attachmentButton.visibility = if (style.showAttachmentButton()) View.VISIBLE else View.GONE
        attachmentButton.setImageDrawable(style.getAttachmentButtonIcon())
        attachmentButton.setBackgroundColor(Color.parseColor("#ededed"))
        attachmentButtonSpace.visibility = if (style.showAttachmentButton())
            View.VISIBLE
        else
            View.GONE
        // The inflated layout supplies these layout params, and only their width is overwritten
        // with the style margin.
        attachmentButtonSpace.layoutParams.width = style.getAttachmentButtonMargin()

        button.setImageDrawable(style.getInputButtonIcon())
        button.layoutParams.width = style.getInputButtonWidth()
        button.layoutParams.height = style.getInputButtonHeight()
        button.setBackgroundColor(Color.parseColor("#ededed"))
        sendButtonSpace.layoutParams.width = style.getInputButtonMargin()

        // Default vertical padding applies only when every side is zero; any padding set on the
        // view keeps all four sides as given.
        if (paddingLeft == 0 && paddingRight == 0 && paddingTop == 0 && paddingBottom == 0) {
            setPadding(0, style.getInputDefaultPaddingTop(), 0, style.getInputDefaultPaddingBottom())
        }
    }

    private fun init(context: Context) {
        // Inflating with this as root attaches the layout's children directly to this
        // RelativeLayout.
        View.inflate(context, R.layout.view_custom_message_input, this)

        inputEditText = findViewById(R.id.messageInput)
        button = findViewById(R.id.messageSendButton)
        attachmentButton = findViewById(R.id.attachmentButton)
        sendButtonSpace = findViewById(R.id.sendButtonSpace)
        attachmentButtonSpace = findViewById(R.id.attachmentButtonSpace)

        btnCanMessage = findViewById(R.id.btn_can_message)
        btnHireControl = findViewById(R.id.btn_hire_control)
        btnNextInput = findViewById(R.id.btn_next_input)
        btnShopOrder = findViewById(R.id.btn_shop_order)
        btnShopBag = findViewById(R.id.btn_shop_bag)

        button.setOnClickListener(this)
        attachmentButton.setOnClickListener(this)
        inputEditText.addTextChangedListener(this)
        // Runs after the watcher is added, so onTextChanged sets input to "" and disables the send
        // button.
        inputEditText.setText("")
    }

    // Replaces the cursor drawable through the hidden editor fields of TextView
    @SuppressLint("PrivateApi")
    private fun setCursor(drawable: Drawable?) {
        // A null drawable leaves the platform cursor untouched.
        if (drawable != null) {
            try {
                val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                f.isAccessible = true

                // Reads the TextView's editor object by reflection, then stores the drawable twice
                // in its cursor drawable array; any exception, such as a field absent on the
                // running platform, is swallowed and the default cursor stays.
                val fEditor = TextView::class.java.getDeclaredField("mEditor")
                fEditor.isAccessible = true
                val editor = fEditor.get(inputEditText)

                val fCursor = editor.javaClass.getDeclaredField("mCursorDrawable")
                fCursor.isAccessible = true
                fCursor.set(editor, arrayOf<Drawable>(drawable, drawable))
            } catch (ignored: Exception) {
            }

        }
    }

    /**
     * Builds a tinted copy of the shape resource whose color follows view state; the first
     * matching row wins, so enabled and not pressed gives normalColor, enabled and pressed gives
     * pressedColor, and any disabled state gives disabledColor.
     */
    private fun getSelector(normalColor: Int, pressedColor: Int, disabledColor: Int, shape: Int): Drawable {
        val drawable = ContextCompat.getDrawable(context, shape)!!
        // Mutating the wrapped drawable keeps this tint from reaching other drawables loaded from
        // the same resource.
        val wrappedDrawable = DrawableCompat.wrap(drawable).mutate()
        DrawableCompat.setTintList(
                wrappedDrawable,
                ColorStateList(
                        arrayOf(
                                intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_pressed),
                                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed),
                                intArrayOf(-android.R.attr.state_enabled)
                        ),
                        intArrayOf(
                                normalColor,
                                pressedColor,
                                disabledColor
                        )
                )
        )
        return wrappedDrawable
    }

}
