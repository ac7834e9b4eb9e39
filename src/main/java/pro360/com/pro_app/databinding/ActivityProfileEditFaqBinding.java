/*
 * Binds the views of a screen that edits a list of FAQ entries: a toolbar with back and save
 * controls, an included sub-layout and a RecyclerView for the entries. inflate builds the tree and
 * delegates to bind, which resolves each child by id in a fixed order, throws for the first
 * missing one and passes the results to the private constructor. The included part is exposed as
 * its own ComponentKeyboardBinding rather than as a raw view.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityProfileEditFaqBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton btnBack;

  public final TextView btnSave;

  /**
   * Nested binding built in bind from the view found under R.id.cl_done, so callers reach its
   * children through it.
   */
  public final ComponentKeyboardBinding clDone;

  public final RecyclerView listFaq;

  public final Toolbar toolbar;

  public final TextView txtToolbarTitle;

  private ActivityProfileEditFaqBinding(ConstraintLayout rootView,
      ImageButton btnBack, TextView btnSave, ComponentKeyboardBinding clDone,
      RecyclerView listFaq, Toolbar toolbar, TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.clDone = clDone;
    this.listFaq = listFaq;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityProfileEditFaqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileEditFaqBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root as this
    // layout's own; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_profile_edit_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileEditFaqBinding bind(View rootView) {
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
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      // This is built before list_faq is checked, so it exists even when a later lookup fails and
      // the method throws.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.list_faq;
      RecyclerView listFaq = ViewBindings.findChildViewById(rootView, id);
      if (listFaq == null) {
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

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new ActivityProfileEditFaqBinding((ConstraintLayout) rootView, btnBack, btnSave,
          binding_clDone, listFaq, toolbar, txtToolbarTitle);
    }
    // id names the first view not found; e.g. with only toolbar missing, the message names
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
