package tech.velreto.tpdirect.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.callback.TPDCardGetPrimeSuccessCallback;
import tech.velreto.tpdirect.callback.TPDGetPrimeFailureCallback;
import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto;
import tech.velreto.tpdirect.callback.dto.TPDMerchantReferenceInfoDto;
import tech.velreto.tpdirect.model.TPDStatus;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.model.Validation;
import tech.velreto.tpdirect.utils.CardTypeMapper;
import tech.velreto.tpdirect.utils.SDKLog;

/**
 * This class is a part of the Credit Card Form API.
 * It's used for generating a Prime.
 */
public final class TPDCard implements TPDTaskListener {
    private TPDCardGetPrimeSuccessCallback successCallback;
    private TPDGetPrimeFailureCallback failureCallback;
    private Context context;
    private TPDForm form;
    private TPDSetup setup;
    private String token;
    private StringBuffer cardNumber;
    private StringBuffer ccv;
    private StringBuffer dueYear;
    private StringBuffer dueMonth;

    /**
     * With a null context the constructor returns early, leaving every field null, so getPrime on
     * such a card throws.
     */
    public TPDCard(Context context, StringBuffer cardNumber, StringBuffer dueMonth, StringBuffer dueYear, StringBuffer ccv) {
        if (context == null) {
            return;
        }
        this.context = context;
        // Null buffers are swapped for empty ones so later delete and append calls need no null
        // checks.
        this.cardNumber = cardNumber == null ? new StringBuffer("") : cardNumber;
        this.dueMonth = dueMonth == null ? new StringBuffer("") : dueMonth;
        this.dueYear = dueYear == null ? new StringBuffer("") : dueYear;
        this.ccv = ccv == null ? new StringBuffer("") : ccv;

        setup = TPDSetup.getInstance(context);
    }

    public TPDCard(Context context, StringBuffer cardNumber, StringBuffer dueMonth, StringBuffer dueYear) {
        this(context, cardNumber, dueMonth, dueYear, new StringBuffer(""));
    }

    //region <Public Functions>

    /**
     * Get Prime with a @TPDForm object.
     *
     * @param form The Class TPDForm.
     * @return An object who sets up by a @TPDForm object, or null if form is null.
     */
    public static TPDCard setup(TPDForm form) {
        // A null form gives null, not a card.
        if (form == null) {
            return null;
        }
        // Fresh empty buffers are passed in; getPrime fills them from the form.
        TPDCard card = new TPDCard(form.getContext(), new StringBuffer(""),
                new StringBuffer(""), new StringBuffer(""), new StringBuffer(""));
        card.setForm(form);
        return card;
    }

    /**
     * Valid the inputted data with card information.
     * Valid the card number and return the card type with it.
     * Valid the CCV with card type that we get before.
     *
     * @param cardNumber The inputted card number.
     * @param dueMonth   The inputted due month.
     * @param dueYear    The inputted due year.
     * @param ccv        The inputted CCV.
     * @return A result with the inputted data.
     */
    public static TPDCardValidationResult validate(StringBuffer cardNumber, StringBuffer dueMonth, StringBuffer dueYear, StringBuffer ccv) {
        // Each check is false when its input is null, and the card type stays Unknown when the
        // number is null.
        TPDCardValidationResult result = new TPDCardValidationResult();
        TPDCard.CardType cardType = TPDCard.CardType.Unknown;
        if (cardNumber != null) {
            // The type comes from a partial number, so it can be known before the number is
            // complete or valid.
            cardType = CardTypeMapper.getCardTypeEnumByCardType(CardTypeMapper.getCardTypeByPartialCardNumber(cardNumber));
        }

        Boolean isCardNumberValid = false;
        if (cardNumber != null) {
            isCardNumberValid = Validation.isCardNumberValid(cardNumber);
        }
        Boolean isDueDateValid = false;
        if (dueMonth != null && dueYear != null) {
            isDueDateValid = Validation.isDueDateValid(dueYear, dueMonth);
        }
        Boolean isCCVValid = false;
        if (ccv != null) {
            isCCVValid = Validation.isCardCCVAndCardTypeValid(ccv, cardType);
        }

        result.setCardType(cardType);
        result.setCardNumberValid(isCardNumberValid);
        result.setExpiryDateValid(isDueDateValid);
        result.setCCVValid(isCCVValid);

        return result;
    }

    //endregion

    //region <Callback Setting Functions>

    /**
     * Sets the callback that is told when getting the Prime fails.
     * Without a callback the failure is not reported.
     *
     * @param failureCallback The callback for failures.
     * @return This card.
     */
    public TPDCard onFailureCallback(TPDGetPrimeFailureCallback failureCallback) {
        this.failureCallback = failureCallback;
        return this;
    }

    public TPDCard onSuccessCallback(TPDCardGetPrimeSuccessCallback successCallback) {
        this.successCallback = successCallback;
        return this;
    }
    //endregion

    //region <Token Function>
    private void setForm(TPDForm form) {
        this.form = form;
    }

    /**
     * Reads the form into this card's buffers and requests a prime; results arrive through this
     * card's listener methods.
     */
    public void getPrime() {
        // Without a form, failure 88007 is reported only when a failure callback is set.
        if (form == null) {
            if (failureCallback != null) {
                failureCallback.onFailure(88007, "Input form not set");
            }
            return;
        }
        // Returns silently, with no callback, when the shared status says a prime cannot be
        // requested yet.
        if (TPDStatus.getInstance().isCanGetPrime() == false) {
            return;
        }
        // Buffers are emptied before appending so values from an earlier call do not run into the
        // new ones.
        cardNumber.delete(0, cardNumber.length());
        dueYear.delete(0, dueYear.length());
        dueMonth.delete(0, dueMonth.length());
        ccv.delete(0, ccv.length());

        cardNumber.append(form.getTotalCardNumber());
        dueYear.append(form.getDueYear());
        dueMonth.append(form.getDueMonth());
        ccv.append(form.getCCV());

        // The fixed reference "UNKNOWN" is stored as the token when the prime is requested from a
        // form.
        createToken("UNKNOWN");
    }

    public void createToken(String merchantReferenceData) {
        // The reference is stored in the token field before the request is made.
        token = merchantReferenceData;

        TPDAPIHelper.getPrime(context, setup.getAppID(), setup.getAppKey(), cardNumber, dueYear, dueMonth,
                ccv, setup.getRbaDeviceId(), this);
    }

    //endregion

    //region <TPDTaskListener>
    @Override
    public void onTaskFailed(int status, String reportMsg, TPDAPIHelper.TPDAPI api) {
        // Only GetPrime results are expected; any other API is logged and ignored.
        switch (api) {
            case GetPrime:
                if (failureCallback != null) {
                    failureCallback.onFailure(status, reportMsg);
                }
                break;
            default:
                SDKLog.e("TPDCard", "Wrong tpdApi:" + api);
        }
    }

    @Override
    public void onTaskSuccess(JSONObject response, TPDAPIHelper.TPDAPI api) {
        switch (api) {
            case GetPrime:
                String cardIdentifier, prime;
                TPDCardInfoDto cardInfoDto;
                TPDMerchantReferenceInfoDto merchantReferenceInfoDto;
                try {
                    cardIdentifier = response.getString("card_identifier");
                    // A missing "card_identifier", "card.prime" or "cardinfo" key throws
                    // JSONException and is reported as -4; "merchant_reference_info" is optional.
                    prime = response.getJSONObject("card").getString("prime");
                    cardInfoDto = TPDCardInfoDto.valueOf(response.getJSONObject("cardinfo"));
                    merchantReferenceInfoDto = TPDMerchantReferenceInfoDto.valueOf(response.optJSONObject("merchant_reference_info"));
                    if (successCallback != null) {
                        successCallback.onSuccess(prime, cardInfoDto, cardIdentifier, merchantReferenceInfoDto);
                    }
                } catch (JSONException e) {
                    if (failureCallback != null) {
                        failureCallback.onFailure(-4, "Unknown Error");
                    }
                }
                break;
            default:
                SDKLog.e("TPDCard", "Wrong tpdApi:" + api);
        }
    }


    //endregion

    //region <Enum>
    public enum CardType {
        /**
         * The numbers are not in declaration order: JCB is 1 and Visa is 2.
         */
        Unknown(0),
        Visa(2),
        MasterCard(3),
        JCB(1),
        AmericanExpress(4),
        UnionPay(5);

        private int value;

        CardType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum AuthMethod {
        PanOnly("PAN_ONLY"),
        Cryptogram3DS("CRYPTOGRAM_3DS");

        private String value;

        AuthMethod(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }
    //endregion

}
