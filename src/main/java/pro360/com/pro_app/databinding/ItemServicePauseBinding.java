/*
 * Binds the item_service_pause layout to its constraint-layout root and seven children: a nested
 * constraint layout, a divider, a guideline, an arrow image and title, description and time texts.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up the children
 * in a fixed order and returns a binding only when every one is present. At the first absent view
 * it stops and throws a NullPointerException whose message names that ID.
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

public final class ItemServicePauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested layout found by ID below the root and distinct from rootView, unlike
   * ItemReserveOptionsBinding, where a layout field is the root itself.
   */
  @NonNull
  public final ConstraintLayout clContext;

  /**
   * Typed as a plain View, so bind accepts any widget carrying the divider ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemServicePauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContext, @NonNull View divider, @NonNull Guideline guideline1,
      @NonNull ImageView imgArrow, @NonNull TextView tvDescription, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContext = clContext;
    this.divider = divider;
    this.guideline1 = guideline1;
    this.imgArrow = imgArrow;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePauseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until a caller adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePauseBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_context;
      // The variable's type sets the cast, so a view with this ID that is not a ConstraintLayout
      // throws ClassCastException rather than reaching the null check.
      ConstraintLayout clContext = ViewBindings.findChildViewById(rootView, id);
      if (clContext == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; each is non-null here because every lookup above
      // passed its null check.
      return new ItemServicePauseBinding((ConstraintLayout) rootView, clContext, divider, guideline1,
          imgArrow, tvDescription, tvTime, tvTitle);
    }
    // Only reached by a break, so id names a view that was requested but not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
