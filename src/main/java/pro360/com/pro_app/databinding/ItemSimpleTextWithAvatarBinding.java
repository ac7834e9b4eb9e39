/*
 * Binds the item_simple_text_with_avatar layout to an ImageView, a TextView and the root cell.
 * inflate delegates to bind, which looks up image_business and then text_business under the root,
 * and only then calls the private constructor. Each looked-up field of a returned binding is
 * therefore non-null, and a missing view ends in a NullPointerException that names it.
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

public final class ItemSimpleTextWithAvatarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageBusiness;

  /**
   * Same instance as rootView, reached by casting the root.
   */
  public final ConstraintLayout itemCell;

  public final TextView textBusiness;

  private ItemSimpleTextWithAvatarBinding(ConstraintLayout rootView,
      ImageView imageBusiness, ConstraintLayout itemCell,
      TextView textBusiness) {
    this.rootView = rootView;
    this.imageBusiness = imageBusiness;
    this.itemCell = itemCell;
    this.textBusiness = textBusiness;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSimpleTextWithAvatarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSimpleTextWithAvatarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachment is requested, addView does it, so the binding
    // is built either way and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_simple_text_with_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSimpleTextWithAvatarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_business;
      ImageView imageBusiness = ViewBindings.findChildViewById(rootView, id);
      if (imageBusiness == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout itemCell = (ConstraintLayout) rootView;

      id = R.id.text_business;
      TextView textBusiness = ViewBindings.findChildViewById(rootView, id);
      if (textBusiness == null) {
        break missingId;
      }

      return new ItemSimpleTextWithAvatarBinding((ConstraintLayout) rootView, imageBusiness,
          itemCell, textBusiness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
