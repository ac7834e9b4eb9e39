// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: told the CCV form's status after each change.
package tech.velreto.tpdirect.callback;

import tech.velreto.tpdirect.model.TPDCcvStatus;

public interface TPDCcvFormUpdateListener {
    void onFormUpdated(TPDCcvStatus status);
}
