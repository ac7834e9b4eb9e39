/*
 * Inflates the fragment_profile_container layout, or wraps a tree inflated elsewhere, and keeps
 * typed references to its header panel, back button, LockableViewPager and label so callers avoid
 * repeated id lookups. Both inflate overloads end in bind. bind resolves each child by id and
 * either returns an instance with every field set or throws. A caller therefore never holds a
 * binding with a null view. getRoot returns the same ConstraintLayout that bind received.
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

public final class FragmentProfileContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerPanel;

  @NonNull
  public final ImageButton imbBack;

  /**
   * Typed as the app's LockableViewPager, so the element with id slideshow must be that class or a
   * subclass. Otherwise assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final LockableViewPager slideshow;

  @NonNull
  public final TextView textLabel;

  private FragmentProfileContainerBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking the inflater not to attach lets the parent supply layout
    // params, and attaching is left to the explicit addView below. A true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in a fixed order: header_panel, imb_back, slideshow, text_label. When
    // several are missing, only the first in that order is reported.
    missingId: {
      id = R.id.header_panel;
      ConstraintLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      id = R.id.imb_back;
      ImageButton imbBack = ViewBindings.findChildViewById(rootView, id);
      if (imbBack == null) {
        break missingId;
      }

      id = R.id.slideshow;
      LockableViewPager slideshow = ViewBindings.findChildViewById(rootView, id);
      if (slideshow == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, and only after all four child lookups have succeeded.
      return new FragmentProfileContainerBinding((ConstraintLayout) rootView, headerPanel, imbBack,
          slideshow, textLabel);
    }
    // getResourceName turns the int id left by the break into a readable name of the form
    // package:id/entry. For example, a layout lacking the back button ends the message with
    // id/imb_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
