/*
 * Holds typed references to the views of the fragment_request_detail layout, so callers reach each
 * child through a field instead of repeated lookups. Instances come only from bind. It is called
 * either directly on an existing view tree or through inflate, which first builds the tree from
 * the layout resource and then hands its root to bind. bind looks up every required id in a fixed
 * order and stops at the first one that is absent, throwing with that id's resource name. A
 * returned binding therefore always has all its fields set. The coupon section is held as a nested
 * ViewCouponBinding rather than split into fields here.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot without knowing this layout. Every field is final and assigned once by the private
 * constructor, so the binding records which view objects were found, not their contents.
 */
public final class FragmentRequestDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final ImageView autoIcon;

  @NonNull
  public final TextView autoQuoteAdDescription;

  @NonNull
  public final ConstraintLayout autoQuotePanel;

  @NonNull
  public final Button btnAutoQuoteSetting;

  @NonNull
  public final ImageView btnContactChargeQuestion;

  @NonNull
  public final ImageView btnFeeInfo;

  @NonNull
  public final ConstraintLayout clActiveReply;

  @NonNull
  public final ConstraintLayout clConsumerFee;

  @NonNull
  public final ConstraintLayout clExpired;

  @NonNull
  public final ImageView imageMail;

  @NonNull
  public final ImageView imageOkBlue;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView imgActiveReply;

  @NonNull
  public final ImageView imgActiveReplyQa;

  @NonNull
  public final ImageView imgExpired;

  @NonNull
  public final ImageView imgFeeType;

  /**
   * Only the reference is held. This binding sets no adapter or layout manager on the
   * RecyclerView, so those come from whoever uses the binding.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llAutoQuoteStatus;

  @NonNull
  public final LinearLayout panelAddress;

  @NonNull
  public final LinearLayout panelFee;

  /**
   * Typed as CardView, so the view under panel_guarantee_reply_hint must be a CardView or a
   * subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final CardView panelGuaranteeReplyHint;

  @NonNull
  public final LinearLayout panelMail;

  @NonNull
  public final LinearLayout panelPhone;

  @NonNull
  public final LinearLayout panelProfile;

  @NonNull
  public final LinearLayout panelRemainingQuotes;

  @NonNull
  public final LinearLayout panelStatus;

  @NonNull
  public final TextView tvActiveReplyDescription;

  @NonNull
  public final TextView tvActiveReplyTitle;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvExpiredDescription;

  @NonNull
  public final TextView tvExpiredTitle;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final TextView txtContactChargeDescription;

  @NonNull
  public final TextView txtContactChargeTitle;

  @NonNull
  public final AppCompatTextView txtDiscount;

  @NonNull
  public final TextView txtDiscountReason;

  @NonNull
  public final TextView txtExtendFee;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtIsPaid;

  @NonNull
  public final AppCompatTextView txtMail;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPhone;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceHeader;

  @NonNull
  public final AppCompatTextView txtProfileName;

  @NonNull
  public final AppCompatTextView txtQuoteTitle;

  @NonNull
  public final TextView txtRemain;

  @NonNull
  public final TextView txtRequestSoruce;

  /**
   * A nested binding for the coupon section rather than a View. Its root and children are reached
   * through that binding, not through fields of this class.
   */
  @NonNull
  public final ViewCouponBinding viewCoupon;

  private FragmentRequestDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appBarLayout, @NonNull ImageView autoIcon,
      @NonNull TextView autoQuoteAdDescription, @NonNull ConstraintLayout autoQuotePanel,
      @NonNull Button btnAutoQuoteSetting, @NonNull ImageView btnContactChargeQuestion,
      @NonNull ImageView btnFeeInfo, @NonNull ConstraintLayout clActiveReply,
      @NonNull ConstraintLayout clConsumerFee, @NonNull ConstraintLayout clExpired,
      @NonNull ImageView imageMail, @NonNull ImageView imageOkBlue, @NonNull ImageView imagePhone,
      @NonNull ImageView imgActiveReply, @NonNull ImageView imgActiveReplyQa,
      @NonNull ImageView imgExpired, @NonNull ImageView imgFeeType, @NonNull RecyclerView list,
      @NonNull LinearLayout llAutoQuoteStatus, @NonNull LinearLayout panelAddress,
      @NonNull LinearLayout panelFee, @NonNull CardView panelGuaranteeReplyHint,
      @NonNull LinearLayout panelMail, @NonNull LinearLayout panelPhone,
      @NonNull LinearLayout panelProfile, @NonNull LinearLayout panelRemainingQuotes,
      @NonNull LinearLayout panelStatus, @NonNull TextView tvActiveReplyDescription,
      @NonNull TextView tvActiveReplyTitle, @NonNull TextView tvBadge,
      @NonNull TextView tvExpiredDescription, @NonNull TextView tvExpiredTitle,
      @NonNull AppCompatTextView txtAddress, @NonNull TextView txtContactChargeDescription,
      @NonNull TextView txtContactChargeTitle, @NonNull AppCompatTextView txtDiscount,
      @NonNull TextView txtDiscountReason, @NonNull TextView txtExtendFee,
      @NonNull TextView txtFee, @NonNull TextView txtIsPaid, @NonNull AppCompatTextView txtMail,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtPhone,
      @NonNull TextView txtPrice, @NonNull TextView txtPriceHeader,
      @NonNull AppCompatTextView txtProfileName, @NonNull AppCompatTextView txtQuoteTitle,
      @NonNull TextView txtRemain, @NonNull TextView txtRequestSoruce,
      @NonNull ViewCouponBinding viewCoupon) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.autoIcon = autoIcon;
    this.autoQuoteAdDescription = autoQuoteAdDescription;
    this.autoQuotePanel = autoQuotePanel;
    this.btnAutoQuoteSetting = btnAutoQuoteSetting;
    this.btnContactChargeQuestion = btnContactChargeQuestion;
    this.btnFeeInfo = btnFeeInfo;
    this.clActiveReply = clActiveReply;
    this.clConsumerFee = clConsumerFee;
    this.clExpired = clExpired;
    this.imageMail = imageMail;
    this.imageOkBlue = imageOkBlue;
    this.imagePhone = imagePhone;
    this.imgActiveReply = imgActiveReply;
    this.imgActiveReplyQa = imgActiveReplyQa;
    this.imgExpired = imgExpired;
    this.imgFeeType = imgFeeType;
    this.list = list;
    this.llAutoQuoteStatus = llAutoQuoteStatus;
    this.panelAddress = panelAddress;
    this.panelFee = panelFee;
    this.panelGuaranteeReplyHint = panelGuaranteeReplyHint;
    this.panelMail = panelMail;
    this.panelPhone = panelPhone;
    this.panelProfile = panelProfile;
    this.panelRemainingQuotes = panelRemainingQuotes;
    this.panelStatus = panelStatus;
    this.tvActiveReplyDescription = tvActiveReplyDescription;
    this.tvActiveReplyTitle = tvActiveReplyTitle;
    this.tvBadge = tvBadge;
    this.tvExpiredDescription = tvExpiredDescription;
    this.tvExpiredTitle = tvExpiredTitle;
    this.txtAddress = txtAddress;
    this.txtContactChargeDescription = txtContactChargeDescription;
    this.txtContactChargeTitle = txtContactChargeTitle;
    this.txtDiscount = txtDiscount;
    this.txtDiscountReason = txtDiscountReason;
    this.txtExtendFee = txtExtendFee;
    this.txtFee = txtFee;
    this.txtIsPaid = txtIsPaid;
    this.txtMail = txtMail;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtPrice = txtPrice;
    this.txtPriceHeader = txtPriceHeader;
    this.txtProfileName = txtProfileName;
    this.txtQuoteTitle = txtQuoteTitle;
    this.txtRemain = txtRemain;
    this.txtRequestSoruce = txtRequestSoruce;
    this.viewCoupon = viewCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no layout params are built for the root from a
   * parent. The caller decides where the view returned by getRoot is placed.
   */
  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, addView is
   * called on parent, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, even when attaching is requested. Passing parent
    // still lets the inflater build layout params for the root. The attach is done separately
    // below, so the layout's own root is bound rather than parent, which is what inflate would
    // return with attachToRoot true.
    View root = inflater.inflate(R.layout.fragment_request_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, but lookups in bind start at root. The resulting binding is
    // therefore the same whether or not the root was added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids below rootView, not only one made by inflate.
   * However, rootView itself must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException after every lookup has already succeeded.
   */
  @NonNull
  public static FragmentRequestDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails, id still holds the value that was missing
    // and the code after the block can name it.
    int id;
    // A labeled block used as a forward jump. Every failed lookup breaks out to the error path,
    // and the only normal exit is the return at the end. Reaching the code after the block
    // therefore always means a view was missing.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below rootView and returns null when nothing there has the id.
      // Its generic result is assigned to the declared type through an unchecked cast. As a
      // result, a view of an unrelated class under this id throws ClassCastException here instead
      // of being reported as missing.
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.auto_icon;
      ImageView autoIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoIcon == null) {
        break missingId;
      }

      id = R.id.auto_quote_ad_description;
      TextView autoQuoteAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (autoQuoteAdDescription == null) {
        break missingId;
      }

      id = R.id.auto_quote_panel;
      ConstraintLayout autoQuotePanel = ViewBindings.findChildViewById(rootView, id);
      if (autoQuotePanel == null) {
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

      id = R.id.cl_active_reply;
      ConstraintLayout clActiveReply = ViewBindings.findChildViewById(rootView, id);
      if (clActiveReply == null) {
        break missingId;
      }

      id = R.id.cl_consumer_fee;
      ConstraintLayout clConsumerFee = ViewBindings.findChildViewById(rootView, id);
      if (clConsumerFee == null) {
        break missingId;
      }

      id = R.id.cl_expired;
      ConstraintLayout clExpired = ViewBindings.findChildViewById(rootView, id);
      if (clExpired == null) {
        break missingId;
      }

      id = R.id.image_mail;
      ImageView imageMail = ViewBindings.findChildViewById(rootView, id);
      if (imageMail == null) {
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

      id = R.id.img_active_reply;
      ImageView imgActiveReply = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveReply == null) {
        break missingId;
      }

      id = R.id.img_active_reply_qa;
      ImageView imgActiveReplyQa = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveReplyQa == null) {
        break missingId;
      }

      id = R.id.img_expired;
      ImageView imgExpired = ViewBindings.findChildViewById(rootView, id);
      if (imgExpired == null) {
        break missingId;
      }

      id = R.id.img_fee_type;
      ImageView imgFeeType = ViewBindings.findChildViewById(rootView, id);
      if (imgFeeType == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_auto_quote_status;
      LinearLayout llAutoQuoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAutoQuoteStatus == null) {
        break missingId;
      }

      id = R.id.panel_address;
      LinearLayout panelAddress = ViewBindings.findChildViewById(rootView, id);
      if (panelAddress == null) {
        break missingId;
      }

      id = R.id.panel_fee;
      LinearLayout panelFee = ViewBindings.findChildViewById(rootView, id);
      if (panelFee == null) {
        break missingId;
      }

      id = R.id.panel_guarantee_reply_hint;
      CardView panelGuaranteeReplyHint = ViewBindings.findChildViewById(rootView, id);
      if (panelGuaranteeReplyHint == null) {
        break missingId;
      }

      id = R.id.panel_mail;
      LinearLayout panelMail = ViewBindings.findChildViewById(rootView, id);
      if (panelMail == null) {
        break missingId;
      }

      id = R.id.panel_phone;
      LinearLayout panelPhone = ViewBindings.findChildViewById(rootView, id);
      if (panelPhone == null) {
        break missingId;
      }

      id = R.id.panel_profile;
      LinearLayout panelProfile = ViewBindings.findChildViewById(rootView, id);
      if (panelProfile == null) {
        break missingId;
      }

      id = R.id.panel_remaining_quotes;
      LinearLayout panelRemainingQuotes = ViewBindings.findChildViewById(rootView, id);
      if (panelRemainingQuotes == null) {
        break missingId;
      }

      id = R.id.panel_status;
      LinearLayout panelStatus = ViewBindings.findChildViewById(rootView, id);
      if (panelStatus == null) {
        break missingId;
      }

      id = R.id.tv_active_reply_description;
      TextView tvActiveReplyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveReplyDescription == null) {
        break missingId;
      }

      id = R.id.tv_active_reply_title;
      TextView tvActiveReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveReplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      // Lookups run in this fixed order and stop at the first gap. For example, if tv_badge is the
      // first absent id, the 29 lookups before it succeed and id is left as R.id.tv_badge. The
      // message then names tv_badge even if later ids are absent too.
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_expired_description;
      TextView tvExpiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDescription == null) {
        break missingId;
      }

      id = R.id.tv_expired_title;
      TextView tvExpiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTitle == null) {
        break missingId;
      }

      id = R.id.txt_address;
      // Declared as AppCompatTextView, so the view under txt_address must be that class or a
      // subclass. A plain TextView there fails the cast at this assignment rather than being
      // reported as a missing id.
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

      id = R.id.txt_discount_reason;
      TextView txtDiscountReason = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountReason == null) {
        break missingId;
      }

      id = R.id.txt_extend_fee;
      TextView txtExtendFee = ViewBindings.findChildViewById(rootView, id);
      if (txtExtendFee == null) {
        break missingId;
      }

      id = R.id.txt_fee;
      TextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txt_is_paid;
      TextView txtIsPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtIsPaid == null) {
        break missingId;
      }

      id = R.id.txt_mail;
      AppCompatTextView txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      AppCompatTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_header;
      TextView txtPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceHeader == null) {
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

      id = R.id.txt_remain;
      TextView txtRemain = ViewBindings.findChildViewById(rootView, id);
      if (txtRemain == null) {
        break missingId;
      }

      id = R.id.txt_request_soruce;
      TextView txtRequestSoruce = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestSoruce == null) {
        break missingId;
      }

      id = R.id.view_coupon;
      // Fetched as a plain View because the views inside it are bound by ViewCouponBinding, not
      // here. At this level only the presence of the view_coupon id is checked.
      View viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }
      // Hands the found view to ViewCouponBinding.bind as the root of the nested binding. Nothing
      // in this method catches exceptions, so anything that call throws passes straight out of
      // this bind.
      ViewCouponBinding binding_viewCoupon = ViewCouponBinding.bind(viewCoupon);

      // Reached only after all 50 lookups succeed. The cast of rootView happens here, last, so a
      // root of the wrong class is detected only once every id has been found.
      return new FragmentRequestDetailBinding((ConstraintLayout) rootView, appBarLayout, autoIcon,
          autoQuoteAdDescription, autoQuotePanel, btnAutoQuoteSetting, btnContactChargeQuestion,
          btnFeeInfo, clActiveReply, clConsumerFee, clExpired, imageMail, imageOkBlue, imagePhone,
          imgActiveReply, imgActiveReplyQa, imgExpired, imgFeeType, list, llAutoQuoteStatus,
          panelAddress, panelFee, panelGuaranteeReplyHint, panelMail, panelPhone, panelProfile,
          panelRemainingQuotes, panelStatus, tvActiveReplyDescription, tvActiveReplyTitle, tvBadge,
          tvExpiredDescription, tvExpiredTitle, txtAddress, txtContactChargeDescription,
          txtContactChargeTitle, txtDiscount, txtDiscountReason, txtExtendFee, txtFee, txtIsPaid,
          txtMail, txtName, txtPhone, txtPrice, txtPriceHeader, txtProfileName, txtQuoteTitle,
          txtRemain, txtRequestSoruce, binding_viewCoupon);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, for example
    // one ending in id/tv_badge. The message thus shows which layout id was absent rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding and every
    // @NonNull field of a returned binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
