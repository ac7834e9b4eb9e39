/*
 * Binds the activity_tips_view layout, whose root is a LinearLayout, into references to an image,
 * the tips RecyclerView and a nested binding for the included toolbar_panel. inflate passes the
 * layout root to bind. bind finds the three ids in order and, instead of returning a partial
 * object, throws an exception naming the first id it cannot find.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityTipsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerTips;

  @NonNull
  public final ToolbarBackBinding toolbarPanel;

  private ActivityTipsViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerTips, @NonNull ToolbarBackBinding toolbarPanel) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerTips = recyclerTips;
    this.toolbarPanel = toolbarPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it supplies the layout params for the root. The root joins the parent
    // only through the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_tips;
      RecyclerView recyclerTips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTips == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // Wraps the found toolbar_panel view in its own binding, which is what the toolbarPanel
      // field stores.
      ToolbarBackBinding binding_toolbarPanel = ToolbarBackBinding.bind(toolbarPanel);

      // The cast expects rootView to be a LinearLayout, matching getRoot's return type; a root of
      // any other class throws ClassCastException here.
      return new ActivityTipsViewBinding((LinearLayout) rootView, imageView, recyclerTips,
          binding_toolbarPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
