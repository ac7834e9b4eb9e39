/*
 * Binds the toolbar_close_back layout, rooted in a LinearLayout, to typed references for a back
 * button, a close button and a title text. Callers get an instance only through the inflate
 * overloads or bind. bind checks the three children in a fixed order and refuses to build a
 * binding if any of them is absent.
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

public final class ToolbarCloseBackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnBack;

  public final ImageButton btnClose;

  public final AppCompatTextView textToolbarTitle;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child.
   */
  public final LinearLayout toolbarPanel;

  private ToolbarCloseBackBinding(LinearLayout rootView, ImageButton btnBack,
      ImageButton btnClose, AppCompatTextView textToolbarTitle,
      LinearLayout toolbarPanel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbarPanel = toolbarPanel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarCloseBackBinding inflate(LayoutInflater inflater) {
    // With a null parent, no layout params come from a container, and the caller must add getRoot
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ToolbarCloseBackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_close_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarCloseBackBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run back, close, title, and when several views are missing only the first is named;
    // e.g. if btn_close and text_toolbar_title are both absent, the message names btn_close.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      LinearLayout toolbarPanel = (LinearLayout) rootView;

      return new ToolbarCloseBackBinding((LinearLayout) rootView, btnBack, btnClose,
          textToolbarTitle, toolbarPanel);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
