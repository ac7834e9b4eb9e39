/*
 * Binds the company confirmation panel: an edit pen image, a passed-status image, a small
 * LinearLayout panel and a status text under a ConstraintLayout root. The root is also published
 * as panelCompanyConfirmed. bind resolves the four children in a fixed order and returns a binding
 * only when every one is found. Otherwise it throws NullPointerException naming the first missing
 * id. The inflate overloads create the panel from its layout and delegate to bind, so all paths
 * apply the same checks.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPanelCompanyConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEditVerifyPen;

  @NonNull
  public final ImageView imageIdPassedCompany;

  /**
   * Same object as rootView; set from a cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout panelCompanyConfirmed;

  @NonNull
  public final LinearLayout panelCompanyConfirmedSm;

  @NonNull
  public final TextView txtCompanyIdentifyStatus;

  /**
   * Private, so a binding exists only after bind has confirmed all four children.
   */
  private FragmentMainProfilesPanelCompanyConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEditVerifyPen, @NonNull ImageView imageIdPassedCompany,
      @NonNull ConstraintLayout panelCompanyConfirmed,
      @NonNull LinearLayout panelCompanyConfirmedSm,
      @NonNull TextView txtCompanyIdentifyStatus) {
    this.rootView = rootView;
    this.btnEditVerifyPen = btnEditVerifyPen;
    this.imageIdPassedCompany = imageIdPassedCompany;
    this.panelCompanyConfirmed = panelCompanyConfirmed;
    this.panelCompanyConfirmedSm = panelCompanyConfirmedSm;
    this.txtCompanyIdentifyStatus = txtCompanyIdentifyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelCompanyConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the view is attached by addView, which requires the parent to be
   * non-null; otherwise a null parent is accepted.
   */
  @NonNull
  public static FragmentMainProfilesPanelCompanyConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_company_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelCompanyConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run btn_edit_verify_pen, image_id_passed_company, panel_company_confirmed_sm, then
      // txt_company_identify_status. If only the status text is absent, the first three pass and
      // id is R.id.txt_company_identify_status at the break.
      id = R.id.btn_edit_verify_pen;
      ImageView btnEditVerifyPen = ViewBindings.findChildViewById(rootView, id);
      if (btnEditVerifyPen == null) {
        break missingId;
      }

      id = R.id.image_id_passed_company;
      ImageView imageIdPassedCompany = ViewBindings.findChildViewById(rootView, id);
      if (imageIdPassedCompany == null) {
        break missingId;
      }

      // Unchecked cast of the root; a non-ConstraintLayout root throws ClassCastException here
      // after the two image lookups have passed.
      ConstraintLayout panelCompanyConfirmed = (ConstraintLayout) rootView;

      id = R.id.panel_company_confirmed_sm;
      // A view with this id that is not a LinearLayout throws ClassCastException on assignment,
      // since the lookup result is cast to the declared type.
      LinearLayout panelCompanyConfirmedSm = ViewBindings.findChildViewById(rootView, id);
      if (panelCompanyConfirmedSm == null) {
        break missingId;
      }

      id = R.id.txt_company_identify_status;
      TextView txtCompanyIdentifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyIdentifyStatus == null) {
        break missingId;
      }

      return new FragmentMainProfilesPanelCompanyConfirmBinding((ConstraintLayout) rootView,
          btnEditVerifyPen, imageIdPassedCompany, panelCompanyConfirmed, panelCompanyConfirmedSm,
          txtCompanyIdentifyStatus);
    }
    // The block ends only by return or break, so this point always follows a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
