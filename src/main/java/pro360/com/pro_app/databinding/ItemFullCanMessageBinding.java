/*
 * Binds the item_full_can_message layout: two Buttons, an ImageView, a CardView and two TextViews
 * under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind looks up the
 * six children by id in a fixed order and builds an instance only if all exist. A missing child
 * raises NullPointerException with that view's resource name.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemFullCanMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnEdit;

  /**
   * Although named with a btn prefix, this is typed as ImageView, so only ImageView and View
   * methods are available on it.
   */
  @NonNull
  public final ImageView btnRemove;

  /**
   * Typed as CardView, so card-specific properties such as corner radius or elevation can be
   * changed through this reference.
   */
  @NonNull
  public final CardView panelCanCard;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind with references that are already non-null, so the fields can be read
   * without null checks.
   */
  private ItemFullCanMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnEdit, @NonNull ImageView btnRemove, @NonNull CardView panelCanCard,
      @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnEdit = btnEdit;
    this.btnRemove = btnRemove;
    this.panelCanCard = panelCanCard;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullCanMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullCanMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the return value; parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_full_can_message, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullCanMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; when one fails, the break leaves the block with id
    // naming that view.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.panel_can_card;
      CardView panelCanCard = ViewBindings.findChildViewById(rootView, id);
      if (panelCanCard == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root element throws ClassCastException
      // here.
      return new ItemFullCanMessageBinding((ConstraintLayout) rootView, btnApply, btnEdit, btnRemove,
          panelCanCard, txtContent, txtTitle);
    }
    // Only reached after a break; for a missing btn_remove the message ends in id/btn_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
