/*
 * Binds the dialog_image layout, a ConstraintLayout root containing a single AppCompatImageView.
 * Both inflate overloads end in bind, which resolves that one child by ID or throws naming it.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    private DialogImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root; adding it
        // manually below gives the same attachment while still returning the root.
        View root = inflater.inflate(R.layout.dialog_image, parent, false);
        // When attachToParent is true, parent must be non-null since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImageBinding bind(@NonNull View rootView) {
        // The ID being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // With only one required view, reaching the break always means R.id.image is the
            // missing ID.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DialogImageBinding((ConstraintLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
