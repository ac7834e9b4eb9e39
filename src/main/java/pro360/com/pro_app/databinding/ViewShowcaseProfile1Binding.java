/*
 * Gives typed, non-null references to the ten child views and the ConstraintLayout root of the
 * view_showcase_profile_1 layout. The two inflate methods build the view tree and hand it to bind,
 * while calling bind alone wraps a tree the caller already has. bind finds every child by id and
 * builds the instance only when all are present, so a returned binding never holds null. All
 * fields are final and set once, which ties each binding to one view tree.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ViewShowcaseProfile1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShowcaseNext;

  @NonNull
  public final ImageView iconBusinessExpand;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageDot1;

  @NonNull
  public final ImageView imageDot2;

  @NonNull
  public final LinearLayout layoutBusinessName;

  @NonNull
  public final TextView refLeft;

  @NonNull
  public final ImageView refRight;

  @NonNull
  public final Toolbar refToolbar;

  @NonNull
  public final TextView txtToolbarBusinessName;

  /**
   * Private, so every instance comes from bind after each view was checked for null.
   */
  private ViewShowcaseProfile1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnShowcaseNext, @NonNull ImageView iconBusinessExpand,
      @NonNull ImageView imageArrow, @NonNull ImageView imageDot1, @NonNull ImageView imageDot2,
      @NonNull LinearLayout layoutBusinessName, @NonNull TextView refLeft,
      @NonNull ImageView refRight, @NonNull Toolbar refToolbar,
      @NonNull TextView txtToolbarBusinessName) {
    this.rootView = rootView;
    this.btnShowcaseNext = btnShowcaseNext;
    this.iconBusinessExpand = iconBusinessExpand;
    this.imageArrow = imageArrow;
    this.imageDot1 = imageDot1;
    this.imageDot2 = imageDot2;
    this.layoutBusinessName = layoutBusinessName;
    this.refLeft = refLeft;
    this.refRight = refRight;
    this.refToolbar = refToolbar;
    this.txtToolbarBusinessName = txtToolbarBusinessName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowcaseProfile1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowcaseProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, yet a non-null parent still
    // supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_showcase_profile_1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowcaseProfile1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, so if several views are absent only the first is reported, say
    // btn_showcase_next ahead of image_arrow.
    missingId: {
      id = R.id.btn_showcase_next;
      TextView btnShowcaseNext = ViewBindings.findChildViewById(rootView, id);
      if (btnShowcaseNext == null) {
        break missingId;
      }

      id = R.id.icon_business_expand;
      ImageView iconBusinessExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconBusinessExpand == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_dot_1;
      ImageView imageDot1 = ViewBindings.findChildViewById(rootView, id);
      if (imageDot1 == null) {
        break missingId;
      }

      id = R.id.image_dot_2;
      ImageView imageDot2 = ViewBindings.findChildViewById(rootView, id);
      if (imageDot2 == null) {
        break missingId;
      }

      id = R.id.layout_business_name;
      LinearLayout layoutBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessName == null) {
        break missingId;
      }

      id = R.id.ref_left;
      TextView refLeft = ViewBindings.findChildViewById(rootView, id);
      if (refLeft == null) {
        break missingId;
      }

      id = R.id.ref_right;
      ImageView refRight = ViewBindings.findChildViewById(rootView, id);
      if (refRight == null) {
        break missingId;
      }

      id = R.id.ref_toolbar;
      Toolbar refToolbar = ViewBindings.findChildViewById(rootView, id);
      if (refToolbar == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_business_name;
      TextView txtToolbarBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarBusinessName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new ViewShowcaseProfile1Binding((ConstraintLayout) rootView, btnShowcaseNext,
          iconBusinessExpand, imageArrow, imageDot1, imageDot2, layoutBusinessName, refLeft,
          refRight, refToolbar, txtToolbarBusinessName);
    }
    // Reached only through a break, where id still holds the id that was not found;
    // getResourceName turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
