/*
 * Binds the dialog_job_center_tutorial2 layout, a ConstraintLayout root holding back and next
 * TextViews, an ImageView and a title TextView. Both inflate overloads finish in bind, which
 * checks the four children in field order and throws a NullPointerException naming the first
 * missing one. On success all views are stored in final fields, so the binding never changes after
 * construction.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogJobCenterTutorial2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView txtTitle;

    private DialogJobCenterTutorial2Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnBack, @NonNull TextView btnNext, @NonNull ImageView image,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.image = image;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJobCenterTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJobCenterTutorial2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means inflate returns the layout root itself; parent is used only for
        // the root's layout params.
        View root = inflater.inflate(R.layout.dialog_job_center_tutorial2, parent, false);
        // attachToParent true with a null parent fails at addView, so the pair must be consistent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJobCenterTutorial2Binding bind(@NonNull View rootView) {
        // The ID being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // Order of lookups decides which ID the error names: if btn_back is missing, later
            // views are never searched and id stays R.id.btn_back.
            id = R.id.btn_back;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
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

            // A root other than ConstraintLayout throws ClassCastException at this cast, after
            // every lookup has passed.
            return new DialogJobCenterTutorial2Binding((ConstraintLayout) rootView, btnBack, btnNext,
                    image, txtTitle);
        }
        // getResourceName converts the integer ID into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
