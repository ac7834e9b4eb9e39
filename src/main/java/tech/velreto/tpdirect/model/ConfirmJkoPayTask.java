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
import tech.velreto.tpdirect.dto.TPDResultDto;
import tech.velreto.tpdirect.utils.SDKLog;

/**
 * Posts a url_id to the given URL and reports the JSON reply to the listener on the UI thread.
 */
public class ConfirmJkoPayTask extends AsyncTask<JSONObject, Void, JSONObject> {
	
	private WeakReference<Context> contextRef;
	private String url;
	private JSONObject requestJson;
	private TPDTaskListener listener;
	private TPDAPIHelper.TPDAPI api;

	// 4000 = 4 seconds
	private int connectTimeout = 4000;
	private int readTimeout = 30000;

	/**
	 * The context is held weakly so a pending request does not keep an Activity alive.
	 */
	public ConfirmJkoPayTask(Context context, String url, String urlId, TPDTaskListener listener, TPDAPIHelper.TPDAPI api) throws JSONException {
		this.contextRef = new WeakReference<>(context);
		this.url = url;
		this.listener = listener;
		this.api = api;
		this.requestJson = TPDRequestHelper.createRequestJson();
		this.requestJson.put("url_id", urlId);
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
			// Placeholder status that never equals 200. If an exception ends the request early,
			// onPostExecute then reports "Internet Unavailable".
			result.put("respcode", Integer.MAX_VALUE);

			Context context = contextRef.get();
			if (context == null) {
				// Returning null makes result.getInt throw in onPostExecute, which goes to the
				// catch there. That catch reports to listener only when it is set.
				return null;
			}

			URL url2 = new URL(this.url);
			conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url2.openConnection());
			conn.setConnectTimeout(connectTimeout); // Set connect timeout 
			conn.setReadTimeout(readTimeout); // Set read timeout
			conn.setRequestProperty("Content-Type", "application/json");
			conn.setRequestProperty("Content-Language", Locale.getDefault().getLanguage());
			/*
			 *	When using HttpURLConnection POST data,
			 *	it will not immediately send http request to server. It does not open connection to server until getResponseCode method is invoked or getInputStream method is invoked.
			 */
			conn.setRequestMethod("POST");
			conn.setDoInput(true);

			TPDRequestHelper.setupConnection(context, conn);

			// A failed check is carried in result_code and message. onPostExecute tests for
			// result_code before it looks at respcode.
			TPDResultDto resultDto = TPDRequestHelper.checkConnection(context, conn);
			if (!resultDto.isSuccess()) {
				result.put("result_code", resultDto.getResultCode());
				result.put("message", resultDto.getMessage());
				return result;
			}
			/*
			 *	 Getting outputStream will automatically sets the request method to POST
			 */
			wr = new OutputStreamWriter(conn.getOutputStream());
			SDKLog.d("ConfirmJkoPayTask", "x-api-key=[hidden]");
			SDKLog.d("ConfirmJkoPayTask", "request url=" + this.url);
			SDKLog.d("ConfirmJkoPayTask", "request=" + params[0].toString());

			// Send the parameter
			wr.write(params[0].toString());
			wr.flush();
			wr.close();

			// Read before getInputStream. For HTTP error codes getInputStream throws, so the real
			// code is lost and respcode stays Integer.MAX_VALUE.
			int respCode = conn.getResponseCode();
			conn.getResponseMessage();

			reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));

			// Get the response string
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}

			// Close the readers
			reader.close();

			SDKLog.d("ConfirmJkoPayTask", "response=" + sb.toString());
			
			// Replaces the placeholder object, so respcode must be put again after parsing.
			result = new JSONObject(sb.toString());
			result.put("respcode", respCode);

		} catch (Exception e) {
			String stackTrace = Log.getStackTraceString(e);
			SDKLog.e("ConfirmJkoPayTask", "Exception occurred in doInBackground ,exception :" + stackTrace);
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
			// Throws if result is null. The catch then reports -4 through the listener.
			int respCode = result.getInt("respcode");
			if (listener != null) {
				if (result.has("result_code")) {
					listener.onTaskFailed(result.getInt("result_code"), result.getString("message"), api);
				} else if (respCode == 200) {
					int status = result.getInt("status");
					String msg = result.getString("msg");

					// Success requires both HTTP 200 and a body status of 0. Any other status is
					// passed to the listener as the error code.
					if (status == 0) {
						listener.onTaskSuccess(result, api);
					} else {
						listener.onTaskFailed(status, msg, api);
					}
				} else {
					listener.onTaskFailed(-3, "Internet Unavailable", api);
				}
			} else {
				// Do nothing if no Listener is set
			}
			
		} catch (Exception e) {
			if (listener != null) {
				listener.onTaskFailed(-4, "Unknown Error", api);
			}
		}
	}
	
	public void startTask() {
		this.execute(requestJson);
	}
}
