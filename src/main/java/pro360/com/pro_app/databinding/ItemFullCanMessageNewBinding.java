/*
 * Binds the item_full_can_message_new layout: a Button, an ImageView, a CardView and two TextViews
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves each
 * of the five children by id and returns a full instance, or throws naming the first missing id.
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

public final class ItemFullCanMessageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final CardView panelCanCardNew;

  /**
   * The field name comes straight from the textView6 id in the layout, so renaming that id in the
   * XML renames this field as well.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives references that bind has already checked for null, so the final fields are never
   * null.
   */
  private ItemFullCanMessageNewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNew,
      @NonNull ImageView imageAdd, @NonNull CardView panelCanCardNew, @NonNull TextView textView6,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.imageAdd = imageAdd;
    this.panelCanCardNew = panelCanCardNew;
    this.textView6 = textView6;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullCanMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, to be placed into a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullCanMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_full_can_message_new, parent, false);
    if (attachToParent) {
      // Attaching is manual and needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullCanMessageNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_new, image_add, panel_can_card_new, textView6, txt_title; the first null ends
    // the block with id set to that entry.
    missingId: {
      id = R.id.btn_new;
      Button btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.image_add;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.panel_can_card_new;
      CardView panelCanCardNew = ViewBindings.findChildViewById(rootView, id);
      if (panelCanCardNew == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast.
      return new ItemFullCanMessageNewBinding((ConstraintLayout) rootView, btnNew, imageAdd,
          panelCanCardNew, textView6, txtTitle);
    }
    // getResourceName maps the int id to its name, so a missing image_add gives a message ending
    // in id/image_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
