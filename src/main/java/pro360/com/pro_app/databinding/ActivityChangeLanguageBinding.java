/*
 * Gives typed access to the toolbar, the language and location rows and their texts, and a
 * next-page text of the activity_change_language layout. Both inflate overloads create the view
 * tree and call bind. bind resolves nine child views in a fixed order, then either constructs the
 * binding or throws naming the first missing id. Field references are final, and getRoot returns
 * the ConstraintLayout that bind received.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * Only bind creates instances, since the constructor is private, so each public field holds a view
 * that was found.
 */
public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view with id btn_next_page must be a TextView or a subclass of
   * it for bind to succeed.
   */
  @NonNull
  public final TextView btnNextPage;

  @NonNull
  public final ConstraintLayout llLanguage;

  @NonNull
  public final ConstraintLayout llLocation;

  /**
   * The androidx.appcompat Toolbar, not the platform one, so the view with id toolbar must be of
   * that class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSelectLanguage;

  @NonNull
  public final TextView tvSelectLocation;

  /**
   * Stores references without checks. Seven of the nine parameters are TextViews or share the
   * ConstraintLayout type, so the argument order must line up exactly with the call in bind.
   */
  private ActivityChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNextPage, @NonNull ConstraintLayout llLanguage,
      @NonNull ConstraintLayout llLocation, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvLanguage, @NonNull TextView tvLocation,
      @NonNull TextView tvSelectLanguage, @NonNull TextView tvSelectLocation) {
    this.rootView = rootView;
    this.btnNextPage = btnNextPage;
    this.llLanguage = llLanguage;
    this.llLocation = llLocation;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvLanguage = tvLanguage;
    this.tvLocation = tvLocation;
    this.tvSelectLanguage = tvSelectLanguage;
    this.tvSelectLocation = tvSelectLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, leaving the root without parent layout params and
   * unattached.
   */
  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is this layout's root, which
    // bind needs; passing parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to contain all nine ids and to be a ConstraintLayout. A view of a different
   * class under any id fails at that lookup's assignment with a ClassCastException rather than
   * reporting the id.
   */
  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the shared failure path with id still set to that view. For example,
    // if btn_next_page and ll_language are present but ll_location is missing, the message names
    // ll_location and the later lookups never run.
    missingId: {
      id = R.id.btn_next_page;
      TextView btnNextPage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPage == null) {
        break missingId;
      }

      // llLanguage and llLocation are ConstraintLayouts. Their children, such as tvLanguage and
      // tvLocation, are still found by searching from rootView.
      id = R.id.ll_language;
      ConstraintLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_location;
      ConstraintLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_select_language;
      TextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all nine views were found.
      id = R.id.tv_select_location;
      TextView tvSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLocation == null) {
        break missingId;
      }

      // The root cast is the only check on the root's type, and it throws if the layout's root is
      // not a ConstraintLayout.
      return new ActivityChangeLanguageBinding((ConstraintLayout) rootView, btnNextPage, llLanguage,
          llLocation, toolbar, toolbarTitle, tvLanguage, tvLocation, tvSelectLanguage,
          tvSelectLocation);
    }
    // Resolves the id left by the failing lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a layout lacking any of these ids fails at bind time
    // rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
