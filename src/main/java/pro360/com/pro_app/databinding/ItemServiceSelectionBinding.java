/*
 * Gives typed access to the views of the item_service_selection layout, so callers don't have to
 * look them up by ID each time. An instance is made by inflate, which builds the view tree and
 * hands its root to bind, or by calling bind on a tree that already exists. bind resolves each
 * child view by ID and throws if any one is absent. The only state is the final view references,
 * which point at the same views for the life of the instance.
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

public final class ItemServiceSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivServiceArrow;

  @NonNull
  public final TextView tvCompany;

  private ItemServiceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompany, @NonNull ImageView ivServiceArrow,
      @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.ivServiceArrow = ivServiceArrow;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root can take its layout
   * parameters from it. The root is then added by hand only when attachToParent is true, and that
   * path needs a non-null parent.
   */
  @NonNull
  public static ItemServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSelectionBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so leaving the labeled block reports
    // exactly that view. For example, if iv_service_arrow is absent, the message names it and
    // tv_company is never searched.
    int id;
    missingId: {
      id = R.id.iv_company;
      ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_service_arrow;
      ImageView ivServiceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceArrow == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemServiceSelectionBinding((ConstraintLayout) rootView, ivCompany, ivServiceArrow,
          tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
