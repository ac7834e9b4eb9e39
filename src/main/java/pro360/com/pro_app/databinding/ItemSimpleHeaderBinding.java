/*
 * Gives typed access to the views of the item_simple_header layout, a ConstraintLayout holding two
 * TextViews. The inflate overloads create the tree and pass it to bind. bind finds both texts and
 * returns a binding, or throws a NullPointerException naming the first id it could not find.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemSimpleHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is cast from the given view only after both children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtError;

  private ItemSimpleHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      @NonNull TextView txtError) {
    this.rootView = rootView;
    this.text = text;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation; the explicit addView needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ItemSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // text is checked before txt_error. If both are missing, the exception names only the text
      // id.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes both lookups and then fails this cast with
      // ClassCastException.
      return new ItemSimpleHeaderBinding((ConstraintLayout) rootView, text, txtError);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the name shown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
