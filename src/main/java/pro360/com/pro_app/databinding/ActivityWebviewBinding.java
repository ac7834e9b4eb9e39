/*
 * Wraps the web-view screen layout, whose one required child is a frame container exposed as
 * fragWebView. inflate builds the view tree and passes it to bind, which checks that the container
 * exists before it creates the binding.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragWebView;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragWebView) {
    this.rootView = rootView;
    this.fragWebView = fragWebView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root; when attachToParent is
    // true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView, so an absent frag_web_view gives null and leads
      // to the error path after the block.
      id = R.id.frag_web_view;
      FrameLayout fragWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragWebView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, fragWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
