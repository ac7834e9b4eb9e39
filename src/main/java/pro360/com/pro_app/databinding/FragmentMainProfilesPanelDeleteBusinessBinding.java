/*
 * Binds the delete-business panel layout to typed view references. inflate builds the tree from
 * R.layout.fragment_main_profiles_panel_delete_business and calls bind. bind finds the three
 * required text views below a ConstraintLayout root and stores them, with the root, in one
 * immutable instance. A missing view makes bind throw a NullPointerException that names its
 * resource.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPanelDeleteBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteBtnDelete;

  @NonNull
  public final TextView deleteTxtHint;

  @NonNull
  public final TextView deleteTxtTitle;

  @NonNull
  public final ConstraintLayout panelDeleteBusiness;

  private FragmentMainProfilesPanelDeleteBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteBtnDelete, @NonNull TextView deleteTxtHint,
      @NonNull TextView deleteTxtTitle, @NonNull ConstraintLayout panelDeleteBusiness) {
    this.rootView = rootView;
    this.deleteBtnDelete = deleteBtnDelete;
    this.deleteTxtHint = deleteTxtHint;
    this.deleteTxtTitle = deleteTxtTitle;
    this.panelDeleteBusiness = panelDeleteBusiness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelDeleteBusinessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelDeleteBusinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual addView call then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_delete_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelDeleteBusinessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.delete_btn_delete;
      TextView deleteBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtnDelete == null) {
        break missingId;
      }

      id = R.id.delete_txt_hint;
      TextView deleteTxtHint = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxtHint == null) {
        break missingId;
      }

      id = R.id.delete_txt_title;
      TextView deleteTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxtTitle == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed, so a missing child is reported before
      // a wrong root type.
      ConstraintLayout panelDeleteBusiness = (ConstraintLayout) rootView;

      return new FragmentMainProfilesPanelDeleteBusinessBinding((ConstraintLayout) rootView,
          deleteBtnDelete, deleteTxtHint, deleteTxtTitle, panelDeleteBusiness);
    }
    // id still holds the lookup that failed; if delete_txt_hint is absent, the message ends in
    // id/delete_txt_hint and delete_txt_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
