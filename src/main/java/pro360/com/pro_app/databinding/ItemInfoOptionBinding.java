/*
 * Holds typed references to the item_info_option layout: a ConstraintLayout root with a check box,
 * a LinearLayout, a text view, and a child typed only as View. inflate builds the layout and hands
 * the root to bind. bind looks up the four children by id in order and returns them all, or throws
 * naming the first missing one.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemInfoOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbOption;

  /**
   * Typed as plain View, so bind accepts any view class under the item_mask id.
   */
  @NonNull
  public final View itemMask;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvOption;

  private ItemInfoOptionBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbOption,
      @NonNull View itemMask, @NonNull LinearLayout llOption, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.cbOption = cbOption;
    this.itemMask = itemMask;
    this.llOption = llOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_info_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Example: a layout lacking ll_option passes the cb_option and item_mask checks, then breaks
    // with id set to R.id.ll_option.
    missingId: {
      id = R.id.cb_option;
      CheckBox cbOption = ViewBindings.findChildViewById(rootView, id);
      if (cbOption == null) {
        break missingId;
      }

      id = R.id.item_mask;
      View itemMask = ViewBindings.findChildViewById(rootView, id);
      if (itemMask == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new ItemInfoOptionBinding((ConstraintLayout) rootView, cbOption, itemMask, llOption,
          tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
