/*
 * Collects typed references to the 36 required child views of the chat_activity layout, whose root
 * is a ConstraintLayout, so screen code can reach its buttons, panels, lists, message input and
 * toolbar as fields. inflate builds the tree, optionally adds it to a parent, then passes the root
 * to bind. bind resolves every child by id in the same order as the constructor parameters and
 * creates the instance only after all of them succeed. A single absent child makes bind throw with
 * that child's id, so a returned binding never has a null field. The view types include chatkit's
 * CustomMessageInput and MessagesList, and androidx GridLayout, RecyclerView and appcompat
 * Toolbar.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stfalcon.chatkit.messages.CustomMessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import pro360.com.pro_app.R;

public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These button-named entries are declared as LinearLayout, so the layout must keep a
   * LinearLayout or a subclass at their ids. Any other type throws ClassCastException at the typed
   * assignment in bind, not the missing-view error.
   */
  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final LinearLayout btnFile;

  @NonNull
  public final LinearLayout btnLocation;

  @NonNull
  public final LinearLayout btnPhoto;

  /**
   * Typed as AppCompatButton, so a plain platform Button at btn_request_hire would fail the
   * assignment in bind.
   */
  @NonNull
  public final AppCompatButton btnRequestHire;

  @NonNull
  public final AppCompatButton btnRequestReview;

  @NonNull
  public final LinearLayout btnSafePay;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clCallStatusTitle;

  @NonNull
  public final ConstraintLayout clCallstatus;

  @NonNull
  public final ConstraintLayout ctlBlockInformation;

  @NonNull
  public final ImageView imageRequestHire;

  @NonNull
  public final ImageView imageRequestReview;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgCallStatus;

  @NonNull
  public final ImageView imgDial;

  /**
   * From chatkit's messages package; the layout must declare this class or a subclass under the id
   * named simply input.
   */
  @NonNull
  public final CustomMessageInput input;

  @NonNull
  public final LinearLayout inputMask;

  @NonNull
  public final LinearLayout layoutMessage;

  /**
   * bind only finds this list. No adapter or layout manager is attached here, so callers must
   * supply them before it shows items.
   */
  @NonNull
  public final RecyclerView listHalfCanMessage;

  @NonNull
  public final LinearLayout listReserves;

  @NonNull
  public final LinearLayout llRequestHireInner;

  @NonNull
  public final LinearLayout llRequestReviewInner;

  /**
   * Looked up through R.id.messagesList, spelled exactly this way, unlike the snake_case ids
   * around it. Renaming the id in the layout must keep that spelling, or bind throws.
   */
  @NonNull
  public final MessagesList messagesList;

  /**
   * This is androidx.gridlayout's GridLayout, which is a different class from
   * android.widget.GridLayout. The layout must use the androidx one, or the assignment in bind
   * fails.
   */
  @NonNull
  public final GridLayout panelChatAction;

  @NonNull
  public final FrameLayout panelHireControl;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * androidx.appcompat's Toolbar, not android.widget.Toolbar. The two are separate classes, so the
   * layout element must be the appcompat one.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBlockMessage;

  @NonNull
  public final TextView tvCallStatusTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView txtRequestHire;

  @NonNull
  public final TextView txtRequestHireInner;

  @NonNull
  public final TextView txtRequestReview;

  @NonNull
  public final TextView txtRequestReviewInner;

  private ChatActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnCamera,
      @NonNull LinearLayout btnFile, @NonNull LinearLayout btnLocation,
      @NonNull LinearLayout btnPhoto, @NonNull AppCompatButton btnRequestHire,
      @NonNull AppCompatButton btnRequestReview, @NonNull LinearLayout btnSafePay,
      @NonNull ConstraintLayout clAction, @NonNull ConstraintLayout clCallStatusTitle,
      @NonNull ConstraintLayout clCallstatus, @NonNull ConstraintLayout ctlBlockInformation,
      @NonNull ImageView imageRequestHire, @NonNull ImageView imageRequestReview,
      @NonNull ImageView imgAlert, @NonNull ImageView imgCallStatus, @NonNull ImageView imgDial,
      @NonNull CustomMessageInput input, @NonNull LinearLayout inputMask,
      @NonNull LinearLayout layoutMessage, @NonNull RecyclerView listHalfCanMessage,
      @NonNull LinearLayout listReserves, @NonNull LinearLayout llRequestHireInner,
      @NonNull LinearLayout llRequestReviewInner, @NonNull MessagesList messagesList,
      @NonNull GridLayout panelChatAction, @NonNull FrameLayout panelHireControl,
      @NonNull ProgressBar progressbar, @NonNull Toolbar toolbar, @NonNull TextView tvBlockMessage,
      @NonNull TextView tvCallStatusTitle, @NonNull TextView tvCancel, @NonNull TextView tvMask,
      @NonNull TextView txtRequestHire, @NonNull TextView txtRequestHireInner,
      @NonNull TextView txtRequestReview, @NonNull TextView txtRequestReviewInner) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnFile = btnFile;
    this.btnLocation = btnLocation;
    this.btnPhoto = btnPhoto;
    this.btnRequestHire = btnRequestHire;
    this.btnRequestReview = btnRequestReview;
    this.btnSafePay = btnSafePay;
    this.clAction = clAction;
    this.clCallStatusTitle = clCallStatusTitle;
    this.clCallstatus = clCallstatus;
    this.ctlBlockInformation = ctlBlockInformation;
    this.imageRequestHire = imageRequestHire;
    this.imageRequestReview = imageRequestReview;
    this.imgAlert = imgAlert;
    this.imgCallStatus = imgCallStatus;
    this.imgDial = imgDial;
    this.input = input;
    this.inputMask = inputMask;
    this.layoutMessage = layoutMessage;
    this.listHalfCanMessage = listHalfCanMessage;
    this.listReserves = listReserves;
    this.llRequestHireInner = llRequestHireInner;
    this.llRequestReviewInner = llRequestReviewInner;
    this.messagesList = messagesList;
    this.panelChatAction = panelChatAction;
    this.panelHireControl = panelHireControl;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
    this.tvBlockMessage = tvBlockMessage;
    this.tvCallStatusTitle = tvCallStatusTitle;
    this.tvCancel = tvCancel;
    this.tvMask = tvMask;
    this.txtRequestHire = txtRequestHire;
    this.txtRequestHireInner = txtRequestHireInner;
    this.txtRequestReview = txtRequestReview;
    this.txtRequestReviewInner = txtRequestReviewInner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object bind received, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params; the
    // caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so this returns the new root even when a parent is
    // given. The parent only supplies the root's layout params at this step.
    View root = inflater.inflate(R.layout.chat_activity, parent, false);
    // Attaching happens here, apart from inflation. A true flag with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child fails the same way in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, and skips the
    // constructor call. Reaching the return means all 36 lookups succeeded.
    missingId: {
      // Lookups run in constructor-parameter order, so btn_camera is checked first. If it is
      // absent, it is the one reported, even when views later in the order are missing too.
      id = R.id.btn_camera;
      LinearLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_file;
      LinearLayout btnFile = ViewBindings.findChildViewById(rootView, id);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.btn_location;
      LinearLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      LinearLayout btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_request_hire;
      AppCompatButton btnRequestHire = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestHire == null) {
        break missingId;
      }

      id = R.id.btn_request_review;
      AppCompatButton btnRequestReview = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestReview == null) {
        break missingId;
      }

      id = R.id.btn_safe_pay;
      LinearLayout btnSafePay = ViewBindings.findChildViewById(rootView, id);
      if (btnSafePay == null) {
        break missingId;
      }

      id = R.id.cl_action;
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = R.id.cl_call_status_title;
      ConstraintLayout clCallStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (clCallStatusTitle == null) {
        break missingId;
      }

      id = R.id.cl_callstatus;
      ConstraintLayout clCallstatus = ViewBindings.findChildViewById(rootView, id);
      if (clCallstatus == null) {
        break missingId;
      }

      id = R.id.ctl_block_information;
      ConstraintLayout ctlBlockInformation = ViewBindings.findChildViewById(rootView, id);
      if (ctlBlockInformation == null) {
        break missingId;
      }

      id = R.id.image_request_hire;
      ImageView imageRequestHire = ViewBindings.findChildViewById(rootView, id);
      if (imageRequestHire == null) {
        break missingId;
      }

      id = R.id.image_request_review;
      ImageView imageRequestReview = ViewBindings.findChildViewById(rootView, id);
      if (imageRequestReview == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.img_call_status;
      ImageView imgCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgCallStatus == null) {
        break missingId;
      }

      id = R.id.img_dial;
      ImageView imgDial = ViewBindings.findChildViewById(rootView, id);
      if (imgDial == null) {
        break missingId;
      }

      // The layout id here is the short name input, and it must resolve to a CustomMessageInput.
      id = R.id.input;
      CustomMessageInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_mask;
      LinearLayout inputMask = ViewBindings.findChildViewById(rootView, id);
      if (inputMask == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.list_half_can_message;
      RecyclerView listHalfCanMessage = ViewBindings.findChildViewById(rootView, id);
      if (listHalfCanMessage == null) {
        break missingId;
      }

      id = R.id.list_reserves;
      LinearLayout listReserves = ViewBindings.findChildViewById(rootView, id);
      if (listReserves == null) {
        break missingId;
      }

      id = R.id.ll_request_hire_inner;
      LinearLayout llRequestHireInner = ViewBindings.findChildViewById(rootView, id);
      if (llRequestHireInner == null) {
        break missingId;
      }

      id = R.id.ll_request_review_inner;
      LinearLayout llRequestReviewInner = ViewBindings.findChildViewById(rootView, id);
      if (llRequestReviewInner == null) {
        break missingId;
      }

      // The only lookup whose id is camelCase. It must match the layout exactly.
      id = R.id.messagesList;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.panel_chat_action;
      GridLayout panelChatAction = ViewBindings.findChildViewById(rootView, id);
      if (panelChatAction == null) {
        break missingId;
      }

      id = R.id.panel_hire_control;
      FrameLayout panelHireControl = ViewBindings.findChildViewById(rootView, id);
      if (panelHireControl == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The variable's type decides which Toolbar class is expected; a platform Toolbar with this
      // id throws ClassCastException here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_block_message;
      TextView tvBlockMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockMessage == null) {
        break missingId;
      }

      id = R.id.tv_call_status_title;
      TextView tvCallStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.txt_request_hire;
      TextView txtRequestHire = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestHire == null) {
        break missingId;
      }

      id = R.id.txt_request_hire_inner;
      TextView txtRequestHireInner = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestHireInner == null) {
        break missingId;
      }

      id = R.id.txt_request_review;
      TextView txtRequestReview = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestReview == null) {
        break missingId;
      }

      id = R.id.txt_request_review_inner;
      TextView txtRequestReviewInner = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestReviewInner == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this cast, after every child was already found.
      return new ChatActivityBinding((ConstraintLayout) rootView, btnCamera, btnFile, btnLocation,
          btnPhoto, btnRequestHire, btnRequestReview, btnSafePay, clAction, clCallStatusTitle,
          clCallstatus, ctlBlockInformation, imageRequestHire, imageRequestReview, imgAlert,
          imgCallStatus, imgDial, input, inputMask, layoutMessage, listHalfCanMessage, listReserves,
          llRequestHireInner, llRequestReviewInner, messagesList, panelChatAction, panelHireControl,
          progressbar, toolbar, tvBlockMessage, tvCallStatusTitle, tvCancel, tvMask, txtRequestHire,
          txtRequestHireInner, txtRequestReview, txtRequestReviewInner);
    }
    // Example: if every view through tv_mask is found but txt_request_hire is absent, id is
    // R.id.txt_request_hire and the message ends in id/txt_request_hire. The last three views are
    // never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, so callers that catch by
    // type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
