// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: the card form's field checks, shared with TPDCard.
package tech.velreto.tpdirect.model;

public final class TPDStatus {
    private static final TPDStatus INSTANCE = new TPDStatus();
    private boolean cardNumberValid;
    private boolean expiryDateValid;
    private boolean ccvValid;

    public static TPDStatus getInstance() {
        return INSTANCE;
    }

    public void setCardNumberValid(boolean valid) {
        cardNumberValid = valid;
    }

    public void setExpiryDateValid(boolean valid) {
        expiryDateValid = valid;
    }

    public void setCcvValid(boolean valid) {
        ccvValid = valid;
    }

    /** True when number, expiry and CCV all passed their checks. */
    public boolean isCanGetPrime() {
        return cardNumberValid && expiryDateValid && ccvValid;
    }
}
