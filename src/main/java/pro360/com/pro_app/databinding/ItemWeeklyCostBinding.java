/*
 * Holds typed references to the views of the item_weekly_cost layout. inflate creates the tree and
 * hands its root to bind. bind resolves four children in the order item_title, txt_bill,
 * txt_customer_contact, view_color and throws at the first one that is absent. Once built, the
 * holder exposes the views through final fields and the root through getRoot.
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

public final class ItemWeeklyCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView txtBill;

  @NonNull
  public final TextView txtCustomerContact;

  /**
   * Typed as plain View, so any view class carrying the id view_color is accepted.
   */
  @NonNull
  public final View viewColor;

  private ItemWeeklyCostBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTitle,
      @NonNull TextView txtBill, @NonNull TextView txtCustomerContact, @NonNull View viewColor) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.txtBill = txtBill;
    this.txtCustomerContact = txtCustomerContact;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the layout's root are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weekly_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyCostBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_title;
      // The result of findChildViewById is assigned to a TextView, so a view with this id but an
      // unrelated class fails here with ClassCastException rather than breaking out.
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.txt_bill;
      TextView txtBill = ViewBindings.findChildViewById(rootView, id);
      if (txtBill == null) {
        break missingId;
      }

      id = R.id.txt_customer_contact;
      TextView txtCustomerContact = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerContact == null) {
        break missingId;
      }

      id = R.id.view_color;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails only after all four
      // children were found.
      return new ItemWeeklyCostBinding((ConstraintLayout) rootView, itemTitle, txtBill,
          txtCustomerContact, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name of the missing id, for example
    // one ending in id/txt_bill when only that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
