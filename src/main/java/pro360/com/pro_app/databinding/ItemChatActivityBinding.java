/*
 * Wraps the view tree of the item_chat_activity layout so callers reach its widgets through typed
 * final fields instead of repeated ID lookups. Either inflate creates the tree and passes it to
 * bind, or a caller passes an existing tree to bind directly. bind looks up every required child
 * by ID in a fixed order and fails on the first one it cannot find. Four children are included
 * sub-layouts, so they are exposed as their own binding objects, which bind in turn. Once an
 * instance exists, every field holds a view found under that root.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import pro360.com.pro_app.R;

public final class ItemChatActivityBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; it is kept private and returned only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by ItemMediaplayerBinding.bind on the view found under R.id.audio, so widgets inside
   * that included layout are reached through this object and not through fields of this class.
   */
  @NonNull
  public final ItemMediaplayerBinding audio;

  @NonNull
  public final ConstraintLayout btnShowRequest;

  @NonNull
  public final TextView feedback;

  /**
   * Nested binding for the view under R.id.google_reserve; its own children come from
   * CellChatActivityGoogleReserveBinding.bind.
   */
  @NonNull
  public final CellChatActivityGoogleReserveBinding googleReserve;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageChatTips;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llOreder;

  @NonNull
  public final LinearLayout llPhoneChat;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final NestedScrollView panelActivity;

  @NonNull
  public final ConstraintLayout panelChatTips;

  @NonNull
  public final CardView panelRequest;

  /**
   * Nested binding for the view under R.id.payment_card, bound by
   * CellChatActivityPaymentCardBinding.bind.
   */
  @NonNull
  public final CellChatActivityPaymentCardBinding paymentCard;

  @NonNull
  public final ConstraintLayout phonePanel;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final SimpleRatingBar rating;

  /**
   * Nested binding for the view under R.id.req_payment_card, bound by
   * CellChatActivityRequestPaymentCardBinding.bind.
   */
  @NonNull
  public final CellChatActivityRequestPaymentCardBinding reqPaymentCard;

  @NonNull
  public final TextView requestLocation;

  @NonNull
  public final TextView requestTitle;

  @NonNull
  public final TextView textActivity;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textPhoneChat;

  @NonNull
  public final TextView textTipsTitle;

  @NonNull
  public final TextView tvGoogleReserveDate;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvReserveDate;

  /**
   * Private, so bind is the only way to create an instance, and bind passes a view here only after
   * its lookup returned non-null.
   */
  private ItemChatActivityBinding(@NonNull LinearLayout rootView, @NonNull ItemMediaplayerBinding audio,
      @NonNull ConstraintLayout btnShowRequest, @NonNull TextView feedback,
      @NonNull CellChatActivityGoogleReserveBinding googleReserve, @NonNull ImageView imageArrow,
      @NonNull ImageView imageChatTips, @NonNull ImageView imageInfo, @NonNull ImageView imageLocation,
      @NonNull ImageView imagePhone, @NonNull LinearLayout llLink, @NonNull LinearLayout llOreder,
      @NonNull LinearLayout llPhoneChat, @NonNull TextView messageTime,
      @NonNull NestedScrollView panelActivity, @NonNull ConstraintLayout panelChatTips,
      @NonNull CardView panelRequest, @NonNull CellChatActivityPaymentCardBinding paymentCard,
      @NonNull ConstraintLayout phonePanel, @NonNull TextView phoneTxt,
      @NonNull SimpleRatingBar rating, @NonNull CellChatActivityRequestPaymentCardBinding reqPaymentCard,
      @NonNull TextView requestLocation, @NonNull TextView requestTitle,
      @NonNull TextView textActivity, @NonNull TextView textMore, @NonNull TextView textPhoneChat,
      @NonNull TextView textTipsTitle, @NonNull TextView tvGoogleReserveDate,
      @NonNull TextView tvLink, @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvReserveDate) {
    this.rootView = rootView;
    this.audio = audio;
    this.btnShowRequest = btnShowRequest;
    this.feedback = feedback;
    this.googleReserve = googleReserve;
    this.imageArrow = imageArrow;
    this.imageChatTips = imageChatTips;
    this.imageInfo = imageInfo;
    this.imageLocation = imageLocation;
    this.imagePhone = imagePhone;
    this.llLink = llLink;
    this.llOreder = llOreder;
    this.llPhoneChat = llPhoneChat;
    this.messageTime = messageTime;
    this.panelActivity = panelActivity;
    this.panelChatTips = panelChatTips;
    this.panelRequest = panelRequest;
    this.paymentCard = paymentCard;
    this.phonePanel = phonePanel;
    this.phoneTxt = phoneTxt;
    this.rating = rating;
    this.reqPaymentCard = reqPaymentCard;
    this.requestLocation = requestLocation;
    this.requestTitle = requestTitle;
    this.textActivity = textActivity;
    this.textMore = textMore;
    this.textPhoneChat = textPhoneChat;
    this.textTipsTitle = textTipsTitle;
    this.tvGoogleReserveDate = tvGoogleReserveDate;
    this.tvLink = tvLink;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvReserveDate = tvReserveDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type from which to create the root's layout
    // params, and the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params of the parent's type for the
    // root. attachToRoot stays false so inflate returns the new root itself and not the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.item_chat_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // id is reassigned before each lookup, so when a lookup fails and breaks out, id still holds
    // the ID that was missing.
    missingId: {
      id = R.id.audio;
      View audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, so a view missing inside it
      // throws from that bind, with that layout's ID, before the later lookups here run.
      ItemMediaplayerBinding binding_audio = ItemMediaplayerBinding.bind(audio);

      id = R.id.btn_show_request;
      ConstraintLayout btnShowRequest = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss, so only the earliest missing ID in this order is reported,
      // even if several are missing.
      if (btnShowRequest == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.google_reserve;
      View googleReserve = ViewBindings.findChildViewById(rootView, id);
      if (googleReserve == null) {
        break missingId;
      }
      CellChatActivityGoogleReserveBinding binding_googleReserve = CellChatActivityGoogleReserveBinding.bind(googleReserve);

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_chat_tips;
      ImageView imageChatTips = ViewBindings.findChildViewById(rootView, id);
      if (imageChatTips == null) {
        break missingId;
      }

      id = R.id.image_info;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.image_location;
      ImageView imageLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = ViewBindings.findChildViewById(rootView, id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.ll_oreder;
      LinearLayout llOreder = ViewBindings.findChildViewById(rootView, id);
      if (llOreder == null) {
        break missingId;
      }

      id = R.id.ll_phone_chat;
      LinearLayout llPhoneChat = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneChat == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.panel_activity;
      NestedScrollView panelActivity = ViewBindings.findChildViewById(rootView, id);
      if (panelActivity == null) {
        break missingId;
      }

      id = R.id.panel_chat_tips;
      ConstraintLayout panelChatTips = ViewBindings.findChildViewById(rootView, id);
      if (panelChatTips == null) {
        break missingId;
      }

      id = R.id.panel_request;
      CardView panelRequest = ViewBindings.findChildViewById(rootView, id);
      if (panelRequest == null) {
        break missingId;
      }

      id = R.id.payment_card;
      View paymentCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentCard == null) {
        break missingId;
      }
      CellChatActivityPaymentCardBinding binding_paymentCard = CellChatActivityPaymentCardBinding.bind(paymentCard);

      id = R.id.phone_panel;
      ConstraintLayout phonePanel = ViewBindings.findChildViewById(rootView, id);
      if (phonePanel == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      TextView phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.rating;
      // findChildViewById is generic, so the type comes from this assignment; a view of another
      // class under R.id.rating would fail with a ClassCastException and not with the missing-view
      // exception.
      SimpleRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.req_payment_card;
      View reqPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (reqPaymentCard == null) {
        break missingId;
      }
      CellChatActivityRequestPaymentCardBinding binding_reqPaymentCard = CellChatActivityRequestPaymentCardBinding.bind(reqPaymentCard);

      id = R.id.request_location;
      TextView requestLocation = ViewBindings.findChildViewById(rootView, id);
      if (requestLocation == null) {
        break missingId;
      }

      id = R.id.request_title;
      TextView requestTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestTitle == null) {
        break missingId;
      }

      id = R.id.text_activity;
      TextView textActivity = ViewBindings.findChildViewById(rootView, id);
      if (textActivity == null) {
        break missingId;
      }

      id = R.id.text_more;
      TextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.text_phone_chat;
      TextView textPhoneChat = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneChat == null) {
        break missingId;
      }

      id = R.id.text_tips_title;
      TextView textTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_google_reserve_date;
      TextView tvGoogleReserveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleReserveDate == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_reserve_date;
      TextView tvReserveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveDate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. The argument order must match the
      // constructor's parameter order, because several neighbouring parameters share a type and a
      // swap would still compile.
      return new ItemChatActivityBinding((LinearLayout) rootView, binding_audio, btnShowRequest,
          feedback, binding_googleReserve, imageArrow, imageChatTips, imageInfo, imageLocation,
          imagePhone, llLink, llOreder, llPhoneChat, messageTime, panelActivity, panelChatTips,
          panelRequest, binding_paymentCard, phonePanel, phoneTxt, rating, binding_reqPaymentCard,
          requestLocation, requestTitle, textActivity, textMore, textPhoneChat, textTipsTitle,
          tvGoogleReserveDate, tvLink, tvOrderId, tvOrderStatus, tvReserveDate);
    }
    // getResourceName yields a package:type/entry name; for example, if only btn_show_request is
    // absent, the message ends with id/btn_show_request.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
