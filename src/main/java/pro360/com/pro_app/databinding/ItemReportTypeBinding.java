/*
 * Binds the item_report_type layout to typed fields for its ConstraintLayout root, an ImageView
 * and a TextView. The root serves twice, as rootView and as ctlReportTypeItem, so both fields hold
 * the same object. bind looks up the two children by id and throws if either is missing; inflate
 * builds the tree and delegates to bind.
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

public final class ItemReportTypeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout ctlReportTypeItem;

  public final ImageView ivNext;

  public final TextView tvType;

  private ItemReportTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlReportTypeItem, @NonNull ImageView ivNext,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ctlReportTypeItem = ctlReportTypeItem;
    this.ivNext = ivNext;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportTypeBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      // This field is the root itself, so it is cast rather than searched for. A root that is not
      // a ConstraintLayout throws a ClassCastException here, before id is ever assigned.
      ConstraintLayout ctlReportTypeItem = (ConstraintLayout) rootView;

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemReportTypeBinding((ConstraintLayout) rootView, ctlReportTypeItem, ivNext,
          tvType);
    }
    // Reached only after iv_next or tv_type is not found; id holds whichever came first in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
