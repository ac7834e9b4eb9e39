// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: the card form (number, expiry, CCV) that reports whether a prime can be asked for.
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import tech.velreto.tpdirect.R;
import tech.velreto.tpdirect.callback.TPDFormUpdateListener;
import tech.velreto.tpdirect.model.TPDStatus;
import tech.velreto.tpdirect.model.Validation;
import tech.velreto.tpdirect.utils.CardTypeMapper;

public final class TPDForm extends LinearLayout {
    private TPDNumberEditText cardNumber;
    private TPDNumberEditText expiry;
    private TPDNumberEditText ccv;
    private TPDFormUpdateListener updateListener;
    private int defaultTextColor;

    public TPDForm(Context context) {
        super(context);
        init();
    }

    public TPDForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TPDForm(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setOnFormUpdateListener(TPDFormUpdateListener listener) {
        updateListener = listener;
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.tpd_form, this, true);
        cardNumber = findViewById(R.id.tpdCardEditText1);
        expiry = findViewById(R.id.tpdExpiryDateEditText);
        ccv = findViewById(R.id.tpdCCVEditText);
        defaultTextColor = cardNumber.getCurrentTextColor();
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        cardNumber.addTPDTextChangedListener(watcher);
        expiry.addTPDTextChangedListener(watcher);
        ccv.addTPDTextChangedListener(watcher);
    }

    /** Each field is checked once it is complete; a complete but invalid field turns red. */
    private void updateStatus() {
        StringBuffer number = getTotalCardNumber();
        boolean numberOk = Validation.isCardNumberValid(number);
        boolean expiryOk = Validation.isDueDateValid(getDueYear(), getDueMonth());
        TPDCard.CardType type = CardTypeMapper.getCardTypeEnumByCardType(CardTypeMapper.getCardTypeByPartialCardNumber(number));
        boolean ccvOk = Validation.isCardCCVAndCardTypeValid(getCCV(), type);
        cardNumber.setTextColor(numberOk || number.length() < 13 ? defaultTextColor : Color.RED);
        expiry.setTextColor(expiryOk || expiry.getNumber().length() < 4 ? defaultTextColor : Color.RED);
        TPDStatus status = TPDStatus.getInstance();
        status.setCardNumberValid(numberOk);
        status.setExpiryDateValid(expiryOk);
        status.setCcvValid(ccvOk);
        if (updateListener != null) {
            updateListener.onFormUpdated(status);
        }
    }

    StringBuffer getTotalCardNumber() {
        return cardNumber.getNumber();
    }

    /** MM of the MMYY expiry field. */
    StringBuffer getDueMonth() {
        StringBuffer digits = expiry.getNumber();
        return new StringBuffer(digits.length() == 4 ? digits.substring(0, 2) : "");
    }

    /** YY of the MMYY expiry field. */
    StringBuffer getDueYear() {
        StringBuffer digits = expiry.getNumber();
        return new StringBuffer(digits.length() == 4 ? digits.substring(2) : "");
    }

    StringBuffer getCCV() {
        return ccv.getNumber();
    }
}
