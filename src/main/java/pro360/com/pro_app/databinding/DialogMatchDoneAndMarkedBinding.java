/*
 * Binds the dialog_match_done_and_marked layout, a LinearLayoutCompat root holding two Buttons, a
 * CheckBox and an ImageView. Both inflate overloads send the inflated root to bind, which checks
 * the four children by ID in field order and throws a NullPointerException naming the first one
 * absent. A successful bind keeps all views in final fields.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogMatchDoneAndMarkedBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Button btnFilterMarked;

    @NonNull
    public final Button btnFinish;

    @NonNull
    public final CheckBox cbHideForever;

    /**
     * Bound from the imageView2 ID, whose camelCase form differs from the snake_case IDs of the
     * other views.
     */
    @NonNull
    public final ImageView imageView2;

    private DialogMatchDoneAndMarkedBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull Button btnFilterMarked, @NonNull Button btnFinish,
            @NonNull CheckBox cbHideForever, @NonNull ImageView imageView2) {
        this.rootView = rootView;
        this.btnFilterMarked = btnFilterMarked;
        this.btnFinish = btnFinish;
        this.cbHideForever = cbHideForever;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMatchDoneAndMarkedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMatchDoneAndMarkedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; parent is passed only for
        // its layout params.
        View root = inflater.inflate(R.layout.dialog_match_done_and_marked, parent, false);
        // attachToParent true with a null parent throws at addView, so a parent must be supplied
        // in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMatchDoneAndMarkedBinding bind(@NonNull View rootView) {
        // The ID being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // The first failed lookup ends the block; e.g. both buttons found but cb_hide_forever
            // missing leaves id at R.id.cb_hide_forever, and imageView2 is never searched.
            id = R.id.btn_filter_marked;
            Button btnFilterMarked = ViewBindings.findChildViewById(rootView, id);
            if (btnFilterMarked == null) {
                break missingId;
            }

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

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // The layout root must be a LinearLayoutCompat, otherwise this cast throws
            // ClassCastException.
            return new DialogMatchDoneAndMarkedBinding((LinearLayoutCompat) rootView,
                    btnFilterMarked, btnFinish, cbHideForever, imageView2);
        }
        // The numeric ID is turned into its package:type/entry resource name so the message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
