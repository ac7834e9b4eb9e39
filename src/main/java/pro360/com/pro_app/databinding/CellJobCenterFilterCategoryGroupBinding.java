/*
 * Wraps one category-group cell: a ConstraintLayout root with an expand ImageView and a genre
 * TextView, both exposed as fields. inflate builds the layout and passes the root to bind. bind
 * finds the two children by id and throws NullPointerException naming the first one missing.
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

/**
 * Holds only references found at bind time; nothing here changes the views.
 */
public final class CellJobCenterFilterCategoryGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final TextView textGenre;

  private CellJobCenterFilterCategoryGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageExpand, @NonNull TextView textGenre) {
    this.rootView = rootView;
    this.imageExpand = imageExpand;
    this.textGenre = textGenre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellJobCenterFilterCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellJobCenterFilterCategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so the same root reaches bind whether or not it
    // gets added; a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_job_center_filter_category_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellJobCenterFilterCategoryGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // If image_expand is absent the block is left at once, so text_genre is never checked and
      // the message names image_expand.
      id = R.id.image_expand;
      ImageView imageExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.text_genre;
      TextView textGenre = ViewBindings.findChildViewById(rootView, id);
      if (textGenre == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown
      // even though both children exist.
      return new CellJobCenterFilterCategoryGroupBinding((ConstraintLayout) rootView, imageExpand,
          textGenre);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
