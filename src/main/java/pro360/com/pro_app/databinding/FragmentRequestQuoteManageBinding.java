/*
 * Holds direct references to the views of the request-quote manage layout so callers skip repeated
 * id lookups. An instance comes only from bind, either directly on an already inflated view or
 * through inflate, which inflates the layout first and then hands its root to bind. bind looks up
 * each required view by id in a fixed order and either builds the binding with all of them or
 * throws, so a successful binding never carries a null view.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pro360.com.pro_app.R;

/** Binding for R.layout.fragment_request_quote_manage. */
public final class FragmentRequestQuoteManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView btnPreviousTemplate;

  @NonNull
  public final TextView txtTemplateTitle;

  @NonNull
  public final TextView btnNextTemplate;

  @NonNull
  public final TextView txtPriceType;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editPriceNote;

  @NonNull
  public final TextView txtMessageInvalid;

  @NonNull
  public final TextView txtCouponInfo;

  @NonNull
  public final Button btnSend;

  private FragmentRequestQuoteManageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView btnPreviousTemplate, @NonNull TextView txtTemplateTitle, @NonNull TextView btnNextTemplate, @NonNull TextView txtPriceType, @NonNull EditText editPrice, @NonNull EditText editPriceNote, @NonNull TextView txtMessageInvalid, @NonNull TextView txtCouponInfo, @NonNull Button btnSend) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnPreviousTemplate = btnPreviousTemplate;
    this.txtTemplateTitle = txtTemplateTitle;
    this.btnNextTemplate = btnNextTemplate;
    this.txtPriceType = txtPriceType;
    this.editPrice = editPrice;
    this.editPriceNote = editPriceNote;
    this.txtMessageInvalid = txtMessageInvalid;
    this.txtCouponInfo = txtCouponInfo;
    this.btnSend = btnSend;
  }

  /**
   * Returns the same root view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentRequestQuoteManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestQuoteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout params while
    // leaving attachment to attachToParent; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_request_quote_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestQuoteManageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the block is left early it names the first
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception below.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btn_previous_template;
      TextView btnPreviousTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousTemplate == null) {
        break missingId;
      }

      id = R.id.txt_template_title;
      TextView txtTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplateTitle == null) {
        break missingId;
      }

      id = R.id.btn_next_template;
      TextView btnNextTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTemplate == null) {
        break missingId;
      }

      id = R.id.txt_price_type;
      TextView txtPriceType = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceType == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edit_price_note;
      EditText editPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (editPriceNote == null) {
        break missingId;
      }

      id = R.id.txt_message_invalid;
      TextView txtMessageInvalid = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageInvalid == null) {
        break missingId;
      }

      id = R.id.txt_coupon_info;
      TextView txtCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponInfo == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The cast assumes bind got the layout's LinearLayout root; any other view type throws
      // ClassCastException here, after all lookups succeeded.
      return new FragmentRequestQuoteManageBinding((LinearLayout) rootView, toolbar, btnPreviousTemplate, txtTemplateTitle, btnNextTemplate, txtPriceType, editPrice, editPriceNote, txtMessageInvalid, txtCouponInfo, btnSend);
    }
    // For example, if toolbar and btn_previous_template are found but txt_template_title is not,
    // id still equals R.id.txt_template_title and the message ends with that resource name in
    // package:id/txt_template_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
