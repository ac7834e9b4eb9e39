/*
 * Binds the fragment_tutorial3 layout to typed fields: a ConstraintLayout root, a TextView and an
 * ImageView. inflate inflates the layout, attaches it only when asked and passes the root to bind.
 * bind resolves both ids in order and returns a complete binding or throws, naming the missing
 * one.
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

/**
 * A view binding class for fragment_tutorial3.xml
 */
public final class FragmentTutorial3Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView descriptionTitle;

  public final ImageView image;

  /**
   * Only bind reaches this constructor, after both lookups have succeeded.
   */
  private FragmentTutorial3Binding(ConstraintLayout rootView, TextView descriptionTitle,
      ImageView image) {
    this.rootView = rootView;
    this.descriptionTitle = descriptionTitle;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate receives the layout root, while parent still
    // supplies LayoutParams. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorial3Binding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    // If description_title is missing, the block is left at once and image is never looked up.
    missingId: {
      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentTutorial3Binding((ConstraintLayout) rootView, descriptionTitle, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not a null return, so callers never hold a
    // half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
