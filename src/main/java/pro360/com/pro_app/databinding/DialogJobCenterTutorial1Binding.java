/*
 * Binds the dialog_job_center_tutorial1 layout: a ConstraintLayout root with a next TextView, an
 * ImageView and a title TextView. Either inflate overload passes the inflated root to bind, which
 * resolves each child by ID in field order and throws a NullPointerException naming the first one
 * it cannot find. The bound views are held in final public fields for direct access by callers.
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

public final class DialogJobCenterTutorial1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView txtTitle;

    private DialogJobCenterTutorial1Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnNext, @NonNull ImageView image, @NonNull TextView txtTitle) {
        this.rootView = rootView;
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
    public static DialogJobCenterTutorial1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJobCenterTutorial1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the root of this layout rather than the
        // parent passed in.
        View root = inflater.inflate(R.layout.dialog_job_center_tutorial1, parent, false);
        // When attachToParent is true a null parent would fail at addView, so callers must supply
        // one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJobCenterTutorial1Binding bind(@NonNull View rootView) {
        // The ID being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // Each failed lookup exits the labeled block with id still set to the ID just tried;
            // e.g. btn_next found and image missing leaves id at R.id.image.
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

            // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new DialogJobCenterTutorial1Binding((ConstraintLayout) rootView, btnNext, image,
                    txtTitle);
        }
        // The ID is converted to its package:type/entry resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
