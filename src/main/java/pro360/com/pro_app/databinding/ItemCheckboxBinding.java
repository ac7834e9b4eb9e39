/*
 * Binds the item_checkbox layout, a FrameLayout root holding a CheckedTextView. inflate builds the
 * tree and calls bind, which finds the checkbox by ID. The root itself is also exposed under a
 * second field name, so only one child lookup can fail.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemCheckboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckedTextView btnCheckbox;

  /**
   * This is the same object as rootView; bind assigns the root itself here and does not look it up
   * as a child.
   */
  @NonNull
  public final FrameLayout panelCell;

  private ItemCheckboxBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView btnCheckbox, @NonNull FrameLayout panelCell) {
    this.rootView = rootView;
    this.btnCheckbox = btnCheckbox;
    this.panelCell = panelCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params without attaching; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.btn_checkbox;
      CheckedTextView btnCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckbox == null) {
        break missingId;
      }

      // No lookup is needed because the cell panel is the root, so btn_checkbox is the only ID
      // that can be reported missing.
      FrameLayout panelCell = (FrameLayout) rootView;

      return new ItemCheckboxBinding((FrameLayout) rootView, btnCheckbox, panelCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
