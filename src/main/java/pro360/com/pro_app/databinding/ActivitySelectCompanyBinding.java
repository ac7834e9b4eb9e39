/*
 * Binds the company-selection layout to a RecyclerView and a nested toolbar binding. inflate()
 * loads R.layout.activity_select_company and passes its root to bind(), which looks up the two
 * children and builds the binding only if both are present. If either is missing, bind() throws an
 * exception naming that id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivitySelectCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind() only finds this view; no adapter or layout manager is attached to it in this class.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ToolbarCloseBackBinding toolbarPanel;

  private ActivitySelectCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull ToolbarCloseBackBinding toolbarPanel) {
    this.rootView = rootView;
    this.listView = listView;
    this.toolbarPanel = toolbarPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated layout root is returned rather than the parent, and
    // attaching is left to the explicit addView call.
    View root = inflater.inflate(R.layout.activity_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCompanyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, naming the last looked-up id.
    int id;
    missingId: {
      // list_view is checked first, so if both children are missing, the error names list_view and
      // toolbar_panel is never looked up.
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // The included toolbar's root is wrapped in ToolbarCloseBackBinding, which binds that
      // layout's own children.
      ToolbarCloseBackBinding binding_toolbarPanel = ToolbarCloseBackBinding.bind(toolbarPanel);

      return new ActivitySelectCompanyBinding((ConstraintLayout) rootView, listView,
          binding_toolbarPanel);
    }
    // id holds whichever lookup failed; getResourceName renders it as package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
