// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: the merchant's reference data of a prime response, if any.
package tech.velreto.tpdirect.callback.dto;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class TPDMerchantReferenceInfoDto {
    private final List<String> affiliateCodes = new ArrayList<>();

    /** Null when the response has no merchant reference data. */
    public static TPDMerchantReferenceInfoDto valueOf(JSONObject json) {
        if (json == null) {
            return null;
        }
        TPDMerchantReferenceInfoDto dto = new TPDMerchantReferenceInfoDto();
        JSONArray codes = json.optJSONArray("affiliate_codes");
        for (int i = 0; codes != null && i < codes.length(); i++) {
            dto.affiliateCodes.add(codes.optString(i));
        }
        return dto;
    }

    public List<String> getAffiliateCodes() {
        return affiliateCodes;
    }
}
