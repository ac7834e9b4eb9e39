/*
 * Binds the activity_item_preview layout, which holds a ViewPager2 for photos and a toolbar, to
 * typed fields. Both inflate overloads lead to bind, which finds the pager and the toolbar by ID,
 * wraps the toolbar in a ToolbarCloseBackBinding and builds the instance through the private
 * constructor.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import pro360.com.pro_app.R;

public final class ActivityItemPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pagerPhoto;

  @NonNull
  public final ToolbarCloseBackBinding toolbar;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private ActivityItemPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pagerPhoto, @NonNull ToolbarCloseBackBinding toolbar) {
    this.rootView = rootView;
    this.pagerPhoto = pagerPhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching; the add below does it, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any add, so a missing child throws with root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityItemPreviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves the failing ID for the message below.
    missingId: {
      id = R.id.pager_photo;
      ViewPager2 pagerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pagerPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, then typed through ToolbarCloseBackBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCloseBackBinding binding_toolbar = ToolbarCloseBackBinding.bind(toolbar);

      // Throws ClassCastException unless the given root is a ConstraintLayout.
      return new ActivityItemPreviewBinding((ConstraintLayout) rootView, pagerPhoto,
          binding_toolbar);
    }
    // For example, a layout without pager_photo fails at the first lookup, and its resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
