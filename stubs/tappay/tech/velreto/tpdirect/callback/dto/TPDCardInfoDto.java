// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: what a prime response tells about the card.
package tech.velreto.tpdirect.callback.dto;

import org.json.JSONObject;

public final class TPDCardInfoDto {
    private final String binCode;
    private final String lastFour;
    private final int cardType;

    private TPDCardInfoDto(String binCode, String lastFour, int cardType) {
        this.binCode = binCode;
        this.lastFour = lastFour;
        this.cardType = cardType;
    }

    public static TPDCardInfoDto valueOf(JSONObject json) {
        return new TPDCardInfoDto(json.optString("bincode"), json.optString("lastfour"), json.optInt("type"));
    }

    public String getBinCode() {
        return binCode;
    }

    public String getLastFour() {
        return lastFour;
    }

    public int getCardType() {
        return cardType;
    }
}
