/*
 * Gives typed access to the views of the item_shop_photo layout, a ConstraintLayout holding two
 * images, a LinearLayout and two texts. Either inflate overload builds the tree and calls bind.
 * bind checks the five children in a fixed order and returns a binding when every one exists.
 * Otherwise it throws a NullPointerException with the resource name of the first id that was
 * missing.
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

public final class ItemShopPhotoBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the given view to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final TextView tvNessDescription;

  @NonNull
  public final TextView tvNessLogo1;

  private ItemShopPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMore,
      @NonNull ImageView imgPhoto, @NonNull LinearLayout llCover,
      @NonNull TextView tvNessDescription, @NonNull TextView tvNessLogo1) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgPhoto = imgPhoto;
    this.llCover = llCover;
    this.tvNessDescription = tvNessDescription;
    this.tvNessLogo1 = tvNessLogo1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. Adding to it is done here,
   * so it must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemShopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopPhotoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The order is img_more, img_photo, ll_cover, tv_ness_description, tv_ness_logo1. A later
      // child is not looked up once an earlier one is missing.
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      // The generic lookup casts at assignment, so a view with this id of another type throws
      // ClassCastException instead of reaching the null check.
      LinearLayout llCover = ViewBindings.findChildViewById(rootView, id);
      if (llCover == null) {
        break missingId;
      }

      id = R.id.tv_ness_description;
      TextView tvNessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNessDescription == null) {
        break missingId;
      }

      id = R.id.tv_ness_logo1;
      TextView tvNessLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNessLogo1 == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed, so a wrong root type surfaces here as
      // ClassCastException.
      return new ItemShopPhotoBinding((ConstraintLayout) rootView, imgMore, imgPhoto, llCover,
          tvNessDescription, tvNessLogo1);
    }
    // With img_photo missing, id still equals R.id.img_photo at the break, and its
    // package:id/entry name is placed after the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
