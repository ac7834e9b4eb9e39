/*
 * Binds the activity_tip_article layout into typed references to its root ConstraintLayout, seven
 * child views and one nested binding for the included toolbar_panel. inflate hands the inflated
 * root to bind. bind looks up each id in turn, builds the nested binding from the toolbar_panel
 * view as soon as that view is found, and returns the object only when every lookup succeeded. A
 * missing id ends the search at once and is reported by its resource name.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityTipArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bad;

  @NonNull
  public final LinearLayout good;

  @NonNull
  public final ConstraintLayout helpfulPanel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final ToolbarBackBinding toolbarPanel;

  @NonNull
  public final WebView webviewContent;

  private ActivityTipArticleBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bad,
      @NonNull LinearLayout good, @NonNull ConstraintLayout helpfulPanel,
      @NonNull ImageView imageView, @NonNull TextView textStatus, @NonNull TextView textSubmit,
      @NonNull ToolbarBackBinding toolbarPanel, @NonNull WebView webviewContent) {
    this.rootView = rootView;
    this.bad = bad;
    this.good = good;
    this.helpfulPanel = helpfulPanel;
    this.imageView = imageView;
    this.textStatus = textStatus;
    this.textSubmit = textSubmit;
    this.toolbarPanel = toolbarPanel;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the result the layout root itself, which bind casts.
    // Attaching, when requested, is a separate addView on parent, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.activity_tip_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field-name order; if several ids are missing, only the first in that order,
    // for example bad before good, ends up in the message.
    missingId: {
      id = R.id.bad;
      LinearLayout bad = ViewBindings.findChildViewById(rootView, id);
      if (bad == null) {
        break missingId;
      }

      id = R.id.good;
      LinearLayout good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.helpful_panel;
      ConstraintLayout helpfulPanel = ViewBindings.findChildViewById(rootView, id);
      if (helpfulPanel == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      // Found as a plain View because the field holds a binding object, not the view itself.
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // Runs before the webview_content lookup, so the nested binding is built even when that
      // later lookup fails and the whole bind throws.
      ToolbarBackBinding binding_toolbarPanel = ToolbarBackBinding.bind(toolbarPanel);

      id = R.id.webview_content;
      WebView webviewContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewContent == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; a root of another class fails with
      // ClassCastException, but only after all lookups have passed.
      return new ActivityTipArticleBinding((ConstraintLayout) rootView, bad, good, helpfulPanel,
          imageView, textStatus, textSubmit, binding_toolbarPanel, webviewContent);
    }
    // A failed lookup leaves id at the missing view's int id, which getResourceName turns into a
    // readable package:id/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
