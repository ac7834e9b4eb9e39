/*
 * Binds the dialog_item_image layout, a ConstraintLayout root with an ImageView and a TextView.
 * Both inflate overloads hand the inflated root to bind, which looks up the two children by ID and
 * throws if either is missing, otherwise returning an object holding final references to them.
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

public final class DialogItemImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView textImage;

    private DialogItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull TextView textImage) {
        this.rootView = rootView;
        this.image = image;
        this.textImage = textImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root; the parent only
        // shapes its layout params here.
        View root = inflater.inflate(R.layout.dialog_item_image, parent, false);
        // A true attachToParent needs a non-null parent, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemImageBinding bind(@NonNull View rootView) {
        // The ID being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // image is checked before text_image, so when both are missing the error names only
            // R.id.image.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text_image;
            TextView textImage = ViewBindings.findChildViewById(rootView, id);
            if (textImage == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another root type throws ClassCastException at
            // this cast.
            return new DialogItemImageBinding((ConstraintLayout) rootView, image, textImage);
        }
        // getResourceName maps the ID that was being looked up to its package:type/entry name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
