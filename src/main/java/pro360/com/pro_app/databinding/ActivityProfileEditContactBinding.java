/*
 * Binds the activity_profile_edit_contact layout: a toolbar with back and save controls and a
 * title, plus two included subtrees, cl_done and nested_contact. Each included subtree is turned
 * into its own binding, ComponentKeyboardBinding and ProfileLayoutContactBinding. inflate creates
 * the tree and hands it to bind, which finds each view by id in field order and binds the nested
 * subtrees as soon as they are found. It throws with the name of the first missing id. Views
 * inside the subtrees are reached through clDone and nestedContact rather than through this
 * class's own fields.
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

public final class ActivityProfileEditContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Declared as TextView, so the save control can be any TextView subclass with id btn_save.
   */
  @NonNull
  public final TextView btnSave;

  /**
   * Nested bindings; the views inside these subtrees are reached through these objects.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final ProfileLayoutContactBinding nestedContact;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  private ActivityProfileEditContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView btnSave,
      @NonNull ComponentKeyboardBinding clDone, @NonNull ProfileLayoutContactBinding nestedContact,
      @NonNull Toolbar toolbar, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.clDone = clDone;
    this.nestedContact = nestedContact;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditContactBinding bind(@NonNull View rootView) {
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
      // Fetched as a plain View and passed straight to ComponentKeyboardBinding.bind. A failure
      // inside that bind leaves this method unchanged, before nested_contact is checked.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.nested_contact;
      View nestedContact = ViewBindings.findChildViewById(rootView, id);
      if (nestedContact == null) {
        break missingId;
      }
      // Same pattern for nested_contact, so both included subtrees must exist and bind fully
      // before the toolbar and title are looked up.
      ProfileLayoutContactBinding binding_nestedContact = ProfileLayoutContactBinding.bind(nestedContact);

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

      // Reached only when all six lookups pass; rootView must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityProfileEditContactBinding((ConstraintLayout) rootView, btnBack, btnSave,
          binding_clDone, binding_nestedContact, toolbar, txtToolbarTitle);
    }
    // id still holds the view whose lookup failed, turned here into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
