/*
 * Binds the item_profile layout, whose root is a CardView, to its name text and portrait image.
 * inflate builds the tree and bind looks up both children by id, throwing if either is absent, so
 * callers get either a complete binding or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemProfileBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView name;

  public final ImageView portrait;

  private ItemProfileBinding(@NonNull CardView rootView, @NonNull TextView name,
      @NonNull ImageView portrait) {
    this.rootView = rootView;
    this.name = name;
    this.portrait = portrait;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout params and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.portrait;
      ImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      return new ItemProfileBinding((CardView) rootView, name, portrait);
    }
    // This point is reached only by a break, so id holds the first missing view in the order name,
    // then portrait. getResourceName turns that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
