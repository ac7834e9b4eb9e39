/*
 * Binds the certification panel: a Barrier, an edit pen image, a license list container, a title
 * text and a no-license text under a ConstraintLayout root. The root is also published as
 * panelCertification. bind looks up the five children by id in order and creates the binding only
 * when all exist. Otherwise it throws NullPointerException naming the first absent id. Both
 * inflate overloads produce the view from its layout and hand it to bind, so callers never get a
 * partly filled binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPanelCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up like the other children, so the layout must contain a view with this id even though
   * it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnEditCertificationPen;

  @NonNull
  public final LinearLayout listLicense;

  /**
   * Same object as rootView; assigned by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout panelCertification;

  @NonNull
  public final TextView tvEditCertificationTitle;

  @NonNull
  public final TextView txtNoLicense;

  /**
   * Private; only bind calls it, after every required lookup has returned non-null.
   */
  private FragmentMainProfilesPanelCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView btnEditCertificationPen,
      @NonNull LinearLayout listLicense, @NonNull ConstraintLayout panelCertification,
      @NonNull TextView tvEditCertificationTitle, @NonNull TextView txtNoLicense) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnEditCertificationPen = btnEditCertificationPen;
    this.listLicense = listLicense;
    this.panelCertification = panelCertification;
    this.tvEditCertificationTitle = tvEditCertificationTitle;
    this.txtNoLicense = txtNoLicense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelCertificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the root its layout params; attaching is a separate addView call, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentMainProfilesPanelCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelCertificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Barrier is checked first. With both barrier and list_license missing, the message names
      // barrier, because the break fires at the first failure.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_edit_certification_pen;
      ImageView btnEditCertificationPen = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCertificationPen == null) {
        break missingId;
      }

      id = R.id.list_license;
      // The generic return is cast on assignment, so a view with this id of another class throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout listLicense = ViewBindings.findChildViewById(rootView, id);
      if (listLicense == null) {
        break missingId;
      }

      // Cast of the root happens after three successful lookups; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout panelCertification = (ConstraintLayout) rootView;

      id = R.id.tv_edit_certification_title;
      TextView tvEditCertificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCertificationTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_license;
      TextView txtNoLicense = ViewBindings.findChildViewById(rootView, id);
      if (txtNoLicense == null) {
        break missingId;
      }

      return new FragmentMainProfilesPanelCertificationBinding((ConstraintLayout) rootView, barrier,
          btnEditCertificationPen, listLicense, panelCertification, tvEditCertificationTitle,
          txtNoLicense);
    }
    // Reached only via a break, so id names the first missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
