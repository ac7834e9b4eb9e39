// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: a text field whose number is its digits.
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class TPDNumberEditText extends AppCompatEditText {

    public TPDNumberEditText(Context context) {
        super(context);
    }

    public TPDNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TPDNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The digits typed, without spaces or separators. */
    public StringBuffer getNumber() {
        StringBuffer number = new StringBuffer();
        CharSequence text = getText();
        for (int i = 0; text != null && i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                number.append(text.charAt(i));
            }
        }
        return number;
    }

    public void addTPDTextChangedListener(TextWatcher watcher) {
        addTextChangedListener(watcher);
    }
}
