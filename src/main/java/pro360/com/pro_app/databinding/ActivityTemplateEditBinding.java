/*
 * Binds the template editing layout: a toolbar with back, delete and save controls and a title, a
 * nested template editor, a panel with a finish button and a count text, a progress bar, and a
 * constraint barrier. inflate builds the tree and passes its root to bind, which resolves eleven
 * ids in a fixed order. The edit_template view is wrapped by ViewEditTemplateBinding.bind, so its
 * inner views live in a nested binding. The root is stored twice, as rootView and as viewRoot, so
 * both name the same ConstraintLayout.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityTemplateEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, not a drawn widget, but it is still looked up and
   * required like the other views.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final Button btnFinishInput;

  /**
   * Named as a button but typed as TextView, matching the class the btn_save lookup is cast to.
   */
  @NonNull
  public final TextView btnSave;

  /**
   * Nested binding over the view found under edit_template. Callers reach the editor's own views
   * through it.
   */
  @NonNull
  public final ViewEditTemplateBinding editTemplate;

  @NonNull
  public final ConstraintLayout panelFinishInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtInputNum;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * This field is the same object as rootView: bind passes the root for both arguments. As a
   * result, viewRoot and getRoot return the same instance.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  private ActivityTemplateEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnDelete, @NonNull Button btnFinishInput, @NonNull TextView btnSave,
      @NonNull ViewEditTemplateBinding editTemplate,
      @NonNull ConstraintLayout panelFinishInput, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView txtInputNum, @NonNull TextView txtToolbarTitle,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnFinishInput = btnFinishInput;
    this.btnSave = btnSave;
    this.editTemplate = editTemplate;
    this.panelFinishInput = panelFinishInput;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtInputNum = txtInputNum;
    this.txtToolbarTitle = txtToolbarTitle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root for bind. The attachToParent branch requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_template_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateEditBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id that is reported as missing.
    int id;
    // The eleven ids are checked top to bottom. The first failure wins, so a missing
    // barrier_bottom is reported even if toolbar is missing too.
    missingId: {
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_finish_input;
      Button btnFinishInput = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishInput == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_template;
      View editTemplate = ViewBindings.findChildViewById(rootView, id);
      if (editTemplate == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before a
      // later missing id such as panel_finish_input is checked.
      ViewEditTemplateBinding binding_editTemplate = ViewEditTemplateBinding.bind(editTemplate);

      id = R.id.panel_finish_input;
      ConstraintLayout panelFinishInput = ViewBindings.findChildViewById(rootView, id);
      if (panelFinishInput == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // A different layout, ActivityStartAddCategoryBinding, uses the progress_bar id for a
      // FrameLayout. Here the id must hold a ProgressBar, or this assignment throws
      // ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The declared type is the AndroidX Toolbar, so the layout must use that class or a subclass
      // under this id.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_input_num;
      TextView txtInputNum = ViewBindings.findChildViewById(rootView, id);
      if (txtInputNum == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // rootView is cast twice, once for the private root and once for viewRoot. Both casts
      // require the layout root to be a ConstraintLayout.
      return new ActivityTemplateEditBinding((ConstraintLayout) rootView, barrierBottom, btnBack,
          btnDelete, btnFinishInput, btnSave, binding_editTemplate, panelFinishInput, progressBar,
          toolbar, txtInputNum, txtToolbarTitle, (ConstraintLayout) rootView);
    }
    // Only reached through a break, so id is the first of the eleven required ids that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
