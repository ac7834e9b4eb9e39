// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: tells the card type from the leading digits.
package tech.velreto.tpdirect.utils;

import tech.velreto.tpdirect.api.TPDCard;
import tech.velreto.tpdirect.constant.TPDConstants;

public final class CardTypeMapper {
    private CardTypeMapper() {
    }

    /** One of TPDConstants.CARD_TYPE_*, from the prefixes in TPDConstants. */
    public static int getCardTypeByPartialCardNumber(StringBuffer number) {
        String digits = number == null ? "" : number.toString();
        if (startsWithAny(digits, TPDConstants.PREFIXES_AMERICAN_EXPRESS)) return TPDConstants.CARD_TYPE_AMERICAN_EXPRESS;
        if (startsWithAny(digits, TPDConstants.PREFIXES_JCB)) return TPDConstants.CARD_TYPE_JCB;
        if (startsWithAny(digits, TPDConstants.PREFIXES_VISA)) return TPDConstants.CARD_TYPE_VISA;
        if (startsWithAny(digits, TPDConstants.PREFIXES_MASTERCARD)) return TPDConstants.CARD_TYPE_MASTERCARD;
        if (startsWithAny(digits, TPDConstants.PREFIXES_UNION_PAY)) return TPDConstants.CARD_TYPE_UNION_PAY;
        return TPDConstants.CARD_TYPE_UNKNOWN;
    }

    public static TPDCard.CardType getCardTypeEnumByCardType(int cardType) {
        for (TPDCard.CardType type : TPDCard.CardType.values()) {
            if (type.getValue() == cardType) {
                return type;
            }
        }
        return TPDCard.CardType.Unknown;
    }

    private static boolean startsWithAny(String digits, String[] prefixes) {
        for (String prefix : prefixes) {
            if (digits.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
