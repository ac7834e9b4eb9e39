/*
 * Binds the item_event_no_service layout: two Guidelines and three TextViews under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind finds each child by id in a
 * fixed order and returns a complete instance, or throws naming the first id it could not find.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemEventNoServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other views and show nothing, yet bind still requires both, so
   * removing one from the XML makes binding throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNoService;

  @NonNull
  public final TextView tvWeekday;

  private ItemEventNoServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull TextView tvDay,
      @NonNull TextView tvNoService, @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvDay = tvDay;
    this.tvNoService = tvNoService;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventNoServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached root
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventNoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the optional parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_event_no_service, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventNoServiceBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, execution leaves this block with id still set to that view's id.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_no_service;
      TextView tvNoService = ViewBindings.findChildViewById(rootView, id);
      if (tvNoService == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout for the cast; by this point all five children are
      // known to be non-null.
      return new ItemEventNoServiceBinding((ConstraintLayout) rootView, guideline1, guideline2,
          tvDay, tvNoService, tvWeekday);
    }
    // getResourceName turns the int id into its package:type/entry name; for a missing tv_weekday
    // the message ends in id/tv_weekday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
