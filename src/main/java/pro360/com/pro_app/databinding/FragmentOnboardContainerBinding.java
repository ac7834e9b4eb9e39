/*
 * Binds the views of the fragment_onboard_container layout: a header panel with a back button and
 * a label, and a LockableViewPager named slideshow. inflate builds the tree and calls bind, which
 * finds the four children by ID and stops at the first one missing. Otherwise it wraps them with
 * the ConstraintLayout root in a binding whose fields are fixed at construction.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;
import pro360.com.pro_app.ui.common.LockableViewPager;

/**
 * A view binding for the fragment that contains the Onboard Flow.
 */
public final class FragmentOnboardContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** The header panel of the screen. */
  @NonNull
  public final ConstraintLayout headerPanel;

  /** A back button. */
  @NonNull
  public final ImageButton imbBack;

  /** A lockable view pager holding the Onboard screens. */
  @NonNull
  public final LockableViewPager slideshow;

  /** A label text view in the header. */
  @NonNull
  public final TextView textLabel;

  private FragmentOnboardContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerPanel, @NonNull ImageButton imbBack,
      @NonNull LockableViewPager slideshow, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.headerPanel = headerPanel;
    this.imbBack = imbBack;
    this.slideshow = slideshow;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root, not the parent, because attaching to the parent is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_onboard_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardContainerBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID to report it.
    int id;
    // Lookups run header_panel, imb_back, slideshow, text_label; if both imb_back and text_label
    // are absent, id is left at imb_back and only that one is reported.
    missingId: {
      id = R.id.header_panel;
      ConstraintLayout headerPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      id = R.id.imb_back;
      ImageButton imbBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imbBack == null) {
        break missingId;
      }

      id = R.id.slideshow;
      // The found view is cast to LockableViewPager, so a slideshow view of another class fails
      // with ClassCastException rather than the missing-view error.
      LockableViewPager slideshow = (LockableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (slideshow == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new FragmentOnboardContainerBinding((ConstraintLayout) rootView, headerPanel, imbBack,
          slideshow, textLabel);
    }
    // The error is raised as a NullPointerException whose message holds the resource name of the
    // view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
