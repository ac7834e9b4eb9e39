/*
 * Binds the activity_template_management layout into an object holding typed references to its
 * root ConstraintLayout and eleven required child views. Both inflate overloads inflate the layout
 * and pass its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks
 * the children up by id in a fixed order and builds the object only when all of them are found;
 * the first absent one stops the search and raises an exception naming it. The fields are final
 * and set once, so the object never queries the tree again.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityTemplateManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView btnWindow;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final RecyclerView listTemplateDetail;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout panelEmpty;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEmptySubtitle;

  @NonNull
  public final TextView txtEmptyTitle;

  @NonNull
  public final TextView txtToolbarTitle;

  private ActivityTemplateManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAdd, @NonNull ImageButton btnBack, @NonNull ImageView btnWindow,
      @NonNull ImageView imageEmpty, @NonNull RecyclerView listTemplateDetail,
      @NonNull RecyclerView listView, @NonNull ConstraintLayout panelEmpty,
      @NonNull Toolbar toolbar, @NonNull TextView txtEmptySubtitle,
      @NonNull TextView txtEmptyTitle, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnWindow = btnWindow;
    this.imageEmpty = imageEmpty;
    this.listTemplateDetail = listTemplateDetail;
    this.listView = listView;
    this.panelEmpty = panelEmpty;
    this.toolbar = toolbar;
    this.txtEmptySubtitle = txtEmptySubtitle;
    this.txtEmptyTitle = txtEmptyTitle;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and gets no layout params from a parent;
    // placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the layout root that bind needs. The parent is still passed so the root's layout attributes
    // are resolved against it.
    View root = inflater.inflate(R.layout.activity_template_management, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed. If both
    // btn_back and toolbar are absent, btn_back is checked first and is the only one reported.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // descendant has the id.
      ImageButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_window;
      ImageView btnWindow = ViewBindings.findChildViewById(rootView, id);
      if (btnWindow == null) {
        break missingId;
      }

      id = R.id.image_empty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.list_template_detail;
      RecyclerView listTemplateDetail = ViewBindings.findChildViewById(rootView, id);
      if (listTemplateDetail == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.panel_empty;
      ConstraintLayout panelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (panelEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_empty_subtitle;
      TextView txtEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.txt_empty_title;
      TextView txtEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyTitle == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // The cast of rootView runs only after all eleven lookups succeed, so a tree whose root is
      // not a ConstraintLayout fails here with ClassCastException.
      return new ActivityTemplateManagementBinding((ConstraintLayout) rootView, btnAdd, btnBack,
          btnWindow, imageEmpty, listTemplateDetail, listView, panelEmpty, toolbar,
          txtEmptySubtitle, txtEmptyTitle, txtToolbarTitle);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, such as one
    // ending in id/btn_window, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views raise an exception instead of returning null, so no caller receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
