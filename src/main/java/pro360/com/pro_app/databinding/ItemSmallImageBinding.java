/*
 * Binds the item_small_image layout to three ImageViews under a ConstraintLayout root. inflate
 * builds the view tree and calls bind, which resolves btn_remove, image and img_video in that
 * order. It constructs the binding only after all three are found.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemSmallImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView btnRemove;

  public final ImageView image;

  public final ImageView imgVideo;

  private ItemSmallImageBinding(ConstraintLayout rootView, ImageView btnRemove,
      ImageView image, ImageView imgVideo) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.image = image;
    this.imgVideo = imgVideo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSmallImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSmallImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout params still come from parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_small_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSmallImageBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step assigns id before the lookup, so after a break id identifies the missing view.
      // With btn_remove and image both absent, the message names btn_remove.
      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded.
      return new ItemSmallImageBinding((ConstraintLayout) rootView, btnRemove, image, imgVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
