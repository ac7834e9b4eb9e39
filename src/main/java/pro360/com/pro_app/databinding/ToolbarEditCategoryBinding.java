/*
 * Binds the toolbar_edit_category layout, a LinearLayout root, to typed fields for three image
 * buttons, two text views named as buttons, a progress bar and a title. inflate builds the tree,
 * and bind checks seven children by id in a fixed order and reuses the root as the toolbar panel.
 * It then hands all nine references to the private constructor. Every field is final and set
 * there, so an instance exists only when all views are present.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ToolbarEditCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnBack;

  public final ImageButton btnClose;

  public final ImageButton btnNewMessage;

  public final TextView btnSavePreview;

  public final TextView btnTopSave;

  public final ProgressBar progressBar;

  /**
   * Not found by id: it is the root, cast, and identical to the result of getRoot.
   */
  public final LinearLayout toolbarPanel;

  public final TextView txtToolbarTitle;

  private ToolbarEditCategoryBinding(LinearLayout rootView, ImageButton btnBack,
      ImageButton btnClose, ImageButton btnNewMessage,
      TextView btnSavePreview, TextView btnTopSave,
      ProgressBar progressBar, LinearLayout toolbarPanel,
      TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnNewMessage = btnNewMessage;
    this.btnSavePreview = btnSavePreview;
    this.btnTopSave = btnTopSave;
    this.progressBar = progressBar;
    this.toolbarPanel = toolbarPanel;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarEditCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarEditCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; any attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.toolbar_edit_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarEditCategoryBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The first missing view, in the order back, close, new message, save preview, top save,
    // progress bar, title, decides the message; e.g. if progress_bar and txt_toolbar_title are
    // both absent, progress_bar is named.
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

      id = R.id.btn_new_message;
      ImageButton btnNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnNewMessage == null) {
        break missingId;
      }

      id = R.id.btn_save_preview;
      TextView btnSavePreview = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePreview == null) {
        break missingId;
      }

      id = R.id.btn_top_save;
      TextView btnTopSave = ViewBindings.findChildViewById(rootView, id);
      if (btnTopSave == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast runs before the title lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if txt_toolbar_title is also missing.
      LinearLayout toolbarPanel = (LinearLayout) rootView;

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarEditCategoryBinding((LinearLayout) rootView, btnBack, btnClose,
          btnNewMessage, btnSavePreview, btnTopSave, progressBar, toolbarPanel, txtToolbarTitle);
    }
    // id still holds the failed lookup, and its resource name is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
