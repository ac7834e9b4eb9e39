/*
 * Turns the activity_job_center_detail layout into one object holding typed references to its
 * views. Both inflate overloads build the view tree and pass its root to bind. bind looks up 38
 * child views by id, in a fixed order, and stops at the first one that is absent. The private
 * constructor runs only after every lookup has succeeded, so a returned instance never holds a
 * null field. One child, the coupon view, is wrapped in its own nested binding rather than kept as
 * a raw view.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * Instances are immutable after construction: every view field is final and public, so callers
 * reach views directly instead of searching for them again. The only shared state is the view tree
 * under rootView.
 */
public final class ActivityJobCenterDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its declared type is ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final ImageView autoIcon;

  @NonNull
  public final ConstraintLayout autoQuotePanel;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnAutoQuoteSetting;

  @NonNull
  public final ImageView btnContactChargeQuestion;

  @NonNull
  public final ImageView btnFeeInfo;

  @NonNull
  public final ImageButton btnMark;

  @NonNull
  public final AppCompatButton btnRequestQuote;

  @NonNull
  public final AppCompatTextView created;

  @NonNull
  public final ImageView imageOkBlue;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout panelAddress;

  @NonNull
  public final CardView panelGuaranteeReplyHint;

  @NonNull
  public final LinearLayout panelInfo;

  @NonNull
  public final LinearLayout panelMatch;

  @NonNull
  public final LinearLayout panelOther;

  @NonNull
  public final LinearLayout panelPhone;

  @NonNull
  public final LinearLayout panelPrice;

  @NonNull
  public final LinearLayout panelProfile;

  @NonNull
  public final LinearLayout panelStatus;

  @NonNull
  public final LinearLayout panelTime;

  @NonNull
  public final AppCompatTextView readCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final TextView txtContactChargeDescription;

  @NonNull
  public final TextView txtContactChargeTitle;

  @NonNull
  public final AppCompatTextView txtDiscount;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final AppCompatTextView txtOther;

  @NonNull
  public final AppCompatTextView txtPhone;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtProfileName;

  @NonNull
  public final AppCompatTextView txtQuoteTitle;

  @NonNull
  public final TextView txtRequestSource;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * Holds the result of ViewCouponBinding.bind on the view_coupon child, not the child view
   * itself. Views inside the coupon are reached through this object.
   */
  @NonNull
  public final ViewCouponBinding viewCoupon;

  /**
   * Private, so the static methods are the only way to get an instance. Every argument is a view
   * that bind has already found and null-checked, and the arguments are stored unchanged.
   */
  private ActivityJobCenterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appBarLayout, @NonNull ImageView autoIcon,
      @NonNull ConstraintLayout autoQuotePanel, @NonNull Barrier barrier,
      @NonNull Button btnAutoQuoteSetting, @NonNull ImageView btnContactChargeQuestion,
      @NonNull ImageView btnFeeInfo, @NonNull ImageButton btnMark,
      @NonNull AppCompatButton btnRequestQuote, @NonNull AppCompatTextView created,
      @NonNull ImageView imageOkBlue, @NonNull ImageView imagePhone, @NonNull RecyclerView list,
      @NonNull LinearLayout panelAddress, @NonNull CardView panelGuaranteeReplyHint,
      @NonNull LinearLayout panelInfo, @NonNull LinearLayout panelMatch,
      @NonNull LinearLayout panelOther, @NonNull LinearLayout panelPhone,
      @NonNull LinearLayout panelPrice, @NonNull LinearLayout panelProfile,
      @NonNull LinearLayout panelStatus, @NonNull LinearLayout panelTime,
      @NonNull AppCompatTextView readCount, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView txtAddress, @NonNull TextView txtContactChargeDescription,
      @NonNull TextView txtContactChargeTitle, @NonNull AppCompatTextView txtDiscount,
      @NonNull TextView txtFee, @NonNull AppCompatTextView txtOther,
      @NonNull AppCompatTextView txtPhone, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtProfileName, @NonNull AppCompatTextView txtQuoteTitle,
      @NonNull TextView txtRequestSource, @NonNull AppCompatTextView txtTime,
      @NonNull ViewCouponBinding viewCoupon) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.autoIcon = autoIcon;
    this.autoQuotePanel = autoQuotePanel;
    this.barrier = barrier;
    this.btnAutoQuoteSetting = btnAutoQuoteSetting;
    this.btnContactChargeQuestion = btnContactChargeQuestion;
    this.btnFeeInfo = btnFeeInfo;
    this.btnMark = btnMark;
    this.btnRequestQuote = btnRequestQuote;
    this.created = created;
    this.imageOkBlue = imageOkBlue;
    this.imagePhone = imagePhone;
    this.list = list;
    this.panelAddress = panelAddress;
    this.panelGuaranteeReplyHint = panelGuaranteeReplyHint;
    this.panelInfo = panelInfo;
    this.panelMatch = panelMatch;
    this.panelOther = panelOther;
    this.panelPhone = panelPhone;
    this.panelPrice = panelPrice;
    this.panelProfile = panelProfile;
    this.panelStatus = panelStatus;
    this.panelTime = panelTime;
    this.readCount = readCount;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtContactChargeDescription = txtContactChargeDescription;
    this.txtContactChargeTitle = txtContactChargeTitle;
    this.txtDiscount = txtDiscount;
    this.txtFee = txtFee;
    this.txtOther = txtOther;
    this.txtPhone = txtPhone;
    this.txtPrice = txtPrice;
    this.txtProfileName = txtProfileName;
    this.txtQuoteTitle = txtQuoteTitle;
    this.txtRequestSource = txtRequestSource;
    this.txtTime = txtTime;
    this.viewCoupon = viewCoupon;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree is built with no parent and left
   * detached.
   */
  @NonNull
  public static ActivityJobCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it is passed to the inflater so that the root's layout parameters can
   * be generated for that parent. Attaching is done separately below.
   */
  @NonNull
  public static ActivityJobCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root itself rather than
    // the parent. bind therefore receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_job_center_detail, parent, false);
    // Precondition: attachToParent true requires a non-null parent. With a null parent, the
    // addView call below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so the binding is built on the same view instance that now
    // sits in the parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. rootView must be a ConstraintLayout,
   * or the cast before construction throws ClassCastException. All 38 ids must resolve to views of
   * the declared types, or the failure path below throws.
   */
  @NonNull
  public static ActivityJobCenterDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // The labelled block serves as a single exit for all failures. Each break leaves the block
    // with id still set to the lookup that failed, and control falls through to the error code
    // after the block.
    missingId: {
      id = R.id.app_bar_layout;
      // The search runs over the descendants of rootView, and each result is assigned to its
      // declared type. A view with the right id but the wrong class fails with ClassCastException
      // here, not with the missing-view message.
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.auto_icon;
      ImageView autoIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoIcon == null) {
        break missingId;
      }

      id = R.id.auto_quote_panel;
      ConstraintLayout autoQuotePanel = ViewBindings.findChildViewById(rootView, id);
      if (autoQuotePanel == null) {
        break missingId;
      }

      // A Barrier is a ConstraintLayout helper, but it is still a view with an id, so it must be
      // present like any other child.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_auto_quote_setting;
      Button btnAutoQuoteSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoQuoteSetting == null) {
        break missingId;
      }

      id = R.id.btn_contact_charge_question;
      ImageView btnContactChargeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnContactChargeQuestion == null) {
        break missingId;
      }

      id = R.id.btn_fee_info;
      ImageView btnFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnFeeInfo == null) {
        break missingId;
      }

      id = R.id.btn_mark;
      ImageButton btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.btn_request_quote;
      AppCompatButton btnRequestQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestQuote == null) {
        break missingId;
      }

      id = R.id.created;
      AppCompatTextView created = ViewBindings.findChildViewById(rootView, id);
      if (created == null) {
        break missingId;
      }

      id = R.id.image_ok_blue;
      ImageView imageOkBlue = ViewBindings.findChildViewById(rootView, id);
      if (imageOkBlue == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = ViewBindings.findChildViewById(rootView, id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.list;
      // The RecyclerView is only located here. Its adapter and layout manager are left for the
      // caller to set.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.panel_address;
      LinearLayout panelAddress = ViewBindings.findChildViewById(rootView, id);
      if (panelAddress == null) {
        break missingId;
      }

      id = R.id.panel_guarantee_reply_hint;
      CardView panelGuaranteeReplyHint = ViewBindings.findChildViewById(rootView, id);
      if (panelGuaranteeReplyHint == null) {
        break missingId;
      }

      id = R.id.panel_info;
      LinearLayout panelInfo = ViewBindings.findChildViewById(rootView, id);
      if (panelInfo == null) {
        break missingId;
      }

      id = R.id.panel_match;
      LinearLayout panelMatch = ViewBindings.findChildViewById(rootView, id);
      if (panelMatch == null) {
        break missingId;
      }

      id = R.id.panel_other;
      LinearLayout panelOther = ViewBindings.findChildViewById(rootView, id);
      if (panelOther == null) {
        break missingId;
      }

      id = R.id.panel_phone;
      LinearLayout panelPhone = ViewBindings.findChildViewById(rootView, id);
      if (panelPhone == null) {
        break missingId;
      }

      id = R.id.panel_price;
      LinearLayout panelPrice = ViewBindings.findChildViewById(rootView, id);
      if (panelPrice == null) {
        break missingId;
      }

      id = R.id.panel_profile;
      LinearLayout panelProfile = ViewBindings.findChildViewById(rootView, id);
      if (panelProfile == null) {
        break missingId;
      }

      id = R.id.panel_status;
      LinearLayout panelStatus = ViewBindings.findChildViewById(rootView, id);
      if (panelStatus == null) {
        break missingId;
      }

      id = R.id.panel_time;
      LinearLayout panelTime = ViewBindings.findChildViewById(rootView, id);
      if (panelTime == null) {
        break missingId;
      }

      id = R.id.read_count;
      AppCompatTextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_address;
      AppCompatTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_contact_charge_description;
      TextView txtContactChargeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtContactChargeDescription == null) {
        break missingId;
      }

      id = R.id.txt_contact_charge_title;
      TextView txtContactChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContactChargeTitle == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      AppCompatTextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_fee;
      TextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txt_other;
      AppCompatTextView txtOther = ViewBindings.findChildViewById(rootView, id);
      if (txtOther == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      AppCompatTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_quote_title;
      AppCompatTextView txtQuoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQuoteTitle == null) {
        break missingId;
      }

      id = R.id.txt_request_source;
      TextView txtRequestSource = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestSource == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view_coupon;
      // Looked up as a plain View because only its presence matters at this point; its concrete
      // type is checked by the nested bind call.
      View viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }
      // Runs only after view_coupon is known to be non-null. Any failure inside the nested bind
      // propagates out of this method unchanged.
      ViewCouponBinding binding_viewCoupon = ViewCouponBinding.bind(viewCoupon);

      // Reached only when every lookup above succeeded. The cast of rootView is the last check
      // before the instance is built.
      return new ActivityJobCenterDetailBinding((ConstraintLayout) rootView, appBarLayout,
          autoIcon, autoQuotePanel, barrier, btnAutoQuoteSetting, btnContactChargeQuestion,
          btnFeeInfo, btnMark, btnRequestQuote, created, imageOkBlue, imagePhone, list,
          panelAddress, panelGuaranteeReplyHint, panelInfo, panelMatch, panelOther, panelPhone,
          panelPrice, panelProfile, panelStatus, panelTime, readCount, toolbar, txtAddress,
          txtContactChargeDescription, txtContactChargeTitle, txtDiscount, txtFee, txtOther,
          txtPhone, txtPrice, txtProfileName, txtQuoteTitle, txtRequestSource, txtTime,
          binding_viewCoupon);
    }
    // Converts the numeric id of the first failing lookup into its full resource name. For
    // example, if every view up to txt_discount is found but txt_fee is absent, id still holds
    // R.id.txt_fee, and the name takes the form package:id/txt_fee.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown for every absent view, and only the first gap in lookup
    // order is reported, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
