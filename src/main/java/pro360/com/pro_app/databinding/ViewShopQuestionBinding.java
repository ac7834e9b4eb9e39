/*
 * Binds view_shop_question, whose root is a LinearLayout holding a selection element, the
 * selected-item text, an error message and two further texts. The inflate overloads build the tree
 * and pass it to bind. bind looks up five IDs in order and either returns a complete binding or
 * throws with the resource name of the first missing ID.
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

/** Generated ViewBinding for {@link R.layout#view_shop_question}. */
public final class ViewShopQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout, not a Button, so only View and LinearLayout methods apply to it.
   */
  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView tvNessLogo1;

  @NonNull
  public final TextView tvNessTitle;

  @NonNull
  public final TextView txtSelectedItem;

  private ViewShopQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSelect, @NonNull TextView errorMessage,
      @NonNull TextView tvNessLogo1, @NonNull TextView tvNessTitle,
      @NonNull TextView txtSelectedItem) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.errorMessage = errorMessage;
    this.tvNessLogo1 = tvNessLogo1;
    this.tvNessTitle = tvNessTitle;
    this.txtSelectedItem = txtSelectedItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the LayoutParams type; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_shop_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopQuestionBinding bind(@NonNull View rootView) {
    int id;
    // For a layout lacking tv_ness_title, the first three lookups succeed, the fourth breaks out
    // with id still equal to R.id.tv_ness_title, and the throw reports that name.
    missingId: {
      id = R.id.btn_select;
      LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.tv_ness_logo1;
      TextView tvNessLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNessLogo1 == null) {
        break missingId;
      }

      id = R.id.tv_ness_title;
      TextView tvNessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNessTitle == null) {
        break missingId;
      }

      id = R.id.txt_selected_item;
      TextView txtSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedItem == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the top of the layout; a different root type throws
      // ClassCastException.
      return new ViewShopQuestionBinding((LinearLayout) rootView, btnSelect, errorMessage,
          tvNessLogo1, tvNessTitle, txtSelectedItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
