/*
 * Binds the item_reserve_active layout to typed fields: two Guidelines, an ImageView and four
 * TextViews under a ConstraintLayout root. inflate creates the view tree and hands its root to
 * bind, which resolves all seven children by id in declaration order and passes them to the
 * private constructor. The Guidelines are required like the visible views, so a layout without
 * either one makes bind throw rather than return a binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemReserveActiveBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final ImageView imgArrow;

  public final TextView tvArea;

  public final TextView tvCategory;

  public final TextView tvConsumerName;

  public final TextView tvTime;

  private ItemReserveActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView imgArrow,
      @NonNull TextView tvArea, @NonNull TextView tvCategory, @NonNull TextView tvConsumerName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgArrow = imgArrow;
    this.tvArea = tvArea;
    this.tvCategory = tvCategory;
    this.tvConsumerName = tvConsumerName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off gives the root parent-specific layout params while
    // returning the item root itself for bind. The manual addView then requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_reserve_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveActiveBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    // Seven lookups run from guideline1 to tv_time and stop at the first miss. For example, with
    // tv_area and tv_time both absent, three lookups succeed, the fourth breaks out, and the
    // message names tv_area.
    missingId: {
      id = R.id.guideline1;
      // The lookup result is cast to Guideline at this assignment, so a view with this id but
      // another type throws a ClassCastException instead of the missing-view error.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_consumer_name;
      TextView tvConsumerName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root must also be a ConstraintLayout
      // for this cast.
      return new ItemReserveActiveBinding((ConstraintLayout) rootView, guideline1, guideline2,
          imgArrow, tvArea, tvCategory, tvConsumerName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
