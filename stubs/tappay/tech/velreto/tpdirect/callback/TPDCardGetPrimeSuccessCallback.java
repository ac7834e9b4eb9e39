// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: told the prime of a card.
package tech.velreto.tpdirect.callback;

import tech.velreto.tpdirect.callback.dto.TPDCardInfoDto;
import tech.velreto.tpdirect.callback.dto.TPDMerchantReferenceInfoDto;

public interface TPDCardGetPrimeSuccessCallback {
    void onSuccess(String prime, TPDCardInfoDto cardInfo, String cardIdentifier, TPDMerchantReferenceInfoDto merchantReferenceInfo);
}
