/*
 * Binds the item_category_service_add layout, a FrameLayout root that is also exposed as itemCell,
 * plus an add-category text view, to typed fields. inflate creates the views and passes the root
 * to bind. bind first requires btn_add_category below the root and only then casts the root. A
 * missing button therefore throws before any cast is tried.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemCategoryServiceAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddCategory;

  /**
   * itemCell and rootView hold the same FrameLayout, because bind assigns both from the root view.
   */
  @NonNull
  public final FrameLayout itemCell;

  private ItemCategoryServiceAddBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAddCategory, @NonNull FrameLayout itemCell) {
    this.rootView = rootView;
    this.btnAddCategory = btnAddCategory;
    this.itemCell = itemCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryServiceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryServiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, keeping the parent's layout params. The addView
    // below attaches it only on request, and a null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.item_category_service_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryServiceAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_add_category is the only child lookup. Its failure is the sole path to the missing-ID
      // exception.
      id = R.id.btn_add_category;
      TextView btnAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCategory == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a wrong root type shows up as ClassCastException only
      // when the button exists.
      FrameLayout itemCell = (FrameLayout) rootView;

      return new ItemCategoryServiceAddBinding((FrameLayout) rootView, btnAddCategory, itemCell);
    }
    // id still holds btn_add_category's ID here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
