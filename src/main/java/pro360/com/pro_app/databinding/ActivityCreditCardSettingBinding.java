/*
 * Gives typed access to the views of the activity_credit_card_setting layout, so callers do not
 * need repeated findViewById calls. Both inflate methods build the view tree and pass its root to
 * bind. bind finds each required child by ID, wraps the banner child in its own binding, and hands
 * everything to the private constructor. Every field is final and set once, so one binding always
 * describes one view tree. Inflating again gives a separate binding over new views.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * The private constructor means instances only come from bind, called directly or through inflate,
 * so every public field is non-null after construction.
 */
public final class ActivityCreditCardSettingBinding implements ViewBinding {
  /**
   * getRoot exposes this field, and it is the same object as ctlRoot, because bind uses the root
   * view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the banner layout rather than a raw view, so the banner's own views
   * are reached through this object's fields.
   */
  @NonNull
  public final BannerInvalidCreditBinding clBannerCredit;

  /**
   * bind does not look this up by ID; it casts the root view itself, so this field and getRoot()
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final ImageButton imbTappayTerms;

  @NonNull
  public final FrameLayout panelLoading;

  @NonNull
  public final ConstraintLayout panelStripeTerms;

  @NonNull
  public final ConstraintLayout panelTappayTerms;

  @NonNull
  public final RecyclerView rvCreditCard;

  @NonNull
  public final TextView textStripeTerms;

  @NonNull
  public final TextView textTappayTerms;

  @NonNull
  public final TextView textTappayTermsInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStripeTerms;

  private ActivityCreditCardSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerInvalidCreditBinding clBannerCredit, @NonNull ConstraintLayout ctlRoot,
      @NonNull ImageButton imbTappayTerms, @NonNull FrameLayout panelLoading,
      @NonNull ConstraintLayout panelStripeTerms, @NonNull ConstraintLayout panelTappayTerms,
      @NonNull RecyclerView rvCreditCard, @NonNull TextView textStripeTerms,
      @NonNull TextView textTappayTerms, @NonNull TextView textTappayTermsInfo,
      @NonNull Toolbar toolbar, @NonNull TextView tvStripeTerms) {
    this.rootView = rootView;
    this.clBannerCredit = clBannerCredit;
    this.ctlRoot = ctlRoot;
    this.imbTappayTerms = imbTappayTerms;
    this.panelLoading = panelLoading;
    this.panelStripeTerms = panelStripeTerms;
    this.panelTappayTerms = panelTappayTerms;
    this.rvCreditCard = rvCreditCard;
    this.textStripeTerms = textStripeTerms;
    this.textTappayTerms = textTappayTerms;
    this.textTappayTermsInfo = textTappayTermsInfo;
    this.toolbar = toolbar;
    this.tvStripeTerms = tvStripeTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters; the addView
    // below does the attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_credit_card_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.cl_banner_credit;
      // findChildViewById returns null when no child of rootView carries this ID. Its generic
      // return type is cast to the declared widget type, so a view of another class throws
      // ClassCastException instead.
      View clBannerCredit = ViewBindings.findChildViewById(rootView, id);
      if (clBannerCredit == null) {
        break missingId;
      }
      // Runs only after the banner view is found; its own bind checks the banner's children before
      // the rest of the lookups continue.
      BannerInvalidCreditBinding binding_clBannerCredit = BannerInvalidCreditBinding.bind(clBannerCredit);

      // A root of any other class throws ClassCastException here, before the later children are
      // checked.
      ConstraintLayout ctlRoot = (ConstraintLayout) rootView;

      id = R.id.imb_tappay_terms;
      ImageButton imbTappayTerms = ViewBindings.findChildViewById(rootView, id);
      if (imbTappayTerms == null) {
        break missingId;
      }

      id = R.id.panel_loading;
      FrameLayout panelLoading = ViewBindings.findChildViewById(rootView, id);
      if (panelLoading == null) {
        break missingId;
      }

      id = R.id.panel_stripe_terms;
      ConstraintLayout panelStripeTerms = ViewBindings.findChildViewById(rootView, id);
      if (panelStripeTerms == null) {
        break missingId;
      }

      id = R.id.panel_tappay_terms;
      ConstraintLayout panelTappayTerms = ViewBindings.findChildViewById(rootView, id);
      if (panelTappayTerms == null) {
        break missingId;
      }

      id = R.id.rv_credit_card;
      RecyclerView rvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditCard == null) {
        break missingId;
      }

      id = R.id.text_stripe_terms;
      TextView textStripeTerms = ViewBindings.findChildViewById(rootView, id);
      if (textStripeTerms == null) {
        break missingId;
      }

      id = R.id.text_tappay_terms;
      TextView textTappayTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTappayTerms == null) {
        break missingId;
      }

      id = R.id.text_tappay_terms_info;
      TextView textTappayTermsInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTappayTermsInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_stripe_terms;
      TextView tvStripeTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvStripeTerms == null) {
        break missingId;
      }

      return new ActivityCreditCardSettingBinding((ConstraintLayout) rootView,
          binding_clBannerCredit, ctlRoot, imbTappayTerms, panelLoading, panelStripeTerms,
          panelTappayTerms, rvCreditCard, textStripeTerms, textTappayTerms, textTappayTermsInfo,
          toolbar, tvStripeTerms);
    }
    // Turns the failing ID into its full resource name, of the form package:id/toolbar, so the
    // message names the exact view. Only the first missing view is reported, even if later ones
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
