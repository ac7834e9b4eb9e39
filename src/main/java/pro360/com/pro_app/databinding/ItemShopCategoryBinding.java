/*
 * Gives typed access to the item_shop_category layout: a ConstraintLayout root, two images, three
 * LinearLayout containers and four text views. inflate builds the tree and passes the root to
 * bind, which resolves each view by ID. One missing view is enough to throw, so a returned binding
 * always has all of its fields set. Because clItemView is the root itself, code can use either it
 * or getRoot to reach the same view.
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

public final class ItemShopCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the cast root in bind, not from a lookup, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgRejected;

  /**
   * llCount, llPublishedCount and llRejectedCount are each looked up separately by their own IDs.
   * bind does not check how they are nested.
   */
  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llPublishedCount;

  @NonNull
  public final LinearLayout llRejectedCount;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvPublishedCount;

  @NonNull
  public final TextView tvRejectedCount;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Private, so bind is the only caller, and by that point each of the eleven references has
   * passed its null check.
   */
  private ItemShopCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgRejected, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llPublishedCount, @NonNull LinearLayout llRejectedCount,
      @NonNull TextView tvCategoryName, @NonNull TextView tvPublishedCount,
      @NonNull TextView tvRejectedCount, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.imgArrow = imgArrow;
    this.imgRejected = imgRejected;
    this.llCount = llCount;
    this.llPublishedCount = llPublishedCount;
    this.llRejectedCount = llRejectedCount;
    this.tvCategoryName = tvCategoryName;
    this.tvPublishedCount = tvPublishedCount;
    this.tvRejectedCount = tvRejectedCount;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false in the inflater call; the manual addView runs only for attachToParent
   * true and would fail on a null parent.
   */
  @NonNull
  public static ItemShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCategoryBinding bind(@NonNull View rootView) {
    // Nine lookups follow the root cast, in a fixed order. id is reassigned before each one, so if
    // ll_rejected_count is missing the message names it and the four text view lookups after it
    // never run.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type gives ClassCastException before any ID
      // is recorded.
      ConstraintLayout clItemView = (ConstraintLayout) rootView;

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_rejected;
      ImageView imgRejected = ViewBindings.findChildViewById(rootView, id);
      if (imgRejected == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_published_count;
      LinearLayout llPublishedCount = ViewBindings.findChildViewById(rootView, id);
      if (llPublishedCount == null) {
        break missingId;
      }

      id = R.id.ll_rejected_count;
      LinearLayout llRejectedCount = ViewBindings.findChildViewById(rootView, id);
      if (llRejectedCount == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_published_count;
      TextView tvPublishedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishedCount == null) {
        break missingId;
      }

      id = R.id.tv_rejected_count;
      TextView tvRejectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedCount == null) {
        break missingId;
      }

      // This is the last check; only when it passes does control reach the constructor call below.
      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new ItemShopCategoryBinding((ConstraintLayout) rootView, clItemView, imgArrow,
          imgRejected, llCount, llPublishedCount, llRejectedCount, tvCategoryName, tvPublishedCount,
          tvRejectedCount, tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
