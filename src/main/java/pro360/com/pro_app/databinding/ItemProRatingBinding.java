/*
 * Binds the item_pro_rating layout to typed view fields. inflate builds the view tree and hands
 * its root to bind, which finds seven required children by id and passes them, with the
 * LinearLayout root, to the private constructor. The fields are final, so a binding keeps the same
 * view references for its whole lifetime. A binding comes only from inflate or bind, and bind
 * throws rather than return one with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemProRatingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgRating;

  public final LinearLayout llHired;

  public final LinearLayout llRefunded;

  public final LinearLayout llTitle;

  public final TextView tvCategoryName;

  public final TextView tvRatingDate;

  public final TextView tvRatingDescription;

  private ItemProRatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRating,
      @NonNull LinearLayout llHired, @NonNull LinearLayout llRefunded,
      @NonNull LinearLayout llTitle, @NonNull TextView tvCategoryName,
      @NonNull TextView tvRatingDate, @NonNull TextView tvRatingDescription) {
    this.rootView = rootView;
    this.imgRating = imgRating;
    this.llHired = llHired;
    this.llRefunded = llRefunded;
    this.llTitle = llTitle;
    this.tvCategoryName = tvCategoryName;
    this.tvRatingDate = tvRatingDate;
    this.tvRatingDescription = tvRatingDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater give the root the parent's
    // layout params while still returning the item root itself, which bind needs. Attaching is
    // then done by hand, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pro_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProRatingBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if both ll_hired and
    // tv_rating_date are absent the exception names only ll_hired.
    missingId: {
      id = R.id.img_rating;
      ImageView imgRating = ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.ll_hired;
      LinearLayout llHired = ViewBindings.findChildViewById(rootView, id);
      if (llHired == null) {
        break missingId;
      }

      id = R.id.ll_refunded;
      LinearLayout llRefunded = ViewBindings.findChildViewById(rootView, id);
      if (llRefunded == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_rating_date;
      TextView tvRatingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingDate == null) {
        break missingId;
      }

      id = R.id.tv_rating_description;
      TextView tvRatingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingDescription == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // with a ClassCastException, not the missing-view error.
      return new ItemProRatingBinding((LinearLayout) rootView, imgRating, llHired, llRefunded,
          llTitle, tvCategoryName, tvRatingDate, tvRatingDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
