/*
 * Binds the views of the activity_edit_category_travepref layout to the final fields of one
 * immutable object. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to the given parent, and pass the root to bind. bind resolves ten ids in alphabetical order
 * and throws a NullPointerException naming the first one absent. The toolbar_panel view is wrapped
 * in a ToolbarEditCategoryBinding built by that class's own bind, and the root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityEditCategoryTraveprefBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView listCheck;

  @NonNull
  public final LinearLayout panelContent;

  @NonNull
  public final ProgressBar progressBarNext;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView textRemoteServiceHint;

  /**
   * Holds the nested binding built from the toolbar_panel view rather than the view itself.
   */
  @NonNull
  public final ToolbarEditCategoryBinding toolbarPanel;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as a plain View, so bind accepts any view class under this id; callers must cast it to
   * use methods of a subclass.
   */
  @NonNull
  public final View view;

  /**
   * Parameters are positional, and several share the TextView type, so their order must match the
   * call at the end of bind.
   */
  private ActivityEditCategoryTraveprefBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull RecyclerView listCheck, @NonNull LinearLayout panelContent,
      @NonNull ProgressBar progressBarNext, @NonNull ScrollView svContent,
      @NonNull TextView textRemoteServiceHint, @NonNull ToolbarEditCategoryBinding toolbarPanel,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.listCheck = listCheck;
    this.panelContent = panelContent;
    this.progressBarNext = progressBarNext;
    this.svContent = svContent;
    this.textRemoteServiceHint = textRemoteServiceHint;
    this.toolbarPanel = toolbarPanel;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCategoryTraveprefBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCategoryTraveprefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root, which bind needs, rather than parent.
    // A non-null parent only supplies layout params here, and attachToParent true requires one,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_edit_category_travepref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCategoryTraveprefBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Checked first, so if both btn_next and view were absent, btn_next is the id reported.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.list_check;
      RecyclerView listCheck = ViewBindings.findChildViewById(rootView, id);
      if (listCheck == null) {
        break missingId;
      }

      id = R.id.panel_content;
      LinearLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.progress_bar_next;
      ProgressBar progressBarNext = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNext == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.text_remote_service_hint;
      TextView textRemoteServiceHint = ViewBindings.findChildViewById(rootView, id);
      if (textRemoteServiceHint == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate unchanged, not as this class's missing-view
      // message.
      ToolbarEditCategoryBinding binding_toolbarPanel = ToolbarEditCategoryBinding.bind(toolbarPanel);

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the given root is not a
      // ConstraintLayout.
      return new ActivityEditCategoryTraveprefBinding((ConstraintLayout) rootView, btnNext,
          listCheck, panelContent, progressBarNext, svContent, textRemoteServiceHint,
          binding_toolbarPanel, txtSubtitle, txtTitle, view);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
