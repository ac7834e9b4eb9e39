/*
 * Sends app credentials and a card CCV as JSON in an HTTPS POST and reports the parsed reply to a
 * listener. The constructor builds the request body, startTask hands it to execute, doInBackground
 * sends it and reads the reply off the main thread, and onPostExecute turns that result into
 * onTaskSuccess or onTaskFailed. The CCV is kept in a caller-supplied StringBuffer, which
 * doInBackground empties once the reply is read or an exception is caught.
 */
package tech.velreto.tpdirect.model;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import tech.velreto.tpdirect.api.TPDAPIHelper;
import tech.velreto.tpdirect.api.TPDSetup;
import tech.velreto.tpdirect.constant.TPDConstants;
import tech.velreto.tpdirect.dto.TPDResultDto;
import tech.velreto.tpdirect.utils.SDKLog;

public class GetCcvPrimeTask extends AsyncTask<JSONObject, Void, JSONObject> {

    private WeakReference<Context> contextRef;
    private String url;
    private final String appKey;
    private JSONObject requestJson;
    /**
     * Same object the caller passed in, so clearing it also empties the caller's copy.
     */
    private StringBuffer ccvBuffer;

    private TPDTaskListener listener;
    private TPDAPIHelper.TPDAPI api;

    // 4000 = 4 seconds
    private int connectTimeout = 4000;
    private int readTimeout = 30000;

    public GetCcvPrimeTask(Context context, String url, int appId, String appKey, String appName, String deviceId, StringBuffer ccvBuffer, TPDTaskListener listener, TPDAPIHelper.TPDAPI api) throws JSONException {
        this.contextRef = new WeakReference<>(context);
        this.url = url;
        this.listener = listener;
        this.api = api;
        this.appKey = appKey;
        this.requestJson = new JSONObject();
        this.ccvBuffer = ccvBuffer;

        this.requestJson.put("app_id", appId);
        this.requestJson.put("app_key", appKey);
        this.requestJson.put("app_name", appName);
        this.requestJson.put("device_id", deviceId);
        this.requestJson.put("platform_type", TPDConstants.DEVICE_TYPE_ANDROID);
        this.requestJson.put("tappay_sdk_version", "3.3.2");

        // The buffer itself is stored, so its text is written into the body when
        // params[0].toString() runs in doInBackground, before it is cleared.
        this.requestJson.put("ccv", ccvBuffer);
    }

    private void clearCcvBuffer() {
        if (this.ccvBuffer != null) {
            // Empties in place rather than replacing the reference, so every holder of this buffer
            // sees it empty.
            this.ccvBuffer.delete(0, this.ccvBuffer.length());
        }
    }

    @Override
    protected JSONObject doInBackground(JSONObject... params) {
        HttpsURLConnection conn = null;
        StringBuilder sb = new StringBuilder("");
        String line = "";
        OutputStreamWriter wr;
        BufferedReader reader = null;
        JSONObject result = new JSONObject();

        try {
            // Sentinel: if no real response code is stored, onPostExecute sees a code other than
            // 200 and reports -3.
            result.put("respcode", Integer.MAX_VALUE);

            Context context = contextRef.get();
            if (context == null) {
                // A null result makes result.getInt throw in onPostExecute, whose catch reports -4
                // when a listener is set.
                return null;
            }

            URL url2 = new URL(this.url);
            conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url2.openConnection());
            conn.setConnectTimeout(connectTimeout); // Set connect timeout
            conn.setReadTimeout(readTimeout); // Set read timeout
            conn.setRequestProperty("Content-Type", "application/json");
            // The header key comes from TPDSetup while origin uses the constructor's appKey.
            conn.setRequestProperty("x-api-key", TPDSetup.getInstance(context).getAppKey());
            conn.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
            conn.setRequestProperty("origin", this.appKey);

            /*
             *    When using HttpURLConnection POST data,
             *    it will not immediately send http request to server. It does not open connection to server until getResponseCode method is invoked or getInputStream method is invoked.
             */
            conn.setRequestMethod("POST");
            conn.setDoInput(true);

            TPDRequestHelper.setupConnection(context, conn);

            TPDResultDto resultDto = TPDRequestHelper.checkConnection(context, conn);
            // A failed check is carried as result_code, which onPostExecute tests before the HTTP
            // code.
            if (!resultDto.isSuccess()) {
                result.put("result_code", resultDto.getResultCode());
                result.put("message", resultDto.getMessage());
                return result;
            }

            /*
             *     Getting outputStream will automatically sets the request method to POST
             */
            wr = new OutputStreamWriter(conn.getOutputStream());
            SDKLog.d("GetCcvPrimeTask", "x-api-key=[hidden]");
            SDKLog.d("GetCcvPrimeTask", "request url=" + this.url);
            // The body holds the CCV, so it is not logged.
            SDKLog.d("GetCcvPrimeTask", "request=[ Not showing request params here for avoiding toString method.]");

            // Send the parameter
            wr.write(params[0].toString());
            wr.flush();
            wr.close();

            int respCode = conn.getResponseCode();
            conn.getResponseMessage();

            reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));

            // Get the response string
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }

            // Close the readers
            reader.close();

            // Cleared only after the body has been sent and the reply read.
            this.clearCcvBuffer();

            SDKLog.d("GetCcvPrimeTask", "response=" + sb.toString());

            // A reply that is not JSON throws here, leaving result with only the sentinel code,
            // which becomes -3.
            result = new JSONObject(sb.toString());
            result.put("respcode", respCode);

        } catch (Exception e) {
            // Also cleared on any exception so the CCV does not stay in memory after a failed
            // request.
            this.clearCcvBuffer();

            String stackTrace = Log.getStackTraceString(e);
            SDKLog.e("GetCcvPrimeTask", "Exception occurred in doInBackground ,exception :" + stackTrace);
        }
        return result;
    }

    /* (non-Javadoc)
     * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
     */
    @Override
    protected void onPostExecute(JSONObject result) {
        super.onPostExecute(result);

        try {
            int respCode = result.getInt("respcode");
            if (this.listener != null) {
                // result_code is checked first, so a failed connection check is reported even
                // though respcode holds the sentinel.
                if (result.has("result_code")) {
                    this.listener.onTaskFailed(result.getInt("result_code"), result.getString("message"), this.api);
                } else if (respCode == 200) {
                    int status = result.getInt("status");
                    String msg = result.getString("msg");

                    // Only status 0 counts as success; any other status is passed on with the
                    // server's msg.
                    if (status == 0) {
                        this.listener.onTaskSuccess(result, this.api);
                    } else {
                        this.listener.onTaskFailed(status, msg, this.api);
                    }
                } else {
                    // Any code but 200, including the sentinel, is reported as -3.
                    this.listener.onTaskFailed(-3, "Internet Unavailable", this.api);
                }
            } else {
                // Do nothing if no Listener is set
            }

        } catch (Exception e) {
            if (this.listener != null) {
                // Reached on a null result or a missing status or msg field, giving -4.
                this.listener.onTaskFailed(-4, "Unknown Error", this.api);
            }
        }
    }

    public void startTask() {
        // An AsyncTask instance runs only once, so calling startTask a second time throws
        // IllegalStateException.
        execute(requestJson);
    }

}
