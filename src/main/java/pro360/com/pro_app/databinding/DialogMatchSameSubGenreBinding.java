/*
 * Binds the dialog_match_same_sub_genre layout: a LinearLayoutCompat root plus eight required
 * children, namely two buttons, a guideline, two images and three text views. The inflate
 * overloads create the tree and pass its root to bind. bind resolves every child by ID in a fixed
 * order and only then builds the instance through the private constructor. A layout missing any
 * one of the eight IDs never yields a binding. Instead, bind throws and names that ID.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * Every public field is final and is assigned once in the constructor, so the references stay
 * fixed for the life of the binding.
 */
public final class DialogMatchSameSubGenreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnEditCategory;

  @NonNull
  public final Button btnNext;

  /**
   * The guideline is a required member like the others. If a layout variant removes it, bind
   * fails, even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textCompany;

  @NonNull
  public final TextView textTitle;

  /**
   * Argument order must match the field order used in bind's return statement. Two ImageViews and
   * three TextViews share types, so a swap would still compile.
   */
  private DialogMatchSameSubGenreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnEditCategory, @NonNull Button btnNext, @NonNull Guideline guideline,
      @NonNull ImageView imageCancel, @NonNull ImageView imageCheck, @NonNull TextView textCategory,
      @NonNull TextView textCompany, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnEditCategory = btnEditCategory;
    this.btnNext = btnNext;
    this.guideline = guideline;
    this.imageCancel = imageCancel;
    this.imageCheck = imageCheck;
    this.textCategory = textCategory;
    this.textCompany = textCompany;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchSameSubGenreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller must add getRoot() to a container or
    // dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchSameSubGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Adding the root to it is left to the
    // explicit addView below, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_match_same_sub_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchSameSubGenreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_edit_category;
      Button btnEditCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCategory == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Checked third, after the two buttons. If both the guideline and image_check are absent,
      // the exception names guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_cancel;
      ImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.text_category;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_company;
      TextView textCompany = ViewBindings.findChildViewById(rootView, id);
      if (textCompany == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must also be a LinearLayoutCompat,
      // or the cast throws ClassCastException.
      return new DialogMatchSameSubGenreBinding((LinearLayoutCompat) rootView, btnEditCategory,
          btnNext, guideline, imageCancel, imageCheck, textCategory, textCompany, textTitle);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
