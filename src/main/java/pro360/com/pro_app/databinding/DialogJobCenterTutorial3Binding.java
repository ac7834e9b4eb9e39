/*
 * Binds the dialog_job_center_tutorial3 layout, whose ConstraintLayout root holds a back TextView,
 * a next Button, a CheckBox, an ImageView and a title TextView. Both inflate overloads route the
 * inflated root into bind, which searches for the five children in field order and throws a
 * NullPointerException naming the first absent one. Once built, the binding keeps those five views
 * plus the root in final fields.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogJobCenterTutorial3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnBack;

    /**
     * Unlike the back control, next is looked up as a Button, so the layout's view with btn_next
     * must be a Button.
     */
    @NonNull
    public final Button btnNext;

    @NonNull
    public final CheckBox cbHideForever;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView txtTitle;

    private DialogJobCenterTutorial3Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnBack, @NonNull Button btnNext, @NonNull CheckBox cbHideForever,
            @NonNull ImageView image, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.cbHideForever = cbHideForever;
        this.image = image;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJobCenterTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJobCenterTutorial3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, with parent only
        // supplying layout params.
        View root = inflater.inflate(R.layout.dialog_job_center_tutorial3, parent, false);
        // With attachToParent true, a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJobCenterTutorial3Binding bind(@NonNull View rootView) {
        // The ID being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // The first lookup that returns null breaks out with id still set to it; e.g. btn_back
            // and btn_next present but cb_hide_forever absent leaves id at R.id.cb_hide_forever.
            id = R.id.btn_back;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cb_hide_forever;
            CheckBox cbHideForever = ViewBindings.findChildViewById(rootView, id);
            if (cbHideForever == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
            return new DialogJobCenterTutorial3Binding((ConstraintLayout) rootView, btnBack, btnNext,
                    cbHideForever, image, txtTitle);
        }
        // The integer ID is mapped to its package:type/entry resource name so the error shows
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
