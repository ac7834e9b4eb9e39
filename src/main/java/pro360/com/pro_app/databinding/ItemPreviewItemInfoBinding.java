/*
 * Binds the item_preview_item_info layout: a root ConstraintLayout holding an ImageView, a
 * LinearLayout and two TextViews. Either inflate overload builds the view tree and passes it to
 * bind. bind searches below the root for each child by ID and stops with a NullPointerException at
 * the first one missing. On success the constructor stores all five references, which never change
 * afterwards. Callers then fill the image and text through the public fields.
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

public final class ItemPreviewItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemHeadshot;

  @NonNull
  public final LinearLayout llStarSold;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Private, so instances exist only after bind has found every child. No field can be null.
   */
  private ItemPreviewItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemHeadshot, @NonNull LinearLayout llStarSold,
      @NonNull TextView tvItemName, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.imgItemHeadshot = imgItemHeadshot;
    this.llStarSold = llStarSold;
    this.tvItemName = tvItemName;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams. Attach stays false so that bind
    // receives the item root. Manual attaching follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewItemInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order headshot, star/sold row, item name, service name. For example, if
      // the last two are both missing, the message names tv_item_name.
      id = R.id.img_item_headshot;
      ImageView imgItemHeadshot = ViewBindings.findChildViewById(rootView, id);
      if (imgItemHeadshot == null) {
        break missingId;
      }

      id = R.id.ll_star_sold;
      LinearLayout llStarSold = ViewBindings.findChildViewById(rootView, id);
      if (llStarSold == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemPreviewItemInfoBinding((ConstraintLayout) rootView, imgItemHeadshot, llStarSold,
          tvItemName, tvServiceName);
    }
    // id still holds the ID whose lookup failed, and it is converted here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
