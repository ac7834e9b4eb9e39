/*
 * Binds the description panel layout to typed view references. inflate builds the tree from
 * R.layout.fragment_main_profiles_panel_description and passes it to bind. bind collects one
 * ImageView and three TextViews found below the ConstraintLayout root, and treats the root itself
 * as panelDescription. Callers use the public final fields; getRoot returns the same root. A
 * missing child aborts with a NullPointerException naming that id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPanelDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEditDescriptionPen;

  @NonNull
  public final ConstraintLayout panelDescription;

  @NonNull
  public final TextView txtBusinessDescription;

  @NonNull
  public final TextView txtBusinessDescriptionMore;

  @NonNull
  public final TextView txtTitleDescription;

  private FragmentMainProfilesPanelDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEditDescriptionPen, @NonNull ConstraintLayout panelDescription,
      @NonNull TextView txtBusinessDescription, @NonNull TextView txtBusinessDescriptionMore,
      @NonNull TextView txtTitleDescription) {
    this.rootView = rootView;
    this.btnEditDescriptionPen = btnEditDescriptionPen;
    this.panelDescription = panelDescription;
    this.txtBusinessDescription = txtBusinessDescription;
    this.txtBusinessDescriptionMore = txtBusinessDescriptionMore;
    this.txtTitleDescription = txtTitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can create layout params, but attaching happens only through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelDescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_edit_description_pen;
      ImageView btnEditDescriptionPen = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDescriptionPen == null) {
        break missingId;
      }

      // This cast sits between lookups. A non-ConstraintLayout root throws here once the pen icon
      // is found, before any text view is searched.
      ConstraintLayout panelDescription = (ConstraintLayout) rootView;

      id = R.id.txt_business_description;
      TextView txtBusinessDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessDescription == null) {
        break missingId;
      }

      id = R.id.txt_business_description_more;
      TextView txtBusinessDescriptionMore = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessDescriptionMore == null) {
        break missingId;
      }

      id = R.id.txt_title_description;
      TextView txtTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDescription == null) {
        break missingId;
      }

      // The constructor takes panelDescription before the text views. This follows the field
      // order, not the order of the lookups.
      return new FragmentMainProfilesPanelDescriptionBinding((ConstraintLayout) rootView,
          btnEditDescriptionPen, panelDescription, txtBusinessDescription,
          txtBusinessDescriptionMore, txtTitleDescription);
    }
    // id is the first lookup that failed. For example, if txt_business_description_more is absent,
    // txt_title_description is never searched and the message ends in
    // id/txt_business_description_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
