/*
 * Binds a header row that holds a single hint label under a ConstraintLayout root. inflate builds
 * the row and passes it to bind, which requires that one label and throws if it is absent.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityProfileEditFaqListItemHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView hint;

  private ActivityProfileEditFaqListItemHeaderBinding(ConstraintLayout rootView,
      TextView hint) {
    this.rootView = rootView;
    this.hint = hint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityProfileEditFaqListItemHeaderBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileEditFaqListItemHeaderBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation, so the returned root is always this row's
    // own; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_profile_edit_faq_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileEditFaqListItemHeaderBinding bind(View rootView) {
    // With only one required view, the missing-view check is done inline, so the error always
    // names hint.
    int id = R.id.hint;
    TextView hint = ViewBindings.findChildViewById(rootView, id);
    if (hint == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the row's root is a ConstraintLayout; any other type throws
    // ClassCastException.
    return new ActivityProfileEditFaqListItemHeaderBinding((ConstraintLayout) rootView, hint);
  }
}
