/*
 * Wraps the inflated block-user confirmation bottom dialog layout: two action text views, a cancel
 * icon, a scroll view, title and confirm-bar containers and one more plain view. inflate passes
 * the new root to bind, which resolves the children in order and throws on the first one absent.
 * The root itself doubles as the container field, so that field needs no lookup.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentBlockUserConfirmBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBlockAndDelete;

  @NonNull
  public final TextView btnBlockConfirm;

  /**
   * Same object as rootView, exposed under its layout name; it is never searched for by id.
   */
  @NonNull
  public final ConstraintLayout ctlBlockUserContainer;

  @NonNull
  public final ConstraintLayout ctlBlockUserTitle;

  @NonNull
  public final ConstraintLayout ctlConfirmBar;

  @NonNull
  public final ImageView ivBlockCancel;

  @NonNull
  public final ScrollView svReportContent;

  /**
   * Typed only as View, so callers get no subclass methods without a cast, and any view class with
   * this id will bind.
   */
  @NonNull
  public final View view2;

  private FragmentBlockUserConfirmBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBlockAndDelete, @NonNull TextView btnBlockConfirm,
      @NonNull ConstraintLayout ctlBlockUserContainer,
      @NonNull ConstraintLayout ctlBlockUserTitle, @NonNull ConstraintLayout ctlConfirmBar,
      @NonNull ImageView ivBlockCancel, @NonNull ScrollView svReportContent, @NonNull View view2) {
    this.rootView = rootView;
    this.btnBlockAndDelete = btnBlockAndDelete;
    this.btnBlockConfirm = btnBlockConfirm;
    this.ctlBlockUserContainer = ctlBlockUserContainer;
    this.ctlBlockUserTitle = ctlBlockUserTitle;
    this.ctlConfirmBar = ctlConfirmBar;
    this.ivBlockCancel = ivBlockCancel;
    this.svReportContent = svReportContent;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockUserConfirmBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockUserConfirmBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind receives the layout root rather
    // than the parent. attachToParent true requires a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_block_user_confirm_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockUserConfirmBottomDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_block_and_delete;
      TextView btnBlockAndDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockAndDelete == null) {
        break missingId;
      }

      id = R.id.btn_block_confirm;
      TextView btnBlockConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockConfirm == null) {
        break missingId;
      }

      // The container is the root, so it is taken by a cast instead of a lookup, and id is left
      // unchanged here. A failed lookup after this point still reports the child being searched
      // for, never the container.
      ConstraintLayout ctlBlockUserContainer = (ConstraintLayout) rootView;

      id = R.id.ctl_block_user_title;
      ConstraintLayout ctlBlockUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlBlockUserTitle == null) {
        break missingId;
      }

      id = R.id.ctl_confirm_bar;
      ConstraintLayout ctlConfirmBar = ViewBindings.findChildViewById(rootView, id);
      if (ctlConfirmBar == null) {
        break missingId;
      }

      id = R.id.iv_block_cancel;
      ImageView ivBlockCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockCancel == null) {
        break missingId;
      }

      id = R.id.sv_report_content;
      ScrollView svReportContent = ViewBindings.findChildViewById(rootView, id);
      if (svReportContent == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is passed both as the root and as ctlBlockUserContainer, so getRoot and that
      // field return the same instance.
      return new FragmentBlockUserConfirmBottomDialogBinding((ConstraintLayout) rootView,
          btnBlockAndDelete, btnBlockConfirm, ctlBlockUserContainer, ctlBlockUserTitle,
          ctlConfirmBar, ivBlockCancel, svReportContent, view2);
    }
    // For example, if only view2 is missing, all six earlier lookups pass, id is R.id.view2, and
    // the message ends in id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
