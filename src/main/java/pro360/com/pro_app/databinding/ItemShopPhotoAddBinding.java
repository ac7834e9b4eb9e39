/*
 * Gives typed access to the views of the item_shop_photo_add layout, a ConstraintLayout with an
 * image, a LinearLayout and two texts. The inflate overloads build the tree and pass it to bind.
 * bind fetches each of the four children by id in a fixed order and returns a binding, or stops at
 * the first miss and throws a NullPointerException with that id's resource name.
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

public final class ItemShopPhotoAddBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike some sibling bindings, no public field aliases the root
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhotoAdd;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final TextView tvNessDescription;

  @NonNull
  public final TextView tvNessLogo1;

  private ItemShopPhotoAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPhotoAdd, @NonNull LinearLayout llCover,
      @NonNull TextView tvNessDescription, @NonNull TextView tvNessLogo1) {
    this.rootView = rootView;
    this.imgPhotoAdd = imgPhotoAdd;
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
  public static ItemShopPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation; the actual attach happens in addView, so
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ItemShopPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_photo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopPhotoAddBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run image, cover, description, logo. Each assigns id first, so a break leaves id
      // naming the child that failed.
      id = R.id.img_photo_add;
      ImageView imgPhotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoAdd == null) {
        break missingId;
      }

      id = R.id.ll_cover;
      // findChildViewById is generic, so the result is cast at this assignment. A view with this
      // id that is not a LinearLayout raises ClassCastException rather than the missing-view
      // error.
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

      return new ItemShopPhotoAddBinding((ConstraintLayout) rootView, imgPhotoAdd, llCover,
          tvNessDescription, tvNessLogo1);
    }
    // If ll_cover and tv_ness_logo1 are both absent, the search stops at ll_cover, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
