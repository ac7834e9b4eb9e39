/*
 * Binds the item_pay_package layout: a root CardView with a RadioButton and a price TextView. The
 * root is stored twice, once privately and once as panelPackage. inflate builds the tree and hands
 * it to bind, which finds the two children by ID. bind throws NullPointerException naming the
 * first one that is missing, and otherwise returns an immutable binding.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemPayPackageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton btnPackage;

  /**
   * Refers to the same CardView as rootView, so setting properties on it changes the whole item.
   */
  @NonNull
  public final CardView panelPackage;

  @NonNull
  public final TextView txtPrice;

  private ItemPayPackageBinding(@NonNull CardView rootView, @NonNull RadioButton btnPackage,
      @NonNull CardView panelPackage, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnPackage = btnPackage;
    this.panelPackage = panelPackage;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the CardView root. If attachToParent is true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_pay_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_package;
      RadioButton btnPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnPackage == null) {
        break missingId;
      }

      // The root is cast between the two lookups. This step cannot break out of the block, and it
      // throws ClassCastException if the root is not a CardView.
      CardView panelPackage = (CardView) rootView;

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      return new ItemPayPackageBinding((CardView) rootView, btnPackage, panelPackage, txtPrice);
    }
    // If txt_price is the one missing, id was reassigned just before the break, so the message
    // names txt_price and not btn_package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
