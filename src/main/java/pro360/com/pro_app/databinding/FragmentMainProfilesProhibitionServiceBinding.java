/*
 * Binds the views of the prohibition-service layout to typed final fields, so callers reach each
 * view without repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each required child by id and stops at the first one that is absent. If all are
 * found, bind returns one holder whose getRoot gives the top LinearLayout. The holder keeps no
 * state beyond these references, so each binding belongs to exactly one inflated tree.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesProhibitionServiceBinding implements ViewBinding {
  /**
   * The top of the tree; bind casts the same root into llProhibitionService, so both refer to one
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clProhibitionService;

  @NonNull
  public final ImageView imgProhibitionWarning;

  @NonNull
  public final LinearLayout llProhibitionService;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvProhibitionDescription;

  @NonNull
  public final TextView tvProhibitionTitle;

  private FragmentMainProfilesProhibitionServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clProhibitionService, @NonNull ImageView imgProhibitionWarning,
      @NonNull LinearLayout llProhibitionService, @NonNull TextView tvMore,
      @NonNull TextView tvProhibitionDescription, @NonNull TextView tvProhibitionTitle) {
    this.rootView = rootView;
    this.clProhibitionService = clProhibitionService;
    this.imgProhibitionWarning = imgProhibitionWarning;
    this.llProhibitionService = llProhibitionService;
    this.tvMore = tvMore;
    this.tvProhibitionDescription = tvProhibitionDescription;
    this.tvProhibitionTitle = tvProhibitionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesProhibitionServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the XML
    // root's layout attributes are ignored until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesProhibitionServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. Attaching is done by
    // hand below so that bind always receives the inflated root itself. Calling with
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_main_profiles_prohibition_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesProhibitionServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first missing view.
    // For example, if only tv_more is absent, the first two lookups pass and the error names
    // tv_more.
    missingId: {
      id = R.id.cl_prohibition_service;
      ConstraintLayout clProhibitionService = ViewBindings.findChildViewById(rootView, id);
      if (clProhibitionService == null) {
        break missingId;
      }

      id = R.id.img_prohibition_warning;
      ImageView imgProhibitionWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgProhibitionWarning == null) {
        break missingId;
      }

      // This is the root, not a child; a root of any other type makes this cast throw
      // ClassCastException.
      LinearLayout llProhibitionService = (LinearLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_prohibition_description;
      TextView tvProhibitionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProhibitionDescription == null) {
        break missingId;
      }

      id = R.id.tv_prohibition_title;
      TextView tvProhibitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProhibitionTitle == null) {
        break missingId;
      }

      return new FragmentMainProfilesProhibitionServiceBinding((LinearLayout) rootView,
          clProhibitionService, imgProhibitionWarning, llProhibitionService, tvMore,
          tvProhibitionDescription, tvProhibitionTitle);
    }
    // getResourceName returns the package:type/name form, which makes the error readable instead
    // of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
