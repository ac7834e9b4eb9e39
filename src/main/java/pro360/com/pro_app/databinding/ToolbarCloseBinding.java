/*
 * Binds the toolbar_close layout, a LinearLayout root holding a close button and a title, to typed
 * fields. inflate builds the tree and defers to bind, which verifies both children before the
 * private constructor runs, so a returned binding never has a null view.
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

public final class ToolbarCloseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnClose;

  public final AppCompatTextView textToolbarTitle;

  /**
   * Refers to the root itself, the same LinearLayout that getRoot returns.
   */
  public final LinearLayout toolbarPanel;

  private ToolbarCloseBinding(LinearLayout rootView, ImageButton btnClose,
      AppCompatTextView textToolbarTitle, LinearLayout toolbarPanel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbarPanel = toolbarPanel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarCloseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarCloseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_close, parent, false);
    // Reached only with attachToParent true; a null parent then fails here with
    // NullPointerException, after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarCloseBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // If btn_close is found but text_toolbar_title is not, the block is left with id holding
    // text_toolbar_title, and that name is thrown.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      AppCompatTextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout is not caught by the id checks and fails on this cast.
      LinearLayout toolbarPanel = (LinearLayout) rootView;

      return new ToolbarCloseBinding((LinearLayout) rootView, btnClose, textToolbarTitle,
          toolbarPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
