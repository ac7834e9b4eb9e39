/*
 * Holds typed references to the views of the item_title_subtitle_list layout. inflate builds the
 * view tree and passes its root to bind. bind finds each required child by id and constructs the
 * holder, or throws naming the first id it cannot find. The root ConstraintLayout is also exposed
 * as itemCell, so both fields point at one object.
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

public final class ItemTitleSubtitleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNext;

  /**
   * Same object as rootView, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout itemCell;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private ItemTitleSubtitleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageNext, @NonNull ConstraintLayout itemCell,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageNext = imageNext;
    this.itemCell = itemCell;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleSubtitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleSubtitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params from it, while false keeps the returned
    // view as the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_title_subtitle_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleSubtitleListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_next;
      ImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout itemCell = (ConstraintLayout) rootView;

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemTitleSubtitleListBinding((ConstraintLayout) rootView, imageNext, itemCell,
          txtSubtitle, txtTitle);
    }
    // id still holds the lookup that failed; for example, a missing txt_subtitle gives a message
    // ending in a resource name like <package>:id/txt_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
