/*
 * Binds the view_custom_message_input layout to typed fields: five image buttons, a check box, an
 * image, an input field, two Space views and a RelativeLayout. The only inflate adds the layout's
 * views straight into a required parent and then binds that parent, so getRoot returns the
 * caller's container. bind checks eleven children in a fixed order and throws on the first one
 * missing. Only when all are found does the private constructor run.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ViewCustomMessageInputBinding implements ViewBinding {
  /**
   * A plain View, not cast to any layout type, since it is whatever parent the views were inflated
   * into.
   */
  private final View rootView;

  public final ImageButton attachmentButton;

  public final Space attachmentButtonSpace;

  public final ImageButton btnCanMessage;

  public final AppCompatCheckBox btnHireControl;

  public final ImageView btnNextInput;

  public final ImageButton btnShopBag;

  public final ImageButton btnShopOrder;

  public final EditText messageInput;

  public final ImageButton messageSendButton;

  public final RelativeLayout panelTool;

  public final Space sendButtonSpace;

  private ViewCustomMessageInputBinding(View rootView,
      ImageButton attachmentButton, Space attachmentButtonSpace,
      ImageButton btnCanMessage, AppCompatCheckBox btnHireControl,
      ImageView btnNextInput, ImageButton btnShopBag,
      ImageButton btnShopOrder, EditText messageInput,
      ImageButton messageSendButton, RelativeLayout panelTool,
      Space sendButtonSpace) {
    this.rootView = rootView;
    this.attachmentButton = attachmentButton;
    this.attachmentButtonSpace = attachmentButtonSpace;
    this.btnCanMessage = btnCanMessage;
    this.btnHireControl = btnHireControl;
    this.btnNextInput = btnNextInput;
    this.btnShopBag = btnShopBag;
    this.btnShopOrder = btnShopOrder;
    this.messageInput = messageInput;
    this.messageSendButton = messageSendButton;
    this.panelTool = panelTool;
    this.sendButtonSpace = sendButtonSpace;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the layout needs a container to be inflated into.
   */
  public static ViewCustomMessageInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // This explicit check makes a null parent fail with a message naming it, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the new views become children of
    // parent; the return value, parent itself, is ignored.
    inflater.inflate(R.layout.view_custom_message_input, parent);
    // Binding parent rather than a fresh root means the lookups search everything under parent.
    return bind(parent);
  }

  public static ViewCustomMessageInputBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run from attachmentButton to sendButtonSpace; e.g. if btn_shop_bag and messageInput
    // are both absent, btn_shop_bag is named and the later lookups are skipped.
    missingId: {
      id = R.id.attachmentButton;
      ImageButton attachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButton == null) {
        break missingId;
      }

      id = R.id.attachmentButtonSpace;
      Space attachmentButtonSpace = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButtonSpace == null) {
        break missingId;
      }

      id = R.id.btn_can_message;
      ImageButton btnCanMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnCanMessage == null) {
        break missingId;
      }

      id = R.id.btn_hire_control;
      AppCompatCheckBox btnHireControl = ViewBindings.findChildViewById(rootView, id);
      if (btnHireControl == null) {
        break missingId;
      }

      id = R.id.btn_next_input;
      ImageView btnNextInput = ViewBindings.findChildViewById(rootView, id);
      if (btnNextInput == null) {
        break missingId;
      }

      id = R.id.btn_shop_bag;
      ImageButton btnShopBag = ViewBindings.findChildViewById(rootView, id);
      if (btnShopBag == null) {
        break missingId;
      }

      id = R.id.btn_shop_order;
      ImageButton btnShopOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnShopOrder == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.messageSendButton;
      ImageButton messageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (messageSendButton == null) {
        break missingId;
      }

      id = R.id.panel_tool;
      RelativeLayout panelTool = ViewBindings.findChildViewById(rootView, id);
      if (panelTool == null) {
        break missingId;
      }

      id = R.id.sendButtonSpace;
      Space sendButtonSpace = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonSpace == null) {
        break missingId;
      }

      // rootView is passed uncast, so bind accepts any root as long as every child lookup
      // succeeds.
      return new ViewCustomMessageInputBinding(rootView, attachmentButton, attachmentButtonSpace,
          btnCanMessage, btnHireControl, btnNextInput, btnShopBag, btnShopOrder, messageInput,
          messageSendButton, panelTool, sendButtonSpace);
    }
    // Only a break reaches this line, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
