/*
 * Wraps one removable subgenre chip: a ConstraintLayout root with a remove ImageView and a
 * subgenre TextView. inflate builds the layout and passes the root to bind. bind finds both
 * children by id. It throws NullPointerException with the resource name of the first missing one.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class CellRequestFilterSubGreneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final TextView textSubGenre;

  private CellRequestFilterSubGreneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageRemove, @NonNull TextView textSubGenre) {
    this.rootView = rootView;
    this.imageRemove = imageRemove;
    this.textSubGenre = textSubGenre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRequestFilterSubGreneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRequestFilterSubGreneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is not attached until the addView call below. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_request_filter_sub_grene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRequestFilterSubGreneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // image_remove is checked first, so if both children are absent the message names
      // image_remove and text_sub_genre is never looked up.
      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      id = R.id.text_sub_genre;
      TextView textSubGenre = ViewBindings.findChildViewById(rootView, id);
      if (textSubGenre == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new CellRequestFilterSubGreneBinding((ConstraintLayout) rootView, imageRemove,
          textSubGenre);
    }
    // id still holds the lookup that failed, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
