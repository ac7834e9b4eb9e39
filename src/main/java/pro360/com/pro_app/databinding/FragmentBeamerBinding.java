/*
 * Wraps an inflated beamer page layout: a WebView, a progress bar, back, next and home controls, a
 * control panel and an included keyboard component. inflate passes the inflated root to bind,
 * which checks the seven children in field order and stops at the first missing one, throwing with
 * its resource name. Otherwise it returns a binding whose fields all point at views inside that
 * one root.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentBeamerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backPage;

  /**
   * Holds the binding of an included layout rather than a view, so that layout's children are
   * reached through this object instead of being looked up here.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final ConstraintLayout controlPanel;

  @NonNull
  public final AppCompatImageView imageHome;

  @NonNull
  public final ImageView nextPage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webviewBeamer;

  private FragmentBeamerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backPage,
      @NonNull ComponentKeyboardBinding clDone, @NonNull ConstraintLayout controlPanel,
      @NonNull AppCompatImageView imageHome, @NonNull ImageView nextPage,
      @NonNull ProgressBar progressBar, @NonNull WebView webviewBeamer) {
    this.rootView = rootView;
    this.backPage = backPage;
    this.clDone = clDone;
    this.controlPanel = controlPanel;
    this.imageHome = imageHome;
    this.nextPage = nextPage;
    this.progressBar = progressBar;
    this.webviewBeamer = webviewBeamer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeamerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeamerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_beamer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeamerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.back_page;
      ImageView backPage = ViewBindings.findChildViewById(rootView, id);
      if (backPage == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // Looked up as a plain View because its children are resolved by
      // ComponentKeyboardBinding.bind below, which runs only after this null check passes.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.control_panel;
      ConstraintLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.image_home;
      AppCompatImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.next_page;
      ImageView nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview_beamer;
      WebView webviewBeamer = ViewBindings.findChildViewById(rootView, id);
      if (webviewBeamer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type fails with a
      // ClassCastException even when every child was found.
      return new FragmentBeamerBinding((ConstraintLayout) rootView, backPage, binding_clDone,
          controlPanel, imageHome, nextPage, progressBar, webviewBeamer);
    }
    // id names the first child that was not found. For example, if the web view alone is missing,
    // the six earlier checks pass and the message ends in id/webview_beamer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
