/*
 * Binds the item_tips_text layout to an arrow ImageView, a title TextView and the root cell. The
 * inflate overloads inflate the layout and pass the root to bind, which finds image_arrow and
 * text_title and then casts the root. It builds the binding only when both children exist, and a
 * missing child is reported by resource name in a NullPointerException.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemTipsTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageArrow;

  public final TextView textTitle;

  /**
   * Same object as rootView: bind takes it from the root, not from a child lookup.
   */
  public final ConstraintLayout tipsItem;

  private ItemTipsTextBinding(ConstraintLayout rootView, ImageView imageArrow,
      TextView textTitle, ConstraintLayout tipsItem) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.textTitle = textTitle;
    this.tipsItem = tipsItem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTipsTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTipsTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below instead of by the inflater, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tips_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTipsTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      ConstraintLayout tipsItem = (ConstraintLayout) rootView;

      return new ItemTipsTextBinding((ConstraintLayout) rootView, imageArrow, textTitle, tipsItem);
    }
    // A break leaves id on the failing lookup, e.g. text_title when image_arrow was found but
    // text_title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
