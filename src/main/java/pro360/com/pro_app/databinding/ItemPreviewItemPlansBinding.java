/*
 * Binds the item_preview_item_plans layout, a root ConstraintLayout with one LinearLayout found by
 * ID. inflate builds the tree and passes it to bind. bind throws NullPointerException naming
 * ll_plan_list if that view is absent, and otherwise returns an immutable binding holding both
 * views.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemPreviewItemPlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child the binding checks for, and it is always non-null once an instance exists.
   */
  @NonNull
  public final LinearLayout llPlanList;

  private ItemPreviewItemPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPlanList) {
    this.rootView = rootView;
    this.llPlanList = llPlanList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewItemPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewItemPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the item root rather than the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_preview_item_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewItemPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, the code after the block reports ll_plan_list, since no other ID is
      // assigned.
      id = R.id.ll_plan_list;
      LinearLayout llPlanList = ViewBindings.findChildViewById(rootView, id);
      if (llPlanList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when ll_plan_list
      // was found.
      return new ItemPreviewItemPlansBinding((ConstraintLayout) rootView, llPlanList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
