/*
 * Gives typed access to the views of the activity_edit_pricing_message layout, so callers read
 * fields instead of looking views up by ID. Both inflate overloads build the layout and pass its
 * root to bind. bind finds each required child by ID, wraps the toolbar child in a
 * ToolbarEditCategoryBinding, and hands everything to the private constructor. bind throws at the
 * first missing child, so every instance it returns has each of its view fields set.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityEditPricingMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddClient;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final ImageView btnHint;

  @NonNull
  public final LinearLayout btnReset;

  @NonNull
  public final AppCompatEditText editMessage;

  @NonNull
  public final LinearLayout panelAction;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView textRequestLabel;

  /**
   * Held as a nested binding rather than a raw View, so callers reach the toolbar's own children
   * through its fields.
   */
  @NonNull
  public final ToolbarEditCategoryBinding toolbar;

  @NonNull
  public final TextView tvEditPricingMessage;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private ActivityEditPricingMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddClient, @NonNull TextView btnFinish, @NonNull ImageView btnHint,
      @NonNull LinearLayout btnReset, @NonNull AppCompatEditText editMessage,
      @NonNull LinearLayout panelAction, @NonNull ScrollView svContent,
      @NonNull TextView textRequestLabel, @NonNull ToolbarEditCategoryBinding toolbar,
      @NonNull TextView tvEditPricingMessage) {
    this.rootView = rootView;
    this.btnAddClient = btnAddClient;
    this.btnFinish = btnFinish;
    this.btnHint = btnHint;
    this.btnReset = btnReset;
    this.editMessage = editMessage;
    this.panelAction = panelAction;
    this.svContent = svContent;
    this.textRequestLabel = textRequestLabel;
    this.toolbar = toolbar;
    this.tvEditPricingMessage = tvEditPricingMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPricingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout's root gets no LayoutParams from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPricingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added separately below; passing
    // parent still lets it build LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.activity_edit_pricing_message, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    // bind runs after the add, so a missing child throws even though root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditPricingMessageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; a successful
    // pass ends in the return, so the error path is reached only through a break.
    missingId: {
      id = R.id.btn_add_client;
      LinearLayout btnAddClient = ViewBindings.findChildViewById(rootView, id);
      if (btnAddClient == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_hint;
      ImageView btnHint = ViewBindings.findChildViewById(rootView, id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      LinearLayout btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.edit_message;
      AppCompatEditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.panel_action;
      LinearLayout panelAction = ViewBindings.findChildViewById(rootView, id);
      if (panelAction == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.text_request_label;
      TextView textRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (textRequestLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and then handed to ToolbarEditCategoryBinding.bind, which binds
      // the toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarEditCategoryBinding binding_toolbar = ToolbarEditCategoryBinding.bind(toolbar);

      id = R.id.tv_edit_pricing_message;
      TextView tvEditPricingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPricingMessage == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityEditPricingMessageBinding((LinearLayout) rootView, btnAddClient, btnFinish,
          btnHint, btnReset, editMessage, panelAction, svContent, textRequestLabel, binding_toolbar,
          tvEditPricingMessage);
    }
    // For example, if btn_reset is missing, id still holds R.id.btn_reset, and getResourceName
    // turns it into that entry's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
