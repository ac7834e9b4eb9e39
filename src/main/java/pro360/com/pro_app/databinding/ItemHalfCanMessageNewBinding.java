/*
 * Holds typed references to the item_half_can_message_new layout: a ConstraintLayout root with an
 * add image, a card panel and two text views. inflate builds the layout and passes its root to
 * bind. bind finds the four children by id in order and either returns a binding with all of them
 * or throws naming the first one it could not find.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemHalfCanMessageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final CardView panelCanCardNew;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtTitle;

  private ItemHalfCanMessageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAdd, @NonNull CardView panelCanCardNew, @NonNull TextView textView6,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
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
  public static ItemHalfCanMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHalfCanMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params. The
    // explicit addView then attaches it only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_half_can_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHalfCanMessageNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Order matters for the message: if both image_add and textView6 are missing, the exception
    // names image_add because it is checked first.
    missingId: {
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

      // The root is cast, not looked up, so a root of another type throws ClassCastException here,
      // after all four children were found.
      return new ItemHalfCanMessageNewBinding((ConstraintLayout) rootView, imageAdd,
          panelCanCardNew, textView6, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
