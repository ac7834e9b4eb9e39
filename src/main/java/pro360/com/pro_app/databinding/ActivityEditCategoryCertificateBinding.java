/*
 * Gives an activity typed references to every view in the activity_edit_category_certificate
 * layout, with the included toolbar wrapped in its own binding. Both inflate overloads end in
 * bind, so every instance is built the same way. bind looks up each required view by id, in
 * alphabetical order of the id names, and stops at the first one it cannot find. A finished object
 * holds only final references and does no further lookups, so callers read views from its fields
 * instead of calling findViewById.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityEditCategoryCertificateBinding implements ViewBinding {
  /**
   * The layout root handed to bind; getRoot returns it, and bind casts it to ConstraintLayout, so
   * a layout whose root is another view type fails with ClassCastException instead of producing a
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView btnUpAction;

  @NonNull
  public final ConstraintLayout clCertTitle;

  @NonNull
  public final ConstraintLayout clTermsTitle;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgArrowDown2;

  @NonNull
  public final ImageView imgCertQ;

  @NonNull
  public final ImageView imgTermsAgree;

  @NonNull
  public final LinearLayout llApproved;

  @NonNull
  public final LinearLayout llCert;

  @NonNull
  public final LinearLayout llCertBanner;

  @NonNull
  public final LinearLayout llCertContent;

  @NonNull
  public final LinearLayout llCertDescription;

  @NonNull
  public final LinearLayout llCertList;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llTermsContent;

  @NonNull
  public final LinearLayout llTermsDescription;

  @NonNull
  public final NestedScrollView nestedview;

  @NonNull
  public final ProgressBar progressBarNext;

  /**
   * Unlike the other fields this is not a View but a nested binding built from the included
   * toolbar's root, so the toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolbarEditCategoryBinding toolbarPanel;

  @NonNull
  public final TextView tvApprovedTitle;

  @NonNull
  public final TextView tvCertTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view.
   */
  private ActivityEditCategoryCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnNext, @NonNull ImageView btnUpAction,
      @NonNull ConstraintLayout clCertTitle, @NonNull ConstraintLayout clTermsTitle,
      @NonNull ImageView imgArrowDown, @NonNull ImageView imgArrowDown2,
      @NonNull ImageView imgCertQ, @NonNull ImageView imgTermsAgree, @NonNull LinearLayout llApproved,
      @NonNull LinearLayout llCert, @NonNull LinearLayout llCertBanner,
      @NonNull LinearLayout llCertContent, @NonNull LinearLayout llCertDescription,
      @NonNull LinearLayout llCertList, @NonNull LinearLayout llTerms,
      @NonNull LinearLayout llTermsContent, @NonNull LinearLayout llTermsDescription,
      @NonNull NestedScrollView nestedview, @NonNull ProgressBar progressBarNext,
      @NonNull ToolbarEditCategoryBinding toolbarPanel, @NonNull TextView tvApprovedTitle,
      @NonNull TextView tvCertTitle, @NonNull TextView tvDescription, @NonNull TextView tvTerms,
      @NonNull TextView tvTermsTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnNext = btnNext;
    this.btnUpAction = btnUpAction;
    this.clCertTitle = clCertTitle;
    this.clTermsTitle = clTermsTitle;
    this.imgArrowDown = imgArrowDown;
    this.imgArrowDown2 = imgArrowDown2;
    this.imgCertQ = imgCertQ;
    this.imgTermsAgree = imgTermsAgree;
    this.llApproved = llApproved;
    this.llCert = llCert;
    this.llCertBanner = llCertBanner;
    this.llCertContent = llCertContent;
    this.llCertDescription = llCertDescription;
    this.llCertList = llCertList;
    this.llTerms = llTerms;
    this.llTermsContent = llTermsContent;
    this.llTermsDescription = llTermsDescription;
    this.nestedview = nestedview;
    this.progressBarNext = progressBarNext;
    this.toolbarPanel = toolbarPanel;
    this.tvApprovedTitle = tvApprovedTitle;
    this.tvCertTitle = tvCertTitle;
    this.tvDescription = tvDescription;
    this.tvTerms = tvTerms;
    this.tvTermsTitle = tvTermsTitle;
  }

  /**
   * Returns the same view that was passed to bind, which is the one to set as the activity's
   * content or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's
   * layout_ attributes are not applied; attaching is impossible here, hence false.
   */
  @NonNull
  public static ActivityEditCategoryCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCategoryCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflate would otherwise
    // return the parent rather than the layout root. The parent is still passed so the root gets
    // LayoutParams that match it.
    View root = inflater.inflate(R.layout.activity_edit_category_certificate, parent, false);
    // If attachToParent is true while parent is null, this call throws NullPointerException, so a
    // parent must be supplied whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCategoryCertificateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported below.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below it. Only a run in
    // which every lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.btn_agree;
      // findChildViewById searches the views under rootView. Its result is cast to the declared
      // type, so a view with this id but another class throws ClassCastException instead of the
      // missing-view error.
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_up_action;
      ImageView btnUpAction = ViewBindings.findChildViewById(rootView, id);
      if (btnUpAction == null) {
        break missingId;
      }

      id = R.id.cl_cert_title;
      ConstraintLayout clCertTitle = ViewBindings.findChildViewById(rootView, id);
      if (clCertTitle == null) {
        break missingId;
      }

      id = R.id.cl_terms_title;
      ConstraintLayout clTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTermsTitle == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.img_arrow_down2;
      ImageView imgArrowDown2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown2 == null) {
        break missingId;
      }

      id = R.id.img_cert_q;
      ImageView imgCertQ = ViewBindings.findChildViewById(rootView, id);
      if (imgCertQ == null) {
        break missingId;
      }

      id = R.id.img_terms_agree;
      ImageView imgTermsAgree = ViewBindings.findChildViewById(rootView, id);
      if (imgTermsAgree == null) {
        break missingId;
      }

      id = R.id.ll_approved;
      LinearLayout llApproved = ViewBindings.findChildViewById(rootView, id);
      if (llApproved == null) {
        break missingId;
      }

      id = R.id.ll_cert;
      LinearLayout llCert = ViewBindings.findChildViewById(rootView, id);
      if (llCert == null) {
        break missingId;
      }

      id = R.id.ll_cert_banner;
      LinearLayout llCertBanner = ViewBindings.findChildViewById(rootView, id);
      if (llCertBanner == null) {
        break missingId;
      }

      id = R.id.ll_cert_content;
      LinearLayout llCertContent = ViewBindings.findChildViewById(rootView, id);
      if (llCertContent == null) {
        break missingId;
      }

      id = R.id.ll_cert_description;
      LinearLayout llCertDescription = ViewBindings.findChildViewById(rootView, id);
      if (llCertDescription == null) {
        break missingId;
      }

      id = R.id.ll_cert_list;
      LinearLayout llCertList = ViewBindings.findChildViewById(rootView, id);
      if (llCertList == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.ll_terms_content;
      LinearLayout llTermsContent = ViewBindings.findChildViewById(rootView, id);
      if (llTermsContent == null) {
        break missingId;
      }

      id = R.id.ll_terms_description;
      LinearLayout llTermsDescription = ViewBindings.findChildViewById(rootView, id);
      if (llTermsDescription == null) {
        break missingId;
      }

      id = R.id.nestedview;
      NestedScrollView nestedview = ViewBindings.findChildViewById(rootView, id);
      if (nestedview == null) {
        break missingId;
      }

      id = R.id.progress_bar_next;
      ProgressBar progressBarNext = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNext == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      // The included toolbar is looked up as a plain View, because only its root is needed to
      // build the nested binding on the next step.
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // Wraps the toolbar's root in its own binding; that object, not the raw view, is what the
      // constructor stores in toolbarPanel.
      ToolbarEditCategoryBinding binding_toolbarPanel = ToolbarEditCategoryBinding.bind(toolbarPanel);

      id = R.id.tv_approved_title;
      TextView tvApprovedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedTitle == null) {
        break missingId;
      }

      id = R.id.tv_cert_title;
      TextView tvCertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCertTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_terms_title;
      TextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEditCategoryCertificateBinding((ConstraintLayout) rootView, btnAgree,
          btnNext, btnUpAction, clCertTitle, clTermsTitle, imgArrowDown, imgArrowDown2, imgCertQ,
          imgTermsAgree, llApproved, llCert, llCertBanner, llCertContent, llCertDescription,
          llCertList, llTerms, llTermsContent, llTermsDescription, nestedview, progressBarNext,
          binding_toolbarPanel, tvApprovedTitle, tvCertTitle, tvDescription, tvTerms, tvTermsTitle);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into
    // package:type/entry form, so a missing btn_next is reported as
    // pro360.com.pro_app:id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named. For example, if ll_cert is absent, the ten lookups
    // before it succeed and those after it never run, so the message mentions ll_cert alone even
    // when other views are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
