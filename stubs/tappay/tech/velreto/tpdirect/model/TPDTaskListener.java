// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: told the result of a request.
package tech.velreto.tpdirect.model;

import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;

public interface TPDTaskListener {
    void onTaskFailed(int status, String reportMsg, TPDAPIHelper.TPDAPI api);

    void onTaskSuccess(JSONObject response, TPDAPIHelper.TPDAPI api);
}
