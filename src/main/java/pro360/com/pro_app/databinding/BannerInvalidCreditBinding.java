/*
 * Binds the invalid-credit banner layout to an image and a text view under a ConstraintLayout
 * root. Both inflate overloads converge on bind, which looks up the two children in order and
 * throws a NullPointerException naming the first one missing. Callers reach the views through the
 * public fields and the root through getRoot.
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

public final class BannerInvalidCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInvalidCredit;

  @NonNull
  public final TextView tvInvalid;

  private BannerInvalidCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgInvalidCredit, @NonNull TextView tvInvalid) {
    this.rootView = rootView;
    this.imgInvalidCredit = imgInvalidCredit;
    this.tvInvalid = tvInvalid;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerInvalidCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerInvalidCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root rather than the parent; with attachToParent
    // true, the root is added afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.banner_invalid_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerInvalidCreditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If img_invalid_credit is missing, the break fires here with id already set, and tv_invalid
      // is never looked up.
      id = R.id.img_invalid_credit;
      ImageView imgInvalidCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgInvalidCredit == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      TextView tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws a ClassCastException
      // instead of the missing-view error.
      return new BannerInvalidCreditBinding((ConstraintLayout) rootView, imgInvalidCredit,
          tvInvalid);
    }
    // id names whichever lookup broke out of the block, so the message points at the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
