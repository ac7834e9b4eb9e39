/*
 * Wraps the item_setting layout in an object that holds its root and three child views, resolved
 * once by ID. inflate builds the tree and delegates to bind, and bind either returns a fully
 * populated binding or throws, so callers never see a partly filled instance. Nothing else is
 * stored, and the view fields cannot be reassigned.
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

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView warning;

  private ItemSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text, @NonNull ImageView warning) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach set to false, so the returned root is detached and is
   * inflated without layout parameters from a parent.
   */
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // Lookups run in the order icon, text, warning, and the first null stops the search. The
    // exception then names the ID that id holds at that moment, for example warning when only that
    // view is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a tree with any other root type fails here.
      return new ItemSettingBinding((ConstraintLayout) rootView, icon, text, warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
