/*
 * Binds the activity_item_desc_more_example layout, which holds a WebView and a toolbar, to typed
 * fields. The inflate overloads build the layout and pass it to bind, which finds both children,
 * wraps the toolbar in a ToolbarCloseBackBinding and creates the instance.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityItemDescMoreExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView content;

  @NonNull
  public final ToolbarCloseBackBinding toolbar;

  /**
   * Private; bind calls it only once both children have been found.
   */
  private ActivityItemDescMoreExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView content, @NonNull ToolbarCloseBackBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemDescMoreExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemDescMoreExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; attaching happens below, and only when attachToParent
    // is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_item_desc_more_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemDescMoreExampleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A missing content view breaks out before the toolbar is tried, so the message names the
    // first ID absent in lookup order.
    missingId: {
      id = R.id.content;
      WebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar child is bound again by ToolbarCloseBackBinding.bind to reach its own views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCloseBackBinding binding_toolbar = ToolbarCloseBackBinding.bind(toolbar);

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityItemDescMoreExampleBinding((ConstraintLayout) rootView, content,
          binding_toolbar);
    }
    // getResourceName turns the integer ID left in id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
