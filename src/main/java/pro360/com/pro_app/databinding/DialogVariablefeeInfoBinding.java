/*
 * Holds the image, info text and title text of the dialog_variablefee_info layout. inflate creates
 * the view tree and passes it to bind, which resolves the three children and returns the binding.
 * The fields are final, so they keep referring to the same views for the life of the object.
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

public final class DialogVariablefeeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTitle;

  private DialogVariablefeeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView txtInfo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVariablefeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding that is not placed in any container; the caller decides where getRoot
    // ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVariablefeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_variablefee_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVariablefeeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If image resolves but txt_info does not, control breaks here with id equal to R.id.txt_info.
    // txt_title is never looked up, and the message names txt_info.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The lookups above do not check the root's type. A root that is not a ConstraintLayout
      // fails here with ClassCastException even when all three children exist.
      return new DialogVariablefeeInfoBinding((ConstraintLayout) rootView, image, txtInfo, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
