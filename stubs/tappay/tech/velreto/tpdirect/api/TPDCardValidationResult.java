// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: what TPDCard.validate found for each card field.
package tech.velreto.tpdirect.api;

public final class TPDCardValidationResult {
    private TPDCard.CardType cardType = TPDCard.CardType.Unknown;
    private boolean cardNumberValid;
    private boolean expiryDateValid;
    private boolean ccvValid;

    public TPDCard.CardType getCardType() {
        return cardType;
    }

    void setCardType(TPDCard.CardType cardType) {
        this.cardType = cardType;
    }

    public boolean isCardNumberValid() {
        return cardNumberValid;
    }

    void setCardNumberValid(boolean valid) {
        cardNumberValid = valid;
    }

    public boolean isExpiryDateValid() {
        return expiryDateValid;
    }

    void setExpiryDateValid(boolean valid) {
        expiryDateValid = valid;
    }

    public boolean isCCVValid() {
        return ccvValid;
    }

    void setCCVValid(boolean valid) {
        ccvValid = valid;
    }
}
