/*
 * Binds the toolbar_back layout, rooted in a LinearLayout, to typed references for its back
 * button, a right-side image button and its title. Both inflate overloads build the tree and pass
 * its root to bind. bind checks every required child and only then calls the private constructor,
 * so each instance holds all of them.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ToolbarBackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnBack;

  public final ImageButton btnRightGuide;

  public final AppCompatTextView textToolbarTitle;

  /**
   * Not looked up by id: bind reuses the root, so this field and getRoot return the same
   * LinearLayout.
   */
  public final LinearLayout toolbarPanel;

  private ToolbarBackBinding(LinearLayout rootView, ImageButton btnBack,
      ImageButton btnRightGuide, AppCompatTextView textToolbarTitle,
      LinearLayout toolbarPanel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRightGuide = btnRightGuide;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbarPanel = toolbarPanel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarBackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the layout's own root comes back;
    // parent still supplies layout params. Attaching by hand below needs parent to be non-null.
    View root = inflater.inflate(R.layout.toolbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarBackBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks to the throw with id still set; if only btn_right_guide is
    // missing, its resource name ends the message.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_right_guide;
      ImageButton btnRightGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnRightGuide == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      AppCompatTextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      LinearLayout toolbarPanel = (LinearLayout) rootView;

      return new ToolbarBackBinding((LinearLayout) rootView, btnBack, btnRightGuide,
          textToolbarTitle, toolbarPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
