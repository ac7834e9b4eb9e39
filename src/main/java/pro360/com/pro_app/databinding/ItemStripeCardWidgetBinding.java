/*
 * Binds the item_stripe_card_widget layout, whose root is a LinearLayout, to two ImageViews, a
 * TextView and the root itself. bind looks up iv_card_status and iv_card_type, casts the root,
 * then looks up tv_card_number, and calls the private constructor once all are present. A missing
 * child raises a NullPointerException carrying its resource name.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemStripeCardWidgetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivCardStatus;

  public final ImageView ivCardType;

  /**
   * Not a child: bind sets it to the root, so it is the same LinearLayout that getRoot returns.
   */
  public final LinearLayout llCreditCard;

  public final TextView tvCardNumber;

  private ItemStripeCardWidgetBinding(LinearLayout rootView,
      ImageView ivCardStatus, ImageView ivCardType,
      LinearLayout llCreditCard, TextView tvCardNumber) {
    this.rootView = rootView;
    this.ivCardStatus = ivCardStatus;
    this.ivCardType = ivCardType;
    this.llCreditCard = llCreditCard;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemStripeCardWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStripeCardWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_stripe_card_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStripeCardWidgetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_card_status;
      ImageView ivCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCardStatus == null) {
        break missingId;
      }

      id = R.id.iv_card_type;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after the first two
      // lookups succeed and before tv_card_number is checked.
      LinearLayout llCreditCard = (LinearLayout) rootView;

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      return new ItemStripeCardWidgetBinding((LinearLayout) rootView, ivCardStatus, ivCardType,
          llCreditCard, tvCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
