/*
 * Turns a Google Pay payment token into a request for a prime and posts it over HTTPS on a
 * background thread. The result goes to a TPDTaskListener on the main thread. The constructor
 * parses the token and builds the whole body, and startTask passes that body to execute.
 * doInBackground returns either the server's JSON plus the HTTP status, or an error marker.
 * onPostExecute maps that object to a listener call. Each instance can be executed only once.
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

public class GetGooglePayPrimeTask extends AsyncTask<JSONObject, Void, JSONObject> {

    protected final static String TAG = "GetGooglePayPrimeTask";
    private WeakReference<Context> contextRef;
    private String url;
    private TPDAPIHelper.TPDAPI api;
    private TPDTaskListener listener;
    private JSONObject params;
    private String appKey;
    private int connectTimeout = 4000;
    /**
     * Timeouts are in milliseconds: 4000 to connect and 30000 to read. A timeout throws in
     * doInBackground, which ends as failure -3.
     */
    private int readTimeout = 30000;

    /**
     * Unlike the other prime tasks, this body starts as an empty JSONObject, not
     * TPDRequestHelper.createBaseParams. Any malformed token or missing key throws JSONException
     * back to the caller.
     */
    public GetGooglePayPrimeTask(Context context, final String url, final int appId, final String appKey, final String appName, final String payToken, TPDTaskListener listener, TPDAPIHelper.TPDAPI api) throws JSONException {
        this.contextRef = new WeakReference<Context>(context);
        this.url = url;
        this.listener = listener;
        this.api = api;
        this.appKey = appKey;

        //common params
        params = new JSONObject();
        params.put("app_id", appId);
        params.put("app_key", appKey);
        params.put("app_name", appName);

        //use GooglePayToken convert to pay_token_data
        JSONObject ObjectPayToken = new JSONObject(payToken);
        String signature="", protocolVersion="", ephemeralPublicKey="", encryptedMessage="", tag="";
        // In the wrapped layout, signature and protocolVersion are read at the top level.
        // signedMessage is itself a JSON-encoded string, so it is parsed again to reach the three
        // encryption fields.
        if (ObjectPayToken.has("signedMessage")) {
            signature = ObjectPayToken.getString("signature");
            protocolVersion = ObjectPayToken.getString("protocolVersion");
            JSONObject signedMessageObj = new JSONObject(ObjectPayToken.getString("signedMessage"));
            ephemeralPublicKey = signedMessageObj.getString("ephemeralPublicKey");
            encryptedMessage = signedMessageObj.getString("encryptedMessage");
            tag = signedMessageObj.getString("tag");
        } else {
            ephemeralPublicKey = ObjectPayToken.getString("ephemeralPublicKey");
            encryptedMessage = ObjectPayToken.getString("encryptedMessage");
            tag = ObjectPayToken.getString("tag");
        }

        // pay_token_data always carries the same five keys in both layouts, so the server sees one
        // shape.
        JSONObject Object = new JSONObject();
        Object.put("signature", signature);
        Object.put("protocolVersion", protocolVersion);
        Object.put("ephemeralPublicKey", ephemeralPublicKey);
        Object.put("encryptedMessage", encryptedMessage);
        Object.put("tag", tag);

        params.put("pay_token_data",Object);
        // platform_type is the integer 1 here, where the other prime tasks send a string.
        params.put("platform_type",  1);
        params.put("tappay_sdk_version", "3.3.2");
    }

    @Override
    protected JSONObject doInBackground(JSONObject... params) {
        JSONObject response = null;
        StringBuilder result = new StringBuilder("");
        response = new JSONObject();
        HttpsURLConnection connection = null;
        try {
            // The sentinel Integer.MAX_VALUE stays in place whenever a step below throws.
            // onPostExecute then sees a value other than 200 and reports -3.
            response.put("respcode", Integer.MAX_VALUE);
            Context context = contextRef.get();
            // If the weakly held Context has been collected, null is returned. getInt on null
            // throws in onPostExecute, which reports -4.
            if (context == null) {
                return null;
            }

            URL obj = new URL(url);
            connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(obj.openConnection());
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("x-api-key", TPDSetup.getInstance(context).getAppKey());
            connection.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
            connection.setRequestProperty("origin", this.appKey);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            TPDRequestHelper.prepareConnection(context, connection);

            //Check Connection
            TPDResultDto checkResult = TPDRequestHelper.checkConnection(context, connection);
            // Pre-check failures are stored as result_code and message. onPostExecute checks these
            // first, before the HTTP status.
            if (!checkResult.isSuccess()) {
                response.put("result_code", checkResult.getResultCode());
                response.put("message", checkResult.getMessage());
                return response;
            }

            //Do Request
            OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream());
            SDKLog.d(TAG, "x-api-key=***");
            SDKLog.d(TAG, "request url=" + url);
            // params[0] is the body built in the constructor. This parameter hides the field.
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
            // A non-JSON body throws here, and the earlier sentinel object is returned instead.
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
                // Order of checks: result_code, then HTTP 200 with body status 0 as success. For
                // example, {"status":3,"msg":"x"} at 200 calls onTaskFailed(3, "x", api). Any
                // other HTTP code gives -3, and a missing status or msg gives -4.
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
     * AsyncTask allows one execute per instance, so calling this twice throws.
     */
    public void startTask() {
        execute(params);
    }

}
