/*
 * Holds typed references to the item_hours_setting layout, which has a ConstraintLayout root, two
 * ConstraintLayout containers, add, delete and two arrow images, and two text views. inflate
 * creates the layout and hands its root to bind, which resolves eight children by id and returns
 * them together. A missing child stops the lookup and raises an exception naming it, so a caller
 * either gets every view or no binding at all.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemHoursSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWeekdayBegin;

  @NonNull
  public final ConstraintLayout clWeekdayEnd;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBeginArrow;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEndArrow;

  @NonNull
  public final TextView tvWeekdayBegin;

  @NonNull
  public final TextView tvWeekdayEnd;

  private ItemHoursSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWeekdayBegin, @NonNull ConstraintLayout clWeekdayEnd,
      @NonNull ImageView imgAdd, @NonNull ImageView imgBeginArrow, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEndArrow, @NonNull TextView tvWeekdayBegin,
      @NonNull TextView tvWeekdayEnd) {
    this.rootView = rootView;
    this.clWeekdayBegin = clWeekdayBegin;
    this.clWeekdayEnd = clWeekdayEnd;
    this.imgAdd = imgAdd;
    this.imgBeginArrow = imgBeginArrow;
    this.imgDelete = imgDelete;
    this.imgEndArrow = imgEndArrow;
    this.tvWeekdayBegin = tvWeekdayBegin;
    this.tvWeekdayEnd = tvWeekdayEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemHoursSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoursSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only lends layout params during inflation.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_hours_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoursSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The eight lookups run in field order. For example, if tv_weekday_begin and tv_weekday_end
    // are both absent, the first six succeed and the error reports tv_weekday_begin.
    missingId: {
      id = R.id.cl_weekday_begin;
      ConstraintLayout clWeekdayBegin = ViewBindings.findChildViewById(rootView, id);
      if (clWeekdayBegin == null) {
        break missingId;
      }

      id = R.id.cl_weekday_end;
      ConstraintLayout clWeekdayEnd = ViewBindings.findChildViewById(rootView, id);
      if (clWeekdayEnd == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_begin_arrow;
      ImageView imgBeginArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBeginArrow == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_end_arrow;
      ImageView imgEndArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgEndArrow == null) {
        break missingId;
      }

      id = R.id.tv_weekday_begin;
      TextView tvWeekdayBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekdayBegin == null) {
        break missingId;
      }

      id = R.id.tv_weekday_end;
      TextView tvWeekdayEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekdayEnd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException, and
      // only after every child was found.
      return new ItemHoursSettingBinding((ConstraintLayout) rootView, clWeekdayBegin, clWeekdayEnd,
          imgAdd, imgBeginArrow, imgDelete, imgEndArrow, tvWeekdayBegin, tvWeekdayEnd);
    }
    // The id reported is the one set by the last assignment before the break, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
