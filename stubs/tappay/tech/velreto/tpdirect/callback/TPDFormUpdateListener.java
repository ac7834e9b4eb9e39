// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: told the card form's status after each change.
package tech.velreto.tpdirect.callback;

import tech.velreto.tpdirect.model.TPDStatus;

public interface TPDFormUpdateListener {
    void onFormUpdated(TPDStatus status);
}
