/*
 * Shows a CCV input field and, on every text change, classifies the entered digits as empty,
 * typing, valid or error. The result is stored in the shared TPDCcvStatus instance, reflected in
 * the text color and sent to an optional update listener. The card type set by the caller decides
 * the maximum length and how many digits count as complete: four for AMEX, three for the others.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import tech.velreto.tpdirect.R;
import tech.velreto.tpdirect.callback.TPDCcvFormUpdateListener;
import tech.velreto.tpdirect.constant.TPDConstants;
import tech.velreto.tpdirect.model.TPDCcvStatus;
import tech.velreto.tpdirect.model.Validation;
import tech.velreto.tpdirect.utils.SDKLog;

/**
 * This is the class for generate TPDCcvForm that extends the LinearLayout for showing
 * the interface to get the CCV.
 */
public final class TPDCcvForm extends LinearLayout {
    //region <Global Variables>
    private LayoutInflater inflater;

    /**
     * Bound from the inflated tpd_ccv_form layout in bindViews. Every read of the entered CCV goes
     * through its getNumber().
     */
    private TPDNumberEditText numberEditText;

    /**
     * Fetched lazily on the first text change and shared through getInstance, not owned by this
     * form.
     */
    private TPDCcvStatus ccvStatus;

    private TPDCcvFormUpdateListener updateListener;

    private int errorTextColor = Color.RED;
    /**
     * Captured when the views are bound, so a non-error status can restore the original color
     * after an error.
     */
    private int defaultTextColor;

    /**
     * Stays null until setCardType is called. A null type is treated like any non-AMEX type.
     */
    private TPDConstants.CardType cardType;

    //endregion

    //region <Public Functions>
    public TPDCcvForm(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        init();
    }

    public TPDCcvForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        init();
    }

    public TPDCcvForm(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflater = LayoutInflater.from(context);
        init();
    }

    public void clearAll() {
        numberEditText.setText("");
    }

    /**
     * Non-AMEX types shorten the limit to 3; choosing AMEX restores the limit to 4.
     */
    public void setCardType(TPDConstants.CardType cardType) {
        this.cardType = cardType;
        // Changing the type only swaps the length filter. The status and color are recomputed on
        // the next text change, not here.
        if (cardType != TPDConstants.CardType.AMEX)
            setCCVMaxlength(3);
        else
            setCCVMaxlength(4);
    }

    //endregion

    //region <Callback Setup Functions>
    public void setOnFormUpdateListener(TPDCcvFormUpdateListener listener) {
        updateListener = listener;
    }

    /**
     * The new color is applied at the next status update, not immediately.
     */
    public void setTextErrorColor(int color) {
        errorTextColor = color;
    }
    //endregion

    //region <Private Functions>
    private void init() {
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.tpd_ccv_form, this, true);
        bindViews(linearLayout);
        // Starts at 4 so an AMEX-length code fits before any card type is set.
        setCCVMaxlength(4);
        numberEditText.addTPDTextChangedListener(new TextWatcher() {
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
        });

    }

    private void bindViews(LinearLayout layout) {
        numberEditText = (TPDNumberEditText) layout.findViewById(R.id.tpdCCVEditText);
        defaultTextColor = numberEditText.getTextColors().getDefaultColor();
    }

    private void updateStatus() {
        if (ccvStatus == null) {
            ccvStatus = TPDCcvStatus.getInstance();
        }
        SDKLog.d("TPDCcvForm", "cardType = " + cardType);
        // The status must be stored before updateTextColor runs, because that method reads it back
        // from ccvStatus.
        ccvStatus.setCcvStatus(computeStatus());
        updateTextColor();
        if (updateListener != null) {
            updateListener.onFormUpdated(ccvStatus);
        }
    }

    private void updateTextColor() {
        if (ccvStatus.getCcvStatus() == TPDCcvStatus.Status.ERROR) {
            numberEditText.setTextColor(errorTextColor);
        } else {
            numberEditText.setTextColor(defaultTextColor);
        }
    }

    /**
     * Example: a non-AMEX type with "12" gives TYPING, and "123" is then judged OK or ERROR by
     * Validation.isCCVValid. With AMEX, "123" is still TYPING.
     */
    private TPDCcvStatus.Status computeStatus() {
        StringBuffer number = numberEditText.getNumber();
        if (number.length() == 0) {
            return TPDCcvStatus.Status.EMPTY;
        }

        if (cardType == TPDConstants.CardType.AMEX) {
            if (number.length() < 4) {
                return TPDCcvStatus.Status.TYPING;
            }
        } else {
            if (number.length() < 3) {
                return TPDCcvStatus.Status.TYPING;
            }
        }

        if (Validation.isCCVValid(number)) {
            return TPDCcvStatus.Status.OK;
        }

        return TPDCcvStatus.Status.ERROR;
    }

    private void setCCVMaxlength(int length) {
        // Replaces all existing filters on the field with this single length filter.
        InputFilter[] filterArray = new InputFilter[]{new InputFilter.LengthFilter(length)};
        numberEditText.setFilters(filterArray);
    }

    protected StringBuffer getCcv() {
        return numberEditText.getNumber();
    }

    protected TPDConstants.CardType getCardType() {
        return cardType;
    }

    //endregion

}
