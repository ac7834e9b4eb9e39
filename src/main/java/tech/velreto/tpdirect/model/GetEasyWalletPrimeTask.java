/*
 * Asks a server for an Easy Wallet prime. A JSON body is posted over HTTPS on a background thread,
 * and the outcome goes to a TPDTaskListener on the main thread. The constructor builds the body
 * once and startTask hands it to execute. doInBackground sends it and folds the server's JSON, or
 * an error marker, into one object. onPostExecute turns that object into a success or failure
 * callback. Each instance runs at most once, because AsyncTask allows only a single execute.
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

public class GetEasyWalletPrimeTask extends AsyncTask<JSONObject, Void, JSONObject> {

    protected final static String TAG = "GetEasyWalletPrimeTask";
    private WeakReference<Context> contextRef;
    private String url;
    private TPDAPIHelper.TPDAPI api;
    private TPDTaskListener listener;
    private JSONObject params;
    private String appKey;
    /**
     * Timeouts are in milliseconds: 4 s to connect and 30 s to read. Going past either one throws
     * inside doInBackground, so respcode keeps its sentinel and the listener gets -3.
     */
    private int connectTimeout = 4000;
    private int readTimeout = 30000;
    
    /**
     * Builds the body from TPDRequestHelper.createBaseParams and adds the app identity, the
     * deep-link values and a fixed SDK version. platform_type is the string "3" here, not a
     * number. A JSONException reaches the caller, so no task is created.
     */
    public GetEasyWalletPrimeTask(Context context, final String url, final int appId, final String appKey, final String appName, String merchantUniversalLinks, String merchantAppLaunchUri, TPDTaskListener listener, TPDAPIHelper.TPDAPI api) throws JSONException {
        this.contextRef = new WeakReference<Context>(context);
        this.url = url;
        this.listener = listener;
        this.api = api;
        this.appKey = appKey;
        params = TPDRequestHelper.createBaseParams();
        params.put("app_id", appId);
        params.put("app_key", appKey);
        params.put("app_name", appName);
        params.put("platform_type",  "3");
        params.put("merchant_universal_links", merchantUniversalLinks);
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
            // Integer.MAX_VALUE means no HTTP status has been stored yet. If any later step throws
            // before the real code is put in, onPostExecute sees a value other than 200 and
            // reports -3.
            response.put("respcode", Integer.MAX_VALUE);
            Context context = contextRef.get();
            // The Context is held only weakly. If it has been collected, null is returned,
            // response.getInt then throws in onPostExecute, and the listener gets -4.
            if (context == null) {
                return null;
            }

            URL obj = new URL(url);
            connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(obj.openConnection());
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestProperty("Content-Type", "application/json");
            // x-api-key comes from the TPDSetup singleton, while origin uses the app key given to
            // the constructor.
            connection.setRequestProperty("x-api-key", TPDSetup.getInstance(context).getAppKey());
            connection.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
            connection.setRequestProperty("origin", this.appKey);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            TPDRequestHelper.prepareConnection(context, connection);

            //Check Connection
            TPDResultDto checkResult = TPDRequestHelper.checkConnection(context, connection);
            // A failed pre-check returns early with result_code and message. onPostExecute tests
            // these before the HTTP status, so the listener gets the helper's own code.
            if (!checkResult.isSuccess()) {
                response.put("result_code", checkResult.getResultCode());
                response.put("message", checkResult.getMessage());
                return response;
            }

            //Do Request
            OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream());
            SDKLog.d(TAG, "x-api-key=***");
            SDKLog.d(TAG, "request url=" + url);
            // params[0] is the body that startTask passed in. This parameter hides the field of
            // the same name.
            SDKLog.d(TAG, "request=" + params[0].toString());
            out.write(params[0].toString());
            out.flush();
            out.close();

            //Get Response
            int statusCode = connection.getResponseCode();
            String line;
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            reader.close();
            SDKLog.d(TAG, "response=" + result.toString());
            // If the body is not valid JSON this throws, and the earlier sentinel object is
            // returned instead.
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
                // Checks run in this order: a result_code key, then HTTP 200. For example,
                // respcode 200 with {"status":0} calls onTaskSuccess with the whole object, and
                // status 5 calls onTaskFailed(5, msg, api). Any other HTTP code gives -3. A
                // missing status or msg throws and gives -4.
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
     * A second call on the same instance makes AsyncTask throw IllegalStateException.
     */
    public void startTask() {
        execute(params);
    }

}
