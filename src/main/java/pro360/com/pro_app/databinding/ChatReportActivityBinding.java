/*
 * Holds typed references to the views of the chat report layout so callers avoid repeated id
 * lookups. inflate builds the layout and hands the new tree to bind, or callers pass an already
 * inflated tree to bind directly. bind resolves each required child by id in a fixed order, wraps
 * the toolbar subtree in its own binding, and passes everything to the private constructor. The
 * first missing view stops the lookups with an exception naming its id. Every field is final and
 * set once, so an instance is a read-only map of one view tree.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;
import pro360.com.pro_app.ui.common.InnerRecyclerview;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, since the constructor is private.
 */
public final class ChatReportActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier only positions other views, but it still has an id in the tree, so bind requires it
   * like any other child.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final LinearLayout btnAddImage;

  @NonNull
  public final TextView btnFinishInput;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout btnType;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final FrameLayout flReportContainer;

  @NonNull
  public final InnerRecyclerview listImage;

  @NonNull
  public final ConstraintLayout panelContent;

  @NonNull
  public final ConstraintLayout panelFinishInput;

  @NonNull
  public final LinearLayout panelTitle;

  @NonNull
  public final ScrollView svContent;

  /**
   * Holds a nested binding, not a View: bind finds the toolbar subtree by id and wraps it with
   * ToolbarBackBinding.bind, so that subtree's children are reached through this object.
   */
  @NonNull
  public final ToolbarBackBinding toolbarPanel;

  @NonNull
  public final TextView tvReportIssue;

  @NonNull
  public final TextView txtAddAttachments;

  @NonNull
  public final TextView txtContentText;

  @NonNull
  public final TextView txtReason;

  /**
   * Receives references that are already resolved and only stores them; it does no lookup or check
   * of its own.
   */
  private ChatReportActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull LinearLayout btnAddImage,
      @NonNull TextView btnFinishInput, @NonNull Button btnSend, @NonNull LinearLayout btnType,
      @NonNull EditText editMessage, @NonNull FrameLayout flReportContainer,
      @NonNull InnerRecyclerview listImage, @NonNull ConstraintLayout panelContent,
      @NonNull ConstraintLayout panelFinishInput, @NonNull LinearLayout panelTitle,
      @NonNull ScrollView svContent, @NonNull ToolbarBackBinding toolbarPanel,
      @NonNull TextView tvReportIssue, @NonNull TextView txtAddAttachments,
      @NonNull TextView txtContentText, @NonNull TextView txtReason) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnAddImage = btnAddImage;
    this.btnFinishInput = btnFinishInput;
    this.btnSend = btnSend;
    this.btnType = btnType;
    this.editMessage = editMessage;
    this.flReportContainer = flReportContainer;
    this.listImage = listImage;
    this.panelContent = panelContent;
    this.panelFinishInput = panelFinishInput;
    this.panelTitle = panelTitle;
    this.svContent = svContent;
    this.toolbarPanel = toolbarPanel;
    this.tvReportIssue = tvReportIssue;
    this.txtAddAttachments = txtAddAttachments;
    this.txtContentText = txtContentText;
    this.txtReason = txtReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens separately below, and the same root is then bound.
    View root = inflater.inflate(R.layout.chat_report_activity, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReportActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookup order decides which id is reported: if both btn_send and txt_reason are missing, the
    // block breaks at btn_send, and only that id appears in the message.
    missingId: {
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btn_add_image;
      LinearLayout btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btn_finish_input;
      TextView btnFinishInput = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishInput == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_type;
      LinearLayout btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.fl_report_container;
      FrameLayout flReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (flReportContainer == null) {
        break missingId;
      }

      id = R.id.list_image;
      InnerRecyclerview listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.panel_content;
      ConstraintLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.panel_finish_input;
      ConstraintLayout panelFinishInput = ViewBindings.findChildViewById(rootView, id);
      if (panelFinishInput == null) {
        break missingId;
      }

      id = R.id.panel_title;
      LinearLayout panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow, so anything it throws surfaces before
      // tv_report_issue and later ids are checked.
      ToolbarBackBinding binding_toolbarPanel = ToolbarBackBinding.bind(toolbarPanel);

      id = R.id.tv_report_issue;
      TextView tvReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvReportIssue == null) {
        break missingId;
      }

      id = R.id.txt_add_attachments;
      TextView txtAddAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAttachments == null) {
        break missingId;
      }

      id = R.id.txt_content_text;
      TextView txtContentText = ViewBindings.findChildViewById(rootView, id);
      if (txtContentText == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // even after every child was found.
      return new ChatReportActivityBinding((ConstraintLayout) rootView, barrierBottom,
          btnAddImage, btnFinishInput, btnSend, btnType, editMessage, flReportContainer, listImage,
          panelContent, panelFinishInput, panelTitle, svContent, binding_toolbarPanel, tvReportIssue,
          txtAddAttachments, txtContentText, txtReason);
    }
    // Reached only through a break, so id holds the first missing view; getResourceName turns that
    // integer into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
