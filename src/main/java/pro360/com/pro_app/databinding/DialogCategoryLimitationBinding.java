/*
 * Gives typed access to the dialog_category_limitation layout, whose only required child is one
 * text view. inflate creates the tree, and bind checks that child and returns the binding.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogCategoryLimitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; the binding cannot be built without it.
   */
  @NonNull
  public final TextView tvLimitation;

  private DialogCategoryLimitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLimitation) {
    this.rootView = rootView;
    this.tvLimitation = tvLimitation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryLimitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryLimitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_category_limitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryLimitationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view with this ID that is not a TextView throws ClassCastException on assignment rather
      // than reaching the missing-view path.
      id = R.id.tv_limitation;
      TextView tvLimitation = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitation == null) {
        break missingId;
      }

      // Reached only when tv_limitation was found; the root must be a ConstraintLayout for this
      // cast.
      return new DialogCategoryLimitationBinding((ConstraintLayout) rootView, tvLimitation);
    }
    // With a single lookup, any failure here always names tv_limitation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
