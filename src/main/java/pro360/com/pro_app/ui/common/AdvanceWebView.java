package pro360.com.pro_app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * A WebView that answers the page's file inputs: a file chooser opened from the hosting activity,
 * whose result the activity hands back through onActivityResult.
 */
public class AdvanceWebView extends WebView {
    protected WeakReference<Activity> mActivity = new WeakReference<>(null);
    protected ValueCallback<Uri> mFileUploadCallbackFirst;
    protected ValueCallback<Uri[]> mFileUploadCallbackSecond;
    protected String mUploadableFileTypes = "*/*";
    protected int mRequestCodeFilePicker = 51426;

    public AdvanceWebView(Context context) {
        this(context, null, 0);
    }

    public AdvanceWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvanceWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) mActivity = new WeakReference<>((Activity) c);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                boolean multiple = fileChooserParams != null
                        && fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;
                openFileInput(null, filePathCallback, multiple);
                return true;
            }
        });
    }

    protected void openFileInput(ValueCallback<Uri> fileUploadCallbackFirst,
                                 ValueCallback<Uri[]> fileUploadCallbackSecond, boolean allowMultiple) {
        if (mFileUploadCallbackFirst != null) mFileUploadCallbackFirst.onReceiveValue(null);
        mFileUploadCallbackFirst = fileUploadCallbackFirst;
        if (mFileUploadCallbackSecond != null) mFileUploadCallbackSecond.onReceiveValue(null);
        mFileUploadCallbackSecond = fileUploadCallbackSecond;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (allowMultiple) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setType(mUploadableFileTypes);
        Activity activity = mActivity.get();
        if (activity != null) {
            activity.startActivityForResult(Intent.createChooser(intent, null), mRequestCodeFilePicker);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != mRequestCodeFilePicker) return;
        Uri data = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        if (mFileUploadCallbackFirst != null) {
            mFileUploadCallbackFirst.onReceiveValue(data);
            mFileUploadCallbackFirst = null;
        } else if (mFileUploadCallbackSecond != null) {
            mFileUploadCallbackSecond.onReceiveValue(data == null ? null : new Uri[]{data});
            mFileUploadCallbackSecond = null;
        }
    }
}
