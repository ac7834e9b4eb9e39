/*
 * Binds the report-description layout to typed view references. inflate builds the tree from
 * R.layout.fragment_report_description and can add it to a parent. It then hands the root to bind,
 * which looks up twenty-three child views by id and passes them, with the root, to the private
 * constructor. Callers then read the public final fields and getRoot instead of searching the tree
 * again. bind throws a NullPointerException naming the first id it cannot find, so the layout must
 * contain every id looked up below.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;
import pro360.com.pro_app.ui.common.InnerRecyclerview;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * assigned once, so a binding never points at different views after creation.
 */
public final class FragmentReportDescriptionBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot. bind casts the given view to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAddImage;

  @NonNull
  public final TextView btnFinishInput;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox cbBlockUser;

  @NonNull
  public final ConstraintLayout ctlInputArea;

  @NonNull
  public final ConstraintLayout ctlReportContent;

  @NonNull
  public final ConstraintLayout ctlReportDescription;

  @NonNull
  public final ConstraintLayout ctlReportGreeting;

  @NonNull
  public final ConstraintLayout ctlReportType;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editMessage;

  /**
   * Declared as the app's InnerRecyclerview, so the view at irv_list_image must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final InnerRecyclerview irvListImage;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ConstraintLayout panelFinishInput;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvBlockUser;

  @NonNull
  public final TextView tvDescribeContent;

  @NonNull
  public final TextView tvDescribeTitle;

  @NonNull
  public final TextView tvFinalTitle;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvThankingContent;

  @NonNull
  public final TextView txtAddAttachments;

  /**
   * Takes the root and each child already resolved by bind, in field order. It checks nothing
   * itself, so the non-null guarantee on every field rests entirely on bind.
   */
  private FragmentReportDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAddImage, @NonNull TextView btnFinishInput,
      @NonNull Button btnSend, @NonNull CheckBox cbBlockUser, @NonNull ConstraintLayout ctlInputArea,
      @NonNull ConstraintLayout ctlReportContent, @NonNull ConstraintLayout ctlReportDescription,
      @NonNull ConstraintLayout ctlReportGreeting, @NonNull ConstraintLayout ctlReportType,
      @NonNull View divider, @NonNull EditText editMessage,
      @NonNull InnerRecyclerview irvListImage, @NonNull ImageView ivUpload,
      @NonNull ConstraintLayout panelFinishInput, @NonNull ScrollView svContent,
      @NonNull TextView tvBlockUser, @NonNull TextView tvDescribeContent,
      @NonNull TextView tvDescribeTitle, @NonNull TextView tvFinalTitle,
      @NonNull TextView tvInputCount, @NonNull TextView tvSelectType,
      @NonNull TextView tvThankingContent, @NonNull TextView txtAddAttachments) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnFinishInput = btnFinishInput;
    this.btnSend = btnSend;
    this.cbBlockUser = cbBlockUser;
    this.ctlInputArea = ctlInputArea;
    this.ctlReportContent = ctlReportContent;
    this.ctlReportDescription = ctlReportDescription;
    this.ctlReportGreeting = ctlReportGreeting;
    this.ctlReportType = ctlReportType;
    this.divider = divider;
    this.editMessage = editMessage;
    this.irvListImage = irvListImage;
    this.ivUpload = ivUpload;
    this.panelFinishInput = panelFinishInput;
    this.svContent = svContent;
    this.tvBlockUser = tvBlockUser;
    this.tvDescribeContent = tvDescribeContent;
    this.tvDescribeTitle = tvDescribeTitle;
    this.tvFinalTitle = tvFinalTitle;
    this.tvInputCount = tvInputCount;
    this.tvSelectType = tvSelectType;
    this.tvThankingContent = tvThankingContent;
    this.txtAddAttachments = txtAddAttachments;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, so it is the view to place in the
   * hierarchy when the binding is used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater gives the root no layout params from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params for the root. attachToRoot
    // is always false, so the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_report_description, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id fails with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReportDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in "id".
    int id;
    // Ids are tried in the fixed order below. For example, if btn_add_image and btn_finish_input
    // exist but btn_send does not, id holds R.id.btn_send when the break skips the return. Only
    // that first gap is reported, even if later ids are missing too.
    missingId: {
      id = R.id.btn_add_image;
      ConstraintLayout btnAddImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.cb_block_user;
      CheckBox cbBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (cbBlockUser == null) {
        break missingId;
      }

      id = R.id.ctl_input_area;
      ConstraintLayout ctlInputArea = ViewBindings.findChildViewById(rootView, id);
      if (ctlInputArea == null) {
        break missingId;
      }

      id = R.id.ctl_report_content;
      ConstraintLayout ctlReportContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlReportContent == null) {
        break missingId;
      }

      id = R.id.ctl_report_description;
      ConstraintLayout ctlReportDescription = ViewBindings.findChildViewById(rootView, id);
      if (ctlReportDescription == null) {
        break missingId;
      }

      id = R.id.ctl_report_greeting;
      ConstraintLayout ctlReportGreeting = ViewBindings.findChildViewById(rootView, id);
      if (ctlReportGreeting == null) {
        break missingId;
      }

      id = R.id.ctl_report_type;
      ConstraintLayout ctlReportType = ViewBindings.findChildViewById(rootView, id);
      if (ctlReportType == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.irv_list_image;
      InnerRecyclerview irvListImage = ViewBindings.findChildViewById(rootView, id);
      if (irvListImage == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.panel_finish_input;
      ConstraintLayout panelFinishInput = ViewBindings.findChildViewById(rootView, id);
      if (panelFinishInput == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_block_user;
      TextView tvBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockUser == null) {
        break missingId;
      }

      id = R.id.tv_describe_content;
      TextView tvDescribeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeContent == null) {
        break missingId;
      }

      id = R.id.tv_describe_title;
      TextView tvDescribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeTitle == null) {
        break missingId;
      }

      id = R.id.tv_final_title;
      TextView tvFinalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tv_thanking_content;
      TextView tvThankingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThankingContent == null) {
        break missingId;
      }

      id = R.id.txt_add_attachments;
      TextView txtAddAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAttachments == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups have returned non-null. The cast throws a
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentReportDescriptionBinding((ConstraintLayout) rootView, btnAddImage,
          btnFinishInput, btnSend, cbBlockUser, ctlInputArea, ctlReportContent,
          ctlReportDescription, ctlReportGreeting, ctlReportType, divider, editMessage,
          irvListImage, ivUpload, panelFinishInput, svContent, tvBlockUser, tvDescribeContent,
          tvDescribeTitle, tvFinalTitle, tvInputCount, tvSelectType, tvThankingContent,
          txtAddAttachments);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. In the
    // btn_send case the message ends in :id/btn_send, which points straight at the layout entry to
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, at bind time, rather than later as a null field read.
    // NullPointerException is unchecked, so callers of bind and inflate need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
