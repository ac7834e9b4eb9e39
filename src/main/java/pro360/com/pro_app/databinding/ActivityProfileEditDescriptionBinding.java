/*
 * Binds the views of a screen for editing a free-text description: a toolbar with back and save
 * controls, a scrolling area with the text field, and an included sub-layout. inflate builds the
 * tree and delegates to bind, which resolves each child by id in a fixed order, throws for the
 * first one missing and passes the results to the private constructor. The included part is not
 * stored as a raw view but wrapped in its own ComponentKeyboardBinding, so callers reach its
 * children through clDone.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityProfileEditDescriptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton btnBack;

  public final TextView btnSave;

  /**
   * Holds a nested binding rather than a View, built during this class's bind from the view found
   * under R.id.cl_done.
   */
  public final ComponentKeyboardBinding clDone;

  public final EditText editDescription;

  public final ScrollView svContent;

  public final Toolbar toolbar;

  public final TextView tvDescription;

  public final TextView txtToolbarTitle;

  private ActivityProfileEditDescriptionBinding(ConstraintLayout rootView,
      ImageButton btnBack, TextView btnSave, ComponentKeyboardBinding clDone,
      EditText editDescription, ScrollView svContent, Toolbar toolbar,
      TextView tvDescription, TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.clDone = clDone;
    this.editDescription = editDescription;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityProfileEditDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileEditDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes inflation here; attaching is done separately, so the returned root is
    // always this layout's own, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_profile_edit_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileEditDescriptionBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // Looked up as a plain View because only its presence is checked here; any checks on its own
      // children happen inside ComponentKeyboardBinding.bind, not in this method.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      // The sub-binding is created before the remaining lookups, so it is built even when a later
      // view such as sv_content turns out to be missing and the method throws.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityProfileEditDescriptionBinding((ConstraintLayout) rootView, btnBack, btnSave,
          binding_clDone, editDescription, svContent, toolbar, tvDescription, txtToolbarTitle);
    }
    // After a break, id names the first missing view; e.g. if everything up to svContent was
    // found, the message names sv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
