/*
 * Binds the views of the activity_edit_auto_message layout to final fields, including a nested
 * binding for the toolbar panel. inflate creates the view tree and passes its root to bind. bind
 * looks up each child id in turn and wraps the toolbar_panel view in a ToolbarEditCategoryBinding.
 * It constructs the object only after every lookup has succeeded. A missing id stops construction
 * with a NullPointerException that names that id, so a binding returned here never has a null
 * field.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityEditAutoMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView listInUseMessage;

  @NonNull
  public final RecyclerView listUnusedMessage;

  @NonNull
  public final LinearLayout panelCreateAutoMessageTraining;

  @NonNull
  public final FrameLayout panelLoading;

  @NonNull
  public final ProgressBar progressBarNext;

  @NonNull
  public final TextView textUnusedMessageLabel;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. Its root is the view
   * found under toolbar_panel, and the views inside that panel are reached through it.
   */
  @NonNull
  public final ToolbarEditCategoryBinding toolbarPanel;

  @NonNull
  public final TextView txtSubtitle;

  /**
   * Only bind calls this, and it supplies non-null values for all nine arguments after rootView.
   */
  private ActivityEditAutoMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull RecyclerView listInUseMessage, @NonNull RecyclerView listUnusedMessage,
      @NonNull LinearLayout panelCreateAutoMessageTraining, @NonNull FrameLayout panelLoading,
      @NonNull ProgressBar progressBarNext, @NonNull TextView textUnusedMessageLabel,
      @NonNull ToolbarEditCategoryBinding toolbarPanel, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.listInUseMessage = listInUseMessage;
    this.listUnusedMessage = listUnusedMessage;
    this.panelCreateAutoMessageTraining = panelCreateAutoMessageTraining;
    this.panelLoading = panelLoading;
    this.progressBarNext = progressBarNext;
    this.textUnusedMessageLabel = textUnusedMessageLabel;
    this.toolbarPanel = toolbarPanel;
    this.txtSubtitle = txtSubtitle;
  }

  /**
   * The covariant ConstraintLayout return type spares callers a cast when they need
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAutoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so the root's layout params are not tailored to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAutoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so inflate returns the layout root itself; passing parent
    // still lets the root's layout params match the parent's type.
    View root = inflater.inflate(R.layout.activity_edit_auto_message, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order. For example, if list_unused_message and txt_subtitle are
   * both missing, only list_unused_message appears in the exception, because the first failed
   * check ends the block.
   */
  @NonNull
  public static ActivityEditAutoMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.list_in_use_message;
      RecyclerView listInUseMessage = ViewBindings.findChildViewById(rootView, id);
      if (listInUseMessage == null) {
        break missingId;
      }

      id = R.id.list_unused_message;
      RecyclerView listUnusedMessage = ViewBindings.findChildViewById(rootView, id);
      if (listUnusedMessage == null) {
        break missingId;
      }

      id = R.id.panel_create_auto_message_training;
      LinearLayout panelCreateAutoMessageTraining = ViewBindings.findChildViewById(rootView, id);
      if (panelCreateAutoMessageTraining == null) {
        break missingId;
      }

      id = R.id.panel_loading;
      FrameLayout panelLoading = ViewBindings.findChildViewById(rootView, id);
      if (panelLoading == null) {
        break missingId;
      }

      id = R.id.progress_bar_next;
      ProgressBar progressBarNext = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNext == null) {
        break missingId;
      }

      id = R.id.text_unused_message_label;
      TextView textUnusedMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (textUnusedMessageLabel == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      // Fetched as a plain View because only the nested binding needs to know the concrete views
      // inside it.
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // Runs before txt_subtitle is checked, so any failure inside the nested bind surfaces even
      // when txt_subtitle is also missing.
      ToolbarEditCategoryBinding binding_toolbarPanel = ToolbarEditCategoryBinding.bind(toolbarPanel);

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of another type throws
      // ClassCastException even though every child was found.
      return new ActivityEditAutoMessageBinding((ConstraintLayout) rootView, btnNext,
          listInUseMessage, listUnusedMessage, panelCreateAutoMessageTraining, panelLoading,
          progressBarNext, textUnusedMessageLabel, binding_toolbarPanel, txtSubtitle);
    }
    // Reached only through a break; id still holds the failing lookup, and getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
