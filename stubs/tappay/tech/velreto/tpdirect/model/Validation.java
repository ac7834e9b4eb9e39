// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: checks of app and card fields.
package tech.velreto.tpdirect.model;

import java.util.Calendar;

import tech.velreto.tpdirect.api.TPDCard;

public final class Validation {
    private Validation() {
    }

    public static boolean isAppIDValid(int appId) {
        return appId > 0;
    }

    public static boolean isAppKeyValid(String appKey) {
        return appKey != null && !appKey.isEmpty();
    }

    /** 13 to 19 digits passing the Luhn check. */
    public static boolean isCardNumberValid(StringBuffer number) {
        if (!isDigits(number, 13, 19)) {
            return false;
        }
        int sum = 0;
        for (int i = number.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = number.charAt(i) - '0';
            if (n % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** A month 01-12 and a year (YY or YYYY) not before this month. */
    public static boolean isDueDateValid(StringBuffer year, StringBuffer month) {
        if (!isDigits(month, 1, 2) || !(isDigits(year, 2, 2) || isDigits(year, 4, 4))) {
            return false;
        }
        int m = Integer.parseInt(month.toString());
        int y = Integer.parseInt(year.toString());
        if (year.length() == 2) {
            y += 2000;
        }
        Calendar now = Calendar.getInstance();
        int thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        return m >= 1 && m <= 12 && y * 12 + m >= thisMonth;
    }

    public static boolean isCCVValid(StringBuffer ccv) {
        return isDigits(ccv, 3, 4);
    }

    /** American Express takes 4 digits, the other card types 3. */
    public static boolean isCardCCVAndCardTypeValid(StringBuffer ccv, TPDCard.CardType cardType) {
        if (cardType == TPDCard.CardType.Unknown) {
            return isCCVValid(ccv);
        }
        int length = cardType == TPDCard.CardType.AmericanExpress ? 4 : 3;
        return isDigits(ccv, length, length);
    }

    private static boolean isDigits(StringBuffer text, int min, int max) {
        if (text == null || text.length() < min || text.length() > max) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
