/*
 * Fetches a JKO Pay prime by posting a JSON body over HTTPS on a background thread. The outcome is
 * delivered to a TPDTaskListener on the main thread. The constructor fills the body once and
 * startTask hands it to execute. doInBackground sends the body and returns the server's JSON with
 * the HTTP status, or an error marker. onPostExecute routes that object to onTaskSuccess or
 * onTaskFailed. A single instance can be started only once.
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

public class GetJkoPayPrimeTask extends AsyncTask<JSONObject, Void, JSONObject> {

    protected final static String TAG = "GetJkoPayPrimeTask";
    private WeakReference<Context> contextRef;
    private String url;
    private TPDAPIHelper.TPDAPI api;
    private TPDTaskListener listener;
    private JSONObject params;
    private String appKey;
    /**
     * Both values are in milliseconds, 4000 to connect and 30000 to read. A timeout throws in
     * doInBackground and ends as failure -3.
     */
    private int connectTimeout = 4000;
    private int readTimeout = 30000;
    
    /**
     * Starts from TPDRequestHelper.createBaseParams and adds the app identity, the deep links and
     * a fixed SDK version. platform_type is the string "3". A JSONException from any put reaches
     * the caller.
     */
    public GetJkoPayPrimeTask(Context context, final String url, final int appId, final String appKey, final String appName, String merchantUniversalLinks, String merchantAppLaunchUri, TPDTaskListener listener, TPDAPIHelper.TPDAPI api) throws JSONException {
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

//        Deeplink
        params.put("merchant_universal_links",merchantUniversalLinks);
        // Both deep-link values go in as given. JSONObject.put drops a key when its value is null.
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
            // Integer.MAX_VALUE marks that no HTTP status is known yet. An exception anywhere
            // below leaves it there, so the listener gets -3.
            response.put("respcode", Integer.MAX_VALUE);
            Context context = contextRef.get();
            // The Context is held weakly. Once it is collected, null is returned, and
            // onPostExecute throws on getInt and reports -4.
            if (context == null) {
                return null;
            }

            URL obj = new URL(url);
            connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(obj.openConnection());
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestProperty("Content-Type", "application/json");
            // The header key comes from TPDSetup, and origin carries the constructor's app key.
            connection.setRequestProperty("x-api-key", TPDSetup.getInstance(context).getAppKey());
            connection.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
            connection.setRequestProperty("origin", this.appKey);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            TPDRequestHelper.prepareConnection(context, connection);

            //Check Connection
            TPDResultDto checkResult = TPDRequestHelper.checkConnection(context, connection);
            // A failed pre-check is reported through result_code and message. onPostExecute checks
            // these before the HTTP status.
            if (!checkResult.isSuccess()) {
                response.put("result_code", checkResult.getResultCode());
                response.put("message", checkResult.getMessage());
                return response;
            }

            //Do Request
            OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream());
            SDKLog.d(TAG, "x-api-key=***");
            SDKLog.d(TAG, "request url=" + url);
            // params[0] is the body from startTask. This parameter hides the params field.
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
            // An unparsable body throws here, and the older object holding the sentinel is
            // returned.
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
                // Decision order: result_code first, then HTTP 200. At 200, body status 0 calls
                // onTaskSuccess with the whole object, and status 7 calls onTaskFailed(7, msg,
                // api). Other HTTP codes give -3, and a missing status or msg gives -4.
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
     * execute may run only once per AsyncTask, so a second call throws.
     */
    public void startTask() {
        execute(params);
    }

}
