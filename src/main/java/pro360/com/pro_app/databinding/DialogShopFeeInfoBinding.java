/*
 * Wraps the views of the dialog_shop_fee_info layout. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up the WebView, ImageView and TextView by id and
 * stores them, with the root, in a new instance. Every field is final and set only in the private
 * constructor, so callers can get a binding only through inflate or bind.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogShopFeeInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final WebView content;

    public final ImageView imageCancel;

    public final TextView textTitle;

    private DialogShopFeeInfoBinding(LinearLayout rootView, WebView content,
            ImageView imageCancel, TextView textTitle) {
        this.rootView = rootView;
        this.content = content;
        this.imageCancel = imageCancel;
        this.textTitle = textTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogShopFeeInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogShopFeeInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from parent
        // without adding the view. Attaching happens separately below, so when attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_shop_fee_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogShopFeeInfoBinding bind(View rootView) {

        int id;
        // Each step stores its id before the lookup, so a break leaves id holding the id of the
        // view that was not found.
        missingId: {
            id = R.id.content;
            WebView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.image_cancel;
            ImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
            if (imageCancel == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type fails here with
            // ClassCastException.
            return new DialogShopFeeInfoBinding((LinearLayout) rootView, content, imageCancel,
                    textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
