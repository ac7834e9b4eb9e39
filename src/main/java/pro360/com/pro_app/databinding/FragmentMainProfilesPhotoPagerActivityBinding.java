/*
 * Binds the photo pager screen layout: toolbar views, back, delete and save controls, an image
 * list, and a view under cl_done that is wrapped in its own ComponentKeyboardBinding. Inflation
 * from fragment_main_profiles_photo_pager_activity leads to bind. bind checks each child in order
 * and nests the binding for cl_done before it constructs the holder.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;
import pro360.com.pro_app.ui.common.StoppableRecyclerview;

public final class FragmentMainProfilesPhotoPagerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  /**
   * Holds a ComponentKeyboardBinding rather than a raw view; bind builds it from the view found
   * under cl_done.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final StoppableRecyclerview listImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  private FragmentMainProfilesPhotoPagerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView btnDelete, @NonNull TextView btnSave,
      @NonNull ComponentKeyboardBinding clDone, @NonNull StoppableRecyclerview listImage,
      @NonNull Toolbar toolbar, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.clDone = clDone;
    this.listImage = listImage;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPhotoPagerActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPhotoPagerActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches below only on request; a true flag with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_main_profiles_photo_pager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPhotoPagerActivityBinding bind(@NonNull View rootView) {
    int id;
    // The first missing ID breaks out with id set and is reported after the block, and later views
    // are not searched.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // Fetched as a plain View, then passed to ComponentKeyboardBinding.bind, so whatever that
      // method requires of the subtree applies before the remaining lookups run.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      // Runs before list_image, toolbar and txt_toolbar_title are checked, so an exception from
      // the nested bind surfaces first even if those views are also missing.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.list_image;
      StoppableRecyclerview listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException only once all children have been found.
      return new FragmentMainProfilesPhotoPagerActivityBinding((ConstraintLayout) rootView, btnBack,
          btnDelete, btnSave, binding_clDone, listImage, toolbar, txtToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
