/*
 * Binds item_edit_category_pricing, whose root ConstraintLayout holds a price EditText, a
 * negotiation Button, a Barrier, a Group, two images and four text views. inflate creates the
 * hierarchy and passes it to bind. bind checks each id in turn and builds the holder only once
 * every view is found; the first missing id stops it with a NullPointerException that names it.
 * cell is the root itself rather than a separate child, so it and getRoot() return the same view.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemEditCategoryPricingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnPriceNegotiation;

  @NonNull
  public final ConstraintLayout cell;

  /**
   * Typed as EditText, so the view at edit_price must be an EditText or a subclass, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final EditText editPrice;

  /**
   * A ConstraintLayout Group helper. bind treats it as a required child, so a layout without
   * group_edit fails to bind.
   */
  @NonNull
  public final Group groupEdit;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgPriceAlert;

  @NonNull
  public final TextView txtAvgPrice;

  @NonNull
  public final TextView txtCannotEdit;

  @NonNull
  public final TextView txtPostfix;

  @NonNull
  public final TextView txtTitle;

  private ItemEditCategoryPricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnPriceNegotiation,
      @NonNull ConstraintLayout cell, @NonNull EditText editPrice, @NonNull Group groupEdit,
      @NonNull ImageView imgAdd, @NonNull ImageView imgPriceAlert, @NonNull TextView txtAvgPrice,
      @NonNull TextView txtCannotEdit, @NonNull TextView txtPostfix, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnPriceNegotiation = btnPriceNegotiation;
    this.cell = cell;
    this.editPrice = editPrice;
    this.groupEdit = groupEdit;
    this.imgAdd = imgAdd;
    this.imgPriceAlert = imgPriceAlert;
    this.txtAvgPrice = txtAvgPrice;
    this.txtCannotEdit = txtCannotEdit;
    this.txtPostfix = txtPostfix;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCategoryPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCategoryPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation: the parent only shapes layout params here. The
    // addView below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_category_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCategoryPricingBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_price_negotiation;
      Button btnPriceNegotiation = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceNegotiation == null) {
        break missingId;
      }

      // id stays at btn_price_negotiation's value across this cast. edit_price is assigned to id
      // before its lookup, so a failure there still names edit_price.
      ConstraintLayout cell = (ConstraintLayout) rootView;

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.group_edit;
      Group groupEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_price_alert;
      ImageView imgPriceAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceAlert == null) {
        break missingId;
      }

      id = R.id.txt_avg_price;
      TextView txtAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgPrice == null) {
        break missingId;
      }

      id = R.id.txt_cannot_edit;
      TextView txtCannotEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtCannotEdit == null) {
        break missingId;
      }

      id = R.id.txt_postfix;
      TextView txtPostfix = ViewBindings.findChildViewById(rootView, id);
      if (txtPostfix == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemEditCategoryPricingBinding((ConstraintLayout) rootView, barrier,
          btnPriceNegotiation, cell, editPrice, groupEdit, imgAdd, imgPriceAlert, txtAvgPrice,
          txtCannotEdit, txtPostfix, txtTitle);
    }
    // Example: if a layout lacks txt_postfix, every lookup through txt_cannot_edit succeeds. The
    // message then names txt_postfix as package:id/txt_postfix, and txt_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
