/*
 * Binds the item_category_filter layout, a ConstraintLayout root holding one AppCompatCheckBox, to
 * typed fields. inflate creates the views and bind finds the checkbox below the root. A binding is
 * returned only when the checkbox exists; otherwise bind throws with the checkbox's resource name.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  private ItemCategoryFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and is added to the parent by the addView below only when
    // attachToParent is true. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is the only required child, so a failure here is the only way to reach the
      // throw below.
      id = R.id.checkbox;
      // The lookup returns null if nothing with this ID sits below the root. It does not check the
      // root itself.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      return new ItemCategoryFilterBinding((ConstraintLayout) rootView, checkbox);
    }
    // When the checkbox is missing, the message uses its full resource name rather than the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
