/*
 * Gives typed access to the dialog_charge_configs layout: its ConstraintLayout root plus four
 * required children, an ImageView, a LinearLayout and two TextViews. The inflate overloads
 * delegate to bind, which looks the four ids up in a fixed order and stops at the first one
 * absent. A returned holder therefore has every field set. The fields are final and are assigned
 * once in the private constructor, so instances come only from bind.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogChargeConfigsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogChargeConfigsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTitle, @NonNull LinearLayout llTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.llTitle = llTitle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChargeConfigsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargeConfigsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to that parent
    // without adding the view. The explicit addView below then does the attaching, and it throws
    // on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_charge_configs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargeConfigsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in "id".
    int id;
    // Lookups run img_title, ll_title, tv_description, tv_title. If both tv_description and
    // tv_title are absent, only tv_description is reported, because the block is left at the first
    // null.
    missingId: {
      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root. Otherwise it fails with ClassCastException
      // after all four children were found.
      return new DialogChargeConfigsBinding((ConstraintLayout) rootView, imgTitle, llTitle,
          tvDescription, tvTitle);
    }
    // The id still held from the failed step is turned into its resource name, e.g. one ending in
    // "id/ll_title", and becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
