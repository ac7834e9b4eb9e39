// Stand-in for Android-AdvancedWebView (im.delight), which no registry serves, under the name and package CustomWebView gives it: a WebView whose pages can pick files.
package pro360.com.pro_app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class AdvanceWebView extends WebView {
    protected WeakReference<Activity> mActivity;
    protected ValueCallback<Uri> mFileUploadCallbackFirst;
    protected ValueCallback<Uri[]> mFileUploadCallbackSecond;
    protected String mUploadableFileTypes = "*/*";
    protected int mRequestCodeFilePicker = 51426;

    public AdvanceWebView(Context context) {
        this(context, null);
    }

    public AdvanceWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvanceWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mActivity = new WeakReference<>(context instanceof Activity ? (Activity) context : null);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // A client that the app sets later replaces this one and ends file picking.
        // AdvancedWebView instead wraps such a client.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                openFileInput(null, callback, params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
                return true;
            }
        });
    }

    /** A page asks for files: keep its callback and let the user pick (the answer comes to onActivityResult). */
    protected void openFileInput(ValueCallback<Uri> fileUploadCallbackFirst, ValueCallback<Uri[]> fileUploadCallbackSecond, boolean allowMultiple) {
        mFileUploadCallbackFirst = fileUploadCallbackFirst;
        mFileUploadCallbackSecond = fileUploadCallbackSecond;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mUploadableFileTypes)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        Activity activity = mActivity.get();
        if (activity != null) {
            activity.startActivityForResult(Intent.createChooser(pick, null), mRequestCodeFilePicker);
        }
    }

    /** To be called by the hosting screen: hands the picked file (or none) to the page. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != mRequestCodeFilePicker) {
            return;
        }
        // Only getData is read, so files picked together as clip data are lost. AdvancedWebView
        // also reads the clip data.
        Uri picked = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        if (mFileUploadCallbackFirst != null) {
            mFileUploadCallbackFirst.onReceiveValue(picked);
        } else if (mFileUploadCallbackSecond != null) {
            mFileUploadCallbackSecond.onReceiveValue(picked == null ? null : new Uri[]{picked});
        }
        mFileUploadCallbackFirst = null;
        mFileUploadCallbackSecond = null;
    }
}
