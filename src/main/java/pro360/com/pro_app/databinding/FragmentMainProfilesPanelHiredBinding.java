/*
 * Binds the hired panel layout to typed view references. inflate builds the tree from
 * R.layout.fragment_main_profiles_panel_hired and passes it to bind. bind checks six children
 * below the ConstraintLayout root in a fixed order: three TextViews, a plain View, a RecyclerView
 * and two more TextViews. Only after every lookup succeeds does it treat the root as panelHired
 * and build the instance. Callers read the resulting views through final fields.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPanelHiredBinding implements ViewBinding {
  /**
   * Same object as panelHired.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hiredBtnViewMore;

  /**
   * Typed as plain View, so any view class is accepted under hired_divider.
   */
  @NonNull
  public final View hiredDivider;

  @NonNull
  public final RecyclerView hiredList;

  @NonNull
  public final TextView hiredPanelNumberTxt;

  @NonNull
  public final TextView hiredPanelTitle;

  @NonNull
  public final TextView hiredPanelTxtEmpty;

  @NonNull
  public final ConstraintLayout panelHired;

  private FragmentMainProfilesPanelHiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hiredBtnViewMore, @NonNull View hiredDivider,
      @NonNull RecyclerView hiredList, @NonNull TextView hiredPanelNumberTxt,
      @NonNull TextView hiredPanelTitle, @NonNull TextView hiredPanelTxtEmpty,
      @NonNull ConstraintLayout panelHired) {
    this.rootView = rootView;
    this.hiredBtnViewMore = hiredBtnViewMore;
    this.hiredDivider = hiredDivider;
    this.hiredList = hiredList;
    this.hiredPanelNumberTxt = hiredPanelNumberTxt;
    this.hiredPanelTitle = hiredPanelTitle;
    this.hiredPanelTxtEmpty = hiredPanelTxtEmpty;
    this.panelHired = panelHired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelHiredBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelHiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build layout params only; addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_hired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelHiredBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.hired_btn_view_more;
      TextView hiredBtnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (hiredBtnViewMore == null) {
        break missingId;
      }

      id = R.id.hired_divider;
      View hiredDivider = ViewBindings.findChildViewById(rootView, id);
      if (hiredDivider == null) {
        break missingId;
      }

      id = R.id.hired_list;
      RecyclerView hiredList = ViewBindings.findChildViewById(rootView, id);
      if (hiredList == null) {
        break missingId;
      }

      id = R.id.hired_panel_number_txt;
      TextView hiredPanelNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (hiredPanelNumberTxt == null) {
        break missingId;
      }

      id = R.id.hired_panel_title;
      TextView hiredPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (hiredPanelTitle == null) {
        break missingId;
      }

      id = R.id.hired_panel_txt_empty;
      TextView hiredPanelTxtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (hiredPanelTxtEmpty == null) {
        break missingId;
      }

      // This cast comes last, so a non-ConstraintLayout root is detected only after all six
      // children are found.
      ConstraintLayout panelHired = (ConstraintLayout) rootView;

      return new FragmentMainProfilesPanelHiredBinding((ConstraintLayout) rootView, hiredBtnViewMore,
          hiredDivider, hiredList, hiredPanelNumberTxt, hiredPanelTitle, hiredPanelTxtEmpty,
          panelHired);
    }
    // The lookup order decides which id is reported. For example, if both hired_list and
    // hired_panel_title are absent, only id/hired_list appears in the message, because the search
    // stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
