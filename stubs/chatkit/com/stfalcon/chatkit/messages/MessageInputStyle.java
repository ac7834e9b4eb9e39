// Stand-in for ChatKit (com.stfalcon.chatkit), which no registry serves: the look of a message input, read from its layout attributes with defaults.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.stfalcon.chatkit.R;

public final class MessageInputStyle {
    private final Context context;
    private String inputHint;
    private String inputText;
    private int inputTextSize;
    private int inputTextColor;
    private int inputHintColor;
    private int inputMaxLines;
    private int inputCursorDrawable;
    private boolean showAttachmentButton;
    private int attachmentButtonIcon;
    private int attachmentButtonMargin;
    private int inputButtonIcon;
    private int inputButtonWidth;
    private int inputButtonHeight;
    private int inputButtonMargin;
    private int defaultPadding;

    private MessageInputStyle(Context context) {
        this.context = context;
    }

    static MessageInputStyle parse(Context context, AttributeSet attrs) {
        MessageInputStyle style = new MessageInputStyle(context);
        float dp = context.getResources().getDisplayMetrics().density;
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MessageInput);
        style.inputHint = a.getString(R.styleable.MessageInput_inputHint);
        style.inputText = a.getString(R.styleable.MessageInput_inputText);
        style.inputTextSize = a.getDimensionPixelSize(R.styleable.MessageInput_inputTextSize, Math.round(15 * sp));
        style.inputTextColor = a.getColor(R.styleable.MessageInput_inputTextColor, Color.DKGRAY);
        style.inputHintColor = a.getColor(R.styleable.MessageInput_inputHintColor, Color.GRAY);
        style.inputMaxLines = a.getInt(R.styleable.MessageInput_inputMaxLines, 5);
        style.inputCursorDrawable = a.getResourceId(R.styleable.MessageInput_inputCursorDrawable, 0);
        // Shown by default here. ChatKit hides the attachment button unless showAttachmentButton
        // is true.
        style.showAttachmentButton = a.getBoolean(R.styleable.MessageInput_showAttachmentButton, true);
        // The fallbacks are platform drawables, where ChatKit uses its own attachment and send
        // icons.
        style.attachmentButtonIcon = a.getResourceId(R.styleable.MessageInput_attachmentButtonIcon, android.R.drawable.ic_input_add);
        style.attachmentButtonMargin = a.getDimensionPixelSize(R.styleable.MessageInput_attachmentButtonMargin, Math.round(8 * dp));
        style.inputButtonIcon = a.getResourceId(R.styleable.MessageInput_inputButtonIcon, android.R.drawable.ic_menu_send);
        style.inputButtonWidth = a.getDimensionPixelSize(R.styleable.MessageInput_inputButtonWidth, Math.round(48 * dp));
        style.inputButtonHeight = a.getDimensionPixelSize(R.styleable.MessageInput_inputButtonHeight, Math.round(48 * dp));
        style.inputButtonMargin = a.getDimensionPixelSize(R.styleable.MessageInput_inputButtonMargin, Math.round(8 * dp));
        a.recycle();
        style.defaultPadding = Math.round(8 * dp);
        return style;
    }

    private Drawable drawable(int res) {
        return res == 0 ? null : ContextCompat.getDrawable(context, res);
    }

    String getInputHint() {
        return inputHint;
    }

    String getInputText() {
        return inputText;
    }

    int getInputTextSize() {
        return inputTextSize;
    }

    int getInputTextColor() {
        return inputTextColor;
    }

    int getInputHintColor() {
        return inputHintColor;
    }

    int getInputMaxLines() {
        return inputMaxLines;
    }

    Drawable getInputCursorDrawable() {
        return drawable(inputCursorDrawable);
    }

    boolean showAttachmentButton() {
        return showAttachmentButton;
    }

    Drawable getAttachmentButtonIcon() {
        return drawable(attachmentButtonIcon);
    }

    int getAttachmentButtonMargin() {
        return attachmentButtonMargin;
    }

    Drawable getInputButtonIcon() {
        return drawable(inputButtonIcon);
    }

    int getInputButtonWidth() {
        return inputButtonWidth;
    }

    int getInputButtonHeight() {
        return inputButtonHeight;
    }

    int getInputButtonMargin() {
        return inputButtonMargin;
    }

    int getInputDefaultPaddingTop() {
        return defaultPadding;
    }

    int getInputDefaultPaddingBottom() {
        return defaultPadding;
    }
}
