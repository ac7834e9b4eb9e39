/*
 * Gives typed access to the business_score_dialog layout: nine score panels of one shared nested
 * binding type and a total text view. inflate creates the tree and calls bind. bind finds each
 * panel by its own ID and wraps it in a separate BusinessScoreDialogItemScoreBinding instance.
 * Callers address each panel through a distinct field even though all panels share one item
 * layout.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * Unlike the other bindings, the root here is a LinearLayout, so getRoot returns that type.
 */
public final class BusinessScoreDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; assigned once from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each panel field holds its own instance of BusinessScoreDialogItemScoreBinding, so its inner
   * views belong to that one panel and never to another.
   */
  @NonNull
  public final BusinessScoreDialogItemScoreBinding scoreBasicScorePanel;

  @NonNull
  public final BusinessScoreDialogItemScoreBinding scoreCertificateScorePanel;

  @NonNull
  public final BusinessScoreDialogItemScoreBinding scoreDescriptionScorePanel;

  @NonNull
  public final BusinessScoreDialogItemScoreBinding scoreFaqScorePanel;

  @NonNull
  public final BusinessScoreDialogItemScoreBinding scoreIdScorePanel;

  @NonNull
  public final BusinessScoreDialogItemScoreBinding scoreLogoScorePanel;

  @NonNull
  public final BusinessScoreDialogItemScoreBinding scorePictureScorePanel;

  @NonNull
  public final BusinessScoreDialogItemScoreBinding scoreReviewScorePanel;

  @NonNull
  public final BusinessScoreDialogItemScoreBinding scoreSkillScorePanel;

  /**
   * Unlike the nine panels, a plain TextView without a nested binding.
   */
  @NonNull
  public final TextView scoreTxtTotal;

  private BusinessScoreDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BusinessScoreDialogItemScoreBinding scoreBasicScorePanel,
      @NonNull BusinessScoreDialogItemScoreBinding scoreCertificateScorePanel,
      @NonNull BusinessScoreDialogItemScoreBinding scoreDescriptionScorePanel,
      @NonNull BusinessScoreDialogItemScoreBinding scoreFaqScorePanel,
      @NonNull BusinessScoreDialogItemScoreBinding scoreIdScorePanel,
      @NonNull BusinessScoreDialogItemScoreBinding scoreLogoScorePanel,
      @NonNull BusinessScoreDialogItemScoreBinding scorePictureScorePanel,
      @NonNull BusinessScoreDialogItemScoreBinding scoreReviewScorePanel,
      @NonNull BusinessScoreDialogItemScoreBinding scoreSkillScorePanel,
      @NonNull TextView scoreTxtTotal) {
    this.rootView = rootView;
    this.scoreBasicScorePanel = scoreBasicScorePanel;
    this.scoreCertificateScorePanel = scoreCertificateScorePanel;
    this.scoreDescriptionScorePanel = scoreDescriptionScorePanel;
    this.scoreFaqScorePanel = scoreFaqScorePanel;
    this.scoreIdScorePanel = scoreIdScorePanel;
    this.scoreLogoScorePanel = scoreLogoScorePanel;
    this.scorePictureScorePanel = scorePictureScorePanel;
    this.scoreReviewScorePanel = scoreReviewScorePanel;
    this.scoreSkillScorePanel = scoreSkillScorePanel;
    this.scoreTxtTotal = scoreTxtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView performs any attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.business_score_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessScoreDialogBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, and a break at any one skips all later ones.
    missingId: {
      id = R.id.score_basic_score_panel;
      // Fetched as a plain View; only the wrapping binding is stored.
      View scoreBasicScorePanel = ViewBindings.findChildViewById(rootView, id);
      if (scoreBasicScorePanel == null) {
        break missingId;
      }
      // Every panel goes through the same bind method, so a panel whose layout lacks one of the
      // item's children fails in that call before the next panel ID is tried.
      BusinessScoreDialogItemScoreBinding binding_scoreBasicScorePanel = BusinessScoreDialogItemScoreBinding.bind(scoreBasicScorePanel);

      id = R.id.score_certificate_score_panel;
      View scoreCertificateScorePanel = ViewBindings.findChildViewById(rootView, id);
      if (scoreCertificateScorePanel == null) {
        break missingId;
      }
      BusinessScoreDialogItemScoreBinding binding_scoreCertificateScorePanel = BusinessScoreDialogItemScoreBinding.bind(scoreCertificateScorePanel);

      id = R.id.score_description_score_panel;
      View scoreDescriptionScorePanel = ViewBindings.findChildViewById(rootView, id);
      if (scoreDescriptionScorePanel == null) {
        break missingId;
      }
      BusinessScoreDialogItemScoreBinding binding_scoreDescriptionScorePanel = BusinessScoreDialogItemScoreBinding.bind(scoreDescriptionScorePanel);

      id = R.id.score_faq_score_panel;
      View scoreFaqScorePanel = ViewBindings.findChildViewById(rootView, id);
      if (scoreFaqScorePanel == null) {
        break missingId;
      }
      BusinessScoreDialogItemScoreBinding binding_scoreFaqScorePanel = BusinessScoreDialogItemScoreBinding.bind(scoreFaqScorePanel);

      id = R.id.score_id_score_panel;
      View scoreIdScorePanel = ViewBindings.findChildViewById(rootView, id);
      if (scoreIdScorePanel == null) {
        break missingId;
      }
      BusinessScoreDialogItemScoreBinding binding_scoreIdScorePanel = BusinessScoreDialogItemScoreBinding.bind(scoreIdScorePanel);

      id = R.id.score_logo_score_panel;
      View scoreLogoScorePanel = ViewBindings.findChildViewById(rootView, id);
      if (scoreLogoScorePanel == null) {
        break missingId;
      }
      BusinessScoreDialogItemScoreBinding binding_scoreLogoScorePanel = BusinessScoreDialogItemScoreBinding.bind(scoreLogoScorePanel);

      id = R.id.score_picture_score_panel;
      View scorePictureScorePanel = ViewBindings.findChildViewById(rootView, id);
      if (scorePictureScorePanel == null) {
        break missingId;
      }
      BusinessScoreDialogItemScoreBinding binding_scorePictureScorePanel = BusinessScoreDialogItemScoreBinding.bind(scorePictureScorePanel);

      id = R.id.score_review_score_panel;
      View scoreReviewScorePanel = ViewBindings.findChildViewById(rootView, id);
      if (scoreReviewScorePanel == null) {
        break missingId;
      }
      BusinessScoreDialogItemScoreBinding binding_scoreReviewScorePanel = BusinessScoreDialogItemScoreBinding.bind(scoreReviewScorePanel);

      id = R.id.score_skill_score_panel;
      View scoreSkillScorePanel = ViewBindings.findChildViewById(rootView, id);
      if (scoreSkillScorePanel == null) {
        break missingId;
      }
      BusinessScoreDialogItemScoreBinding binding_scoreSkillScorePanel = BusinessScoreDialogItemScoreBinding.bind(scoreSkillScorePanel);

      id = R.id.score_txt_total;
      // Checked last, so a dialog missing both a panel and this text reports the panel.
      TextView scoreTxtTotal = ViewBindings.findChildViewById(rootView, id);
      if (scoreTxtTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found, so a root of
      // another class surfaces as ClassCastException at this point.
      return new BusinessScoreDialogBinding((LinearLayout) rootView, binding_scoreBasicScorePanel,
          binding_scoreCertificateScorePanel, binding_scoreDescriptionScorePanel,
          binding_scoreFaqScorePanel, binding_scoreIdScorePanel, binding_scoreLogoScorePanel,
          binding_scorePictureScorePanel, binding_scoreReviewScorePanel,
          binding_scoreSkillScorePanel, scoreTxtTotal);
    }
    // id holds the ID whose lookup returned null, for example R.id.score_faq_score_panel when the
    // first three panels exist but the fourth does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
