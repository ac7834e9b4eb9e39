/*
 * Binds the tab_custom_number layout: a ConstraintLayout root holding two TextViews, tab_name and
 * tab_number. bind finds them in that order and throws, naming the id, at the first one missing;
 * otherwise the binding is built with both set.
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

public final class TabCustomNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final TextView tabNumber;

  private TabCustomNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabName,
      @NonNull TextView tabNumber) {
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
  public static TabCustomNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tab_custom_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tab_name is missing, tab_number is never searched, and the message names tab_name.
      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tab_number;
      TextView tabNumber = ViewBindings.findChildViewById(rootView, id);
      if (tabNumber == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after both lookups succeed.
      return new TabCustomNumberBinding((ConstraintLayout) rootView, tabName, tabNumber);
    }
    // Turns the failed int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
