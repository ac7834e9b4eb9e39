/*
 * Binds the server-maintenance layout to four typed views: a content container, an image, a title
 * text and an appcompat Toolbar. inflate() loads R.layout.activity_server_maintain and passes its
 * root to bind(). bind() looks up each child by id and constructs the binding only when all four
 * are found. Unlike the included toolbars in the other bindings here, this toolbar is a direct
 * Toolbar view, so no nested binding is involved.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityServerMaintainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContext;

  @NonNull
  public final ImageView imgMaintain;

  /**
   * This holds the appcompat Toolbar view itself, found directly by id, rather than a binding of
   * an included toolbar layout.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMaintainTitle;

  private ActivityServerMaintainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContext, @NonNull ImageView imgMaintain,
      @NonNull Toolbar toolbar, @NonNull TextView tvMaintainTitle) {
    this.rootView = rootView;
    this.clContext = clContext;
    this.imgMaintain = imgMaintain;
    this.toolbar = toolbar;
    this.tvMaintainTitle = tvMaintainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes are not applied by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not the parent, is returned and bound;
    // attaching is then done separately if requested.
    View root = inflater.inflate(R.layout.activity_server_maintain, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call, so a parent is
      // required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerMaintainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, naming the last looked-up id.
    int id;
    missingId: {
      id = R.id.cl_context;
      ConstraintLayout clContext = ViewBindings.findChildViewById(rootView, id);
      if (clContext == null) {
        break missingId;
      }

      id = R.id.img_maintain;
      ImageView imgMaintain = ViewBindings.findChildViewById(rootView, id);
      if (imgMaintain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup is typed, so if a view of another class carries this id, this assignment throws
      // ClassCastException instead of returning null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_maintain_title;
      TextView tvMaintainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainTitle == null) {
        break missingId;
      }

      // Succeeds only when the layout's root element is a ConstraintLayout; a root of any other
      // type throws ClassCastException here.
      return new ActivityServerMaintainBinding((ConstraintLayout) rootView, clContext, imgMaintain,
          toolbar, tvMaintainTitle);
    }
    // id holds the last id assigned before the break; for example, a missing img_maintain is
    // reported by its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
