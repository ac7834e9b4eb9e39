/*
 * Requests a LINE Pay prime from a server over HTTPS on a background thread. The outcome is
 * reported to a TPDTaskListener on the main thread. The constructor builds the JSON body, and
 * startTask gives it to execute. doInBackground posts the body and returns the server's reply with
 * the HTTP status added, or an error marker. onPostExecute turns that reply into a success or
 * failure callback. Each task object can be executed only once.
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
import tech.velreto.tpdirect.dto.TPDResultDto;
import tech.velreto.tpdirect.utils.SDKLog;

public class GetLinePayPrimeTask extends AsyncTask<JSONObject, Void, JSONObject> {

    protected final static String TAG = "GetLinePayPrimeTask";
    private WeakReference<Context> contextRef;
    private String url;
    private TPDAPIHelper.TPDAPI api;
    private TPDTaskListener listener;
    private JSONObject params;
    private String appKey;
    /**
     * The timeouts are 4000 ms to connect and 30000 ms to read. Exceeding either throws in
     * doInBackground, which leads to failure -3.
     */
    private int connectTimeout = 4000;
    private int readTimeout = 30000;

    /**
     * Builds the body on top of TPDRequestHelper.createBaseParams and sends platform_type as the
     * string "3". A JSONException from a put is thrown to the caller, so no task is created.
     */
    public GetLinePayPrimeTask(Context context, final String url, final int appId, final String appKey, final String appName, boolean canOpenLineApp, String merchantAppLaunchUri, TPDTaskListener listener, TPDAPIHelper.TPDAPI api) throws JSONException {
        this.contextRef = new WeakReference<Context>(context);
        this.url = url;
        this.listener = listener;
        this.api = api;
        this.appKey = appKey;
        params = TPDRequestHelper.createBaseParams();
        params.put("app_id", appId);
        params.put("app_key", appKey);
        params.put("app_name", appName);
        params.put("platform_type", "3");
        // The caller's boolean is sent as a JSON boolean, together with the app launch URI the
        // server can send the user back to.
        params.put("can_open_line_app", canOpenLineApp);
        params.put("merchant_app_launch_uri",merchantAppLaunchUri);
        params.put("tappay_sdk_version", "3.3.2");
    }

    @Override
    protected JSONObject doInBackground(JSONObject... params) {
        JSONObject response = null;
        StringBuilder result = new StringBuilder("");
        response = new JSONObject();
        HttpsURLConnection connection = null;
        try {
            // The Integer.MAX_VALUE sentinel remains if any later step throws, and onPostExecute
            // then reports -3.
            response.put("respcode", Integer.MAX_VALUE);
            Context context = contextRef.get();
            // With the weakly held Context gone, null is returned. getInt on null throws in
            // onPostExecute, and the listener gets -4.
            if (context == null) {
                return null;
            }

            URL obj = new URL(url);
            connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(obj.openConnection());
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestProperty("Content-Type", "application/json");
            // x-api-key is read from the TPDSetup singleton, and origin uses the app key passed
            // in.
            connection.setRequestProperty("x-api-key", TPDSetup.getInstance(context).getAppKey());
            connection.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
            connection.setRequestProperty("origin", this.appKey);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);

            // Runs after all headers and the method are set, so the helper sees the finished
            // configuration before the pre-check.
            TPDRequestHelper.prepareConnection(context, connection);

            //Check Connection
            TPDResultDto checkResult = TPDRequestHelper.checkConnection(context, connection);
            // On a failed check, result_code and message are returned. onPostExecute gives them
            // priority over the HTTP status.
            if (!checkResult.isSuccess()) {
                response.put("result_code", checkResult.getResultCode());
                response.put("message", checkResult.getMessage());
                return response;
            }

            //Do Request
            OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream());
            SDKLog.d(TAG, "x-api-key=***");
            SDKLog.d(TAG, "request url=" + url);
            // params[0] is the body handed over by startTask. This parameter hides the field.
            SDKLog.d(TAG, "request=" + params[0].toString());
            out.write(params[0].toString());
            out.flush();
            out.close();

            //Get Response
            int statusCode = connection.getResponseCode();
            String statusMsg = connection.getResponseMessage();
            String line;
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            reader.close();
            SDKLog.d(TAG, "response=" + result.toString());
            // If parsing fails, the earlier sentinel object is what gets returned.
            response = new JSONObject(result.toString());
            response.put("respcode", statusCode);
        } catch (Exception e) {
            SDKLog.e(TAG, "Exception occurred in doInBackground ,exception :" + Log.getStackTraceString(e));
        }
        return response;
    }

    @Override
    protected void onPostExecute(JSONObject response) {
        super.onPostExecute(response);
        try {
            int statusCode = response.getInt("respcode");

            if (listener != null) {
                // result_code is checked first, then HTTP 200. For example, 200 with {"status":0}
                // calls onTaskSuccess, and 200 with {"status":2,"msg":"m"} calls onTaskFailed(2,
                // "m", api). Other codes give -3, and a missing status or msg gives -4.
                if (response.has("result_code")) {
                    listener.onTaskFailed(response.getInt("result_code"), response.getString("message"), api);
                } else if (statusCode == 200) {
                    int status = response.getInt("status");
                    String msg = response.getString("msg");

                    if (status == 0) {
                        listener.onTaskSuccess(response, api);
                    } else {
                        listener.onTaskFailed(status, msg, api);
                    }
                } else {
                    listener.onTaskFailed(-3, "Internet Unavailable", api);
                }
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onTaskFailed(-4, "Unknown Error", api);
            }
        }
    }

    /**
     * Calling this twice on one instance makes AsyncTask throw.
     */
    public void startTask() {
        execute(params);
    }

}
