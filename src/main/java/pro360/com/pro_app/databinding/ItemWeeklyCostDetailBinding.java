/*
 * Holds typed references to the views of the item_weekly_cost_detail layout: an ImageButton, three
 * TextViews and a plain View under a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind. bind resolves the five children in declaration order, then casts the root and
 * builds the holder. If an id is absent, bind throws naming the first one it could not find.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemWeeklyCostDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnToChatRoom;

  @NonNull
  public final TextView txtCostCustomer;

  @NonNull
  public final TextView txtCostDate;

  @NonNull
  public final TextView txtCostPrice;

  @NonNull
  public final View viewCostColor;

  /**
   * Stores the references without checks; bind is the only caller of this private constructor and
   * has already ensured that none of them is null.
   */
  private ItemWeeklyCostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnToChatRoom, @NonNull TextView txtCostCustomer,
      @NonNull TextView txtCostDate, @NonNull TextView txtCostPrice, @NonNull View viewCostColor) {
    this.rootView = rootView;
    this.btnToChatRoom = btnToChatRoom;
    this.txtCostCustomer = txtCostCustomer;
    this.txtCostDate = txtCostDate;
    this.txtCostPrice = txtCostPrice;
    this.viewCostColor = viewCostColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the view returned here is always the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.item_weekly_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyCostDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent only the earliest one is reported,
      // for example btn_to_chatRoom ahead of txt_cost_customer.
      id = R.id.btn_to_chatRoom;
      ImageButton btnToChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnToChatRoom == null) {
        break missingId;
      }

      id = R.id.txt_cost_customer;
      TextView txtCostCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtCostCustomer == null) {
        break missingId;
      }

      id = R.id.txt_cost_date;
      TextView txtCostDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCostDate == null) {
        break missingId;
      }

      id = R.id.txt_cost_price;
      TextView txtCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCostPrice == null) {
        break missingId;
      }

      id = R.id.view_cost_color;
      View viewCostColor = ViewBindings.findChildViewById(rootView, id);
      if (viewCostColor == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only after all five lookups have succeeded.
      return new ItemWeeklyCostDetailBinding((ConstraintLayout) rootView, btnToChatRoom,
          txtCostCustomer, txtCostDate, txtCostPrice, viewCostColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only txt_cost_date is missing, id was last set to it before the break, so the
    // message ends in <package>:id/txt_cost_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
