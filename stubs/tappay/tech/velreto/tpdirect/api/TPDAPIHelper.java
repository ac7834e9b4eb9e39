// Stand-in for the TapPay Direct SDK's request helper (tech.velreto.tpdirect), which no registry serves: checks the card and computes the prime here, sending nothing.
package tech.velreto.tpdirect.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.model.Validation;
import tech.velreto.tpdirect.utils.CardTypeMapper;

public class TPDAPIHelper {

    /**
     * Invalid app or card data fails with 88004; otherwise the prime is a hash of app id, card
     * number, expiry and CCV. The card buffers are wiped afterwards either way.
     */
    protected static void getPrime(Context context, int appId, String appKey, StringBuffer cardNumber, StringBuffer dueYear,
                                   StringBuffer dueMonth, StringBuffer ccv, String rbaDeviceID, TPDTaskListener taskListener) {
        TPDAPI api = TPDAPI.GetPrime;
        try {
            boolean valid = Validation.isAppIDValid(appId) && Validation.isAppKeyValid(appKey)
                    && Validation.isCardNumberValid(cardNumber) && Validation.isDueDateValid(dueYear, dueMonth)
                    && (ccv.length() == 0 || Validation.isCCVValid(ccv));
            if (!valid) {
                if (taskListener != null) {
                    taskListener.onTaskFailed(88004, "Parameter Wrong Format", api);
                }
                return;
            }
            // Here the prime is made on the device from a hash of the card data and nothing is
            // sent, unlike the TapPay SDK, which sends the card to TapPay's server and gets the
            // prime back; the key and context are never sent anywhere, and rbaDeviceID plays no
            // part.
            String number = cardNumber.toString();
            JSONObject response = new JSONObject()
                    .put("card_identifier", sha256(number))
                    .put("card", new JSONObject().put("prime", "prime_" + sha256(appId + "|" + number + "|" + dueMonth + dueYear + "|" + ccv)))
                    .put("cardinfo", new JSONObject()
                            .put("bincode", number.substring(0, 6))
                            .put("lastfour", number.substring(number.length() - 4))
                            .put("type", CardTypeMapper.getCardTypeByPartialCardNumber(cardNumber)));
            if (taskListener != null) {
                taskListener.onTaskSuccess(response, api);
            }
        } catch (JSONException e) {
            if (taskListener != null) {
                taskListener.onTaskFailed(-4, "Unknown Error", api);
            }
        } finally {
            for (StringBuffer b : new StringBuffer[]{cardNumber, dueYear, dueMonth, ccv}) {
                b.delete(0, b.length());
            }
        }
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public enum TPDAPI {
        GetPrime
    }
}
