/*
 * Binds the fragment_main_profiles_panel_progress layout, giving callers typed access to the
 * progress bar, its text, the share button and label, the completion row and the other-business
 * button. inflate builds the view tree and calls bind, which fills the fields in a fixed order and
 * uses the root ConstraintLayout itself as panelProgress. When any id is missing, bind throws a
 * NullPointerException naming it, so a returned binding always has every field set.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPanelProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBusinessProgressInfo;

  /**
   * A nested ConstraintLayout found by id, separate from the root; bind treats both as
   * ConstraintLayout, so a view of another class under btn_share fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnShare;

  @NonNull
  public final TextView btnViewOtherBusiness;

  @NonNull
  public final LinearLayout llCompletion;

  /**
   * Same instance as rootView, taken from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout panelProgress;

  @NonNull
  public final ProgressBar progressBarBusiness;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView txtProgressBusiness;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private FragmentMainProfilesPanelProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBusinessProgressInfo, @NonNull ConstraintLayout btnShare,
      @NonNull TextView btnViewOtherBusiness, @NonNull LinearLayout llCompletion,
      @NonNull ConstraintLayout panelProgress, @NonNull ProgressBar progressBarBusiness,
      @NonNull TextView tvShare, @NonNull TextView txtProgressBusiness) {
    this.rootView = rootView;
    this.btnBusinessProgressInfo = btnBusinessProgressInfo;
    this.btnShare = btnShare;
    this.btnViewOtherBusiness = btnViewOtherBusiness;
    this.llCompletion = llCompletion;
    this.panelProgress = panelProgress;
    this.progressBarBusiness = progressBarBusiness;
    this.tvShare = tvShare;
    this.txtProgressBusiness = txtProgressBusiness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null, so nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; attaching, when requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup; on a miss the break leaves that id for the message.
      id = R.id.btn_business_progress_info;
      LinearLayout btnBusinessProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessProgressInfo == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ConstraintLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_view_other_business;
      TextView btnViewOtherBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOtherBusiness == null) {
        break missingId;
      }

      id = R.id.ll_completion;
      LinearLayout llCompletion = ViewBindings.findChildViewById(rootView, id);
      if (llCompletion == null) {
        break missingId;
      }

      // Taken from the root with no lookup and placed between lookups, so a missing llCompletion
      // stops bind before this line.
      ConstraintLayout panelProgress = (ConstraintLayout) rootView;

      id = R.id.progress_bar_business;
      ProgressBar progressBarBusiness = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBusiness == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.txt_progress_business;
      TextView txtProgressBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressBusiness == null) {
        break missingId;
      }

      // Reached only when all six id lookups found a view; rootView is passed both as the root and
      // as panelProgress.
      return new FragmentMainProfilesPanelProgressBinding((ConstraintLayout) rootView,
          btnBusinessProgressInfo, btnShare, btnViewOtherBusiness, llCompletion, panelProgress,
          progressBarBusiness, tvShare, txtProgressBusiness);
    }
    // Example: with no tv_share in the tree, id holds R.id.tv_share here and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
