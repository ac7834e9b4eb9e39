/*
 * Binds the dialog_match_done layout, a LinearLayoutCompat root holding a finish Button, a
 * CheckBox and title and content TextViews. Both inflate overloads end in bind, which resolves the
 * four children by ID in field order and throws a NullPointerException naming the first missing
 * one. After a successful bind the views are held in final fields and never reassigned.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogMatchDoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Button btnFinish;

    @NonNull
    public final CheckBox cbHideForever;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogTitle;

    private DialogMatchDoneBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnFinish,
            @NonNull CheckBox cbHideForever, @NonNull TextView tvDialogContent,
            @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.cbHideForever = cbHideForever;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMatchDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMatchDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root; parent only supplies
        // fitting layout params.
        View root = inflater.inflate(R.layout.dialog_match_done, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMatchDoneBinding bind(@NonNull View rootView) {
        // The ID being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // Lookups follow field order and stop at the first null; e.g. btn_finish and
            // cb_hide_forever found but tv_dialog_content missing leaves id at
            // R.id.tv_dialog_content.
            id = R.id.btn_finish;
            Button btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.cb_hide_forever;
            CheckBox cbHideForever = ViewBindings.findChildViewById(rootView, id);
            if (cbHideForever == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content;
            TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root and throws ClassCastException for any
            // other type.
            return new DialogMatchDoneBinding((LinearLayoutCompat) rootView, btnFinish, cbHideForever,
                    tvDialogContent, tvDialogTitle);
        }
        // getResourceName converts the ID to its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
