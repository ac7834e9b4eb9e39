/*
 * Binds the dialog_verify_card layout: a phone entry field, an error message text, a close icon, a
 * next control, a title, a description and a nested ConstraintLayout. bind resolves all seven by
 * id in a fixed order and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. The inflate variants create the tree and defer
 * to bind.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogVerifyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view under btn_next must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogVerifyCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ConstraintLayout clContent, @NonNull EditText etPhone,
      @NonNull ImageView imgClose, @NonNull TextView tvDesc, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.etPhone = etPhone;
    this.imgClose = imgClose;
    this.tvDesc = tvDesc;
    this.tvErrorMsg = tvErrorMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params but is returned detached. It is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_verify_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The seven lookups share one id variable, and whichever returns null first breaks out with
    // its id. For example, a layout lacking et_phone passes btn_next and cl_content, then stops
    // with id set to R.id.et_phone; img_close and later are never checked.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // A view with visibility GONE is still found by id, so hiding tv_error_msg is fine, but
      // removing it from the layout makes bind throw.
      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup succeeds.
      return new DialogVerifyCardBinding((ConstraintLayout) rootView, btnNext, clContent, etPhone,
          imgClose, tvDesc, tvErrorMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
