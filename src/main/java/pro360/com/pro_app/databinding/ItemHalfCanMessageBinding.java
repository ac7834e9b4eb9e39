/*
 * Holds typed references to the views of the item_half_can_message layout: a ConstraintLayout root
 * with an add image, apply and edit buttons, a card panel, and title and content text. A caller
 * gets an instance in one of two ways. inflate builds the layout and passes its root to bind, or
 * bind is called on a view that is already inflated. bind looks up each child by id in a fixed
 * order and throws on the first one it cannot find, so a returned binding never holds a null
 * child.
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

public final class ItemHalfCanMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnEdit;

  /**
   * Same object as the root view: bind fills it by casting rootView itself rather than by
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout cell;

  @NonNull
  public final CardView panelCanCard;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private ItemHalfCanMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
      @NonNull Button btnApply, @NonNull Button btnEdit, @NonNull ConstraintLayout cell,
      @NonNull CardView panelCanCard, @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnApply = btnApply;
    this.btnEdit = btnEdit;
    this.cell = cell;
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
  public static ItemHalfCanMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHalfCanMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent,
    // while addView below does the attaching. attachToParent true needs a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_half_can_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHalfCanMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Example: if btn_apply is absent, id still holds R.id.btn_apply when the break runs, so the
    // message below names that view.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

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

      // This is a cast, not a lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout cell = (ConstraintLayout) rootView;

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

      return new ItemHalfCanMessageBinding((ConstraintLayout) rootView, btnAdd, btnApply, btnEdit,
          cell, panelCanCard, txtContent, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
