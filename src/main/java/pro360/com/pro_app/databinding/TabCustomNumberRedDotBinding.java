/*
 * Binds the tab_custom_number_red_dot layout with the same shape as TabCustomNumberBinding: a
 * ConstraintLayout root and TextViews under tab_name and tab_number. The ids match that class, so
 * the inflated layout is the only difference in behavior. bind throws, naming the first id not
 * found.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class TabCustomNumberRedDotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final TextView tabNumber;

  private TabCustomNumberRedDotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabName, @NonNull TextView tabNumber) {
    this.rootView = rootView;
    this.tabName = tabName;
    this.tabNumber = tabNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomNumberRedDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomNumberRedDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params only; addView runs when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_custom_number_red_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomNumberRedDotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // Reached only when tab_name was found; id now holds tab_number for the message if this
      // lookup fails.
      id = R.id.tab_number;
      TextView tabNumber = ViewBindings.findChildViewById(rootView, id);
      if (tabNumber == null) {
        break missingId;
      }

      // The root is cast only after both children are found.
      return new TabCustomNumberRedDotBinding((ConstraintLayout) rootView, tabName, tabNumber);
    }
    // Full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
