/*
 * Binds the item_reserve_options layout to a checkbox, a divider view, an option-name text view
 * and the constraint-layout root. bind looks up the three children in order and throws, naming the
 * first missing ID. The root is exposed twice, through getRoot and as panelControlOption, so both
 * refer to the same view object.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemReserveOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbOption;

  @NonNull
  public final View divider;

  /**
   * Holds the root view itself rather than a child, so changes made through this field, such as
   * visibility or click listeners, apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout panelControlOption;

  @NonNull
  public final TextView tvOptionName;

  private ItemReserveOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbOption,
      @NonNull View divider, @NonNull ConstraintLayout panelControlOption,
      @NonNull TextView tvOptionName) {
    this.rootView = rootView;
    this.cbOption = cbOption;
    this.divider = divider;
    this.panelControlOption = panelControlOption;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reserve_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveOptionsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_option;
      CheckBox cbOption = ViewBindings.findChildViewById(rootView, id);
      if (cbOption == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, so any widget type carrying the divider ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so this step cannot fail and leaves
      // id unchanged; a later break still reports the option-name ID.
      ConstraintLayout panelControlOption = (ConstraintLayout) rootView;

      id = R.id.tv_option_name;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as panelControlOption.
      return new ItemReserveOptionsBinding((ConstraintLayout) rootView, cbOption, divider,
          panelControlOption, tvOptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
