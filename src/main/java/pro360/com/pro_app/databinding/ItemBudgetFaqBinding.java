/*
 * Binds the item_budget_faq layout to typed fields: the root, exposed a second time as cell, plus
 * a divider, an expand icon and a title and subtitle text view. inflate creates the views and bind
 * resolves each required child in a fixed order. The first absent one stops the process and is
 * reported by resource name. A binding is returned only when all four children are present.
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

public final class ItemBudgetFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cell;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final TextView txtFaqSubtitle;

  @NonNull
  public final TextView txtFaqTitle;

  private ItemBudgetFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cell,
      @NonNull View divider, @NonNull ImageView imgExpand, @NonNull TextView txtFaqSubtitle,
      @NonNull TextView txtFaqTitle) {
    this.rootView = rootView;
    this.cell = cell;
    this.divider = divider;
    this.imgExpand = imgExpand;
    this.txtFaqSubtitle = txtFaqSubtitle;
    this.txtFaqTitle = txtFaqTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent still provides layout params. The addView
    // below attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.item_budget_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root for cell needs no lookup and cannot break to the error path. A
      // non-ConstraintLayout root throws ClassCastException here instead.
      ConstraintLayout cell = (ConstraintLayout) rootView;

      // Lookups run in the order divider, img_expand, txt_faq_subtitle, txt_faq_title. If both the
      // divider and the title are missing, for example, the error names only divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.txt_faq_subtitle;
      TextView txtFaqSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_faq_title;
      TextView txtFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqTitle == null) {
        break missingId;
      }

      return new ItemBudgetFaqBinding((ConstraintLayout) rootView, cell, divider, imgExpand,
          txtFaqSubtitle, txtFaqTitle);
    }
    // id still holds the ID whose lookup returned null, and it is turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
