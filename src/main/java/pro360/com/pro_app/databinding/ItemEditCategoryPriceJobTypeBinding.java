/*
 * Binds item_edit_category_price_job_type, exposing a Barrier, an add Button, a modify TextView
 * and a title TextView together with the root ConstraintLayout. The inflate overloads create the
 * tree and call bind. bind looks up the children in order and throws, naming the first missing
 * one. cell needs no lookup because it is the root.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemEditCategoryPriceJobTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnAdd;

  /**
   * Typed as TextView, so bind's typed assignment throws ClassCastException if the view at
   * btn_modify is some other type.
   */
  @NonNull
  public final TextView btnModify;

  /**
   * Same object as rootView and getRoot(), filled from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout cell;

  @NonNull
  public final TextView txtTitle;

  private ItemEditCategoryPriceJobTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnAdd, @NonNull TextView btnModify,
      @NonNull ConstraintLayout cell, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAdd = btnAdd;
    this.btnModify = btnModify;
    this.cell = cell;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCategoryPriceJobTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCategoryPriceJobTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching happens below when requested.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_edit_category_price_job_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCategoryPriceJobTypeBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      TextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      // Taking cell from the root leaves id untouched. If txt_title is then missing, the message
      // names txt_title.
      ConstraintLayout cell = (ConstraintLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemEditCategoryPriceJobTypeBinding((ConstraintLayout) rootView, barrier, btnAdd,
          btnModify, cell, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
