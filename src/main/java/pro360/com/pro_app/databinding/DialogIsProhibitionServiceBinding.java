/*
 * Binds the dialog_is_prohibition_service layout, whose ConstraintLayout root holds two ImageViews
 * and a TextView. Both inflate overloads delegate to bind, which resolves the three children by ID
 * and throws on the first one missing. The root itself is exposed twice, once through getRoot and
 * once as viewIsProhibition.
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

public final class DialogIsProhibitionServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgProhibitionWarning;

    @NonNull
    public final TextView tvProhibition;

    /**
     * Refers to the same object as rootView, not to a separate child view.
     */
    @NonNull
    public final ConstraintLayout viewIsProhibition;

    private DialogIsProhibitionServiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgArrow, @NonNull ImageView imgProhibitionWarning,
            @NonNull TextView tvProhibition, @NonNull ConstraintLayout viewIsProhibition) {
        this.rootView = rootView;
        this.imgArrow = imgArrow;
        this.imgProhibitionWarning = imgProhibitionWarning;
        this.tvProhibition = tvProhibition;
        this.viewIsProhibition = viewIsProhibition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIsProhibitionServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIsProhibitionServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root, not the parent; parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_is_prohibition_service, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIsProhibitionServiceBinding bind(@NonNull View rootView) {
        // The ID being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // Checks go in field order, so if img_arrow and img_prohibition_warning both exist but
            // tv_prohibition does not, id ends as R.id.tv_prohibition.
            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.img_prohibition_warning;
            ImageView imgProhibitionWarning = ViewBindings.findChildViewById(rootView, id);
            if (imgProhibitionWarning == null) {
                break missingId;
            }

            id = R.id.tv_prohibition;
            TextView tvProhibition = ViewBindings.findChildViewById(rootView, id);
            if (tvProhibition == null) {
                break missingId;
            }

            // The root view carries this role itself, so it is taken by cast instead of by a child
            // lookup, which searches only below the root.
            ConstraintLayout viewIsProhibition = (ConstraintLayout) rootView;

            return new DialogIsProhibitionServiceBinding((ConstraintLayout) rootView, imgArrow,
                    imgProhibitionWarning, tvProhibition, viewIsProhibition);
        }
        // The numeric ID is resolved to its package:type/entry resource name so the error message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
