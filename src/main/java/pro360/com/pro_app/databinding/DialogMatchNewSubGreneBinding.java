/*
 * Holds typed references to the five required children of the dialog_match_new_sub_grene layout,
 * under a LinearLayoutCompat root. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each child by ID and passes them all to the private constructor, so every
 * public field is set once and is non-null from then on. bind can also be called on a tree
 * inflated elsewhere, as long as its root is a LinearLayoutCompat and all five IDs exist beneath
 * it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogMatchNewSubGreneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it with its concrete
   * LinearLayoutCompat type rather than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAddCategory;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees each argument
   * was found first.
   */
  private DialogMatchNewSubGreneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnAddCategory, @NonNull Button btnNext, @NonNull ImageView imageCancel,
      @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnAddCategory = btnAddCategory;
    this.btnNext = btnNext;
    this.imageCancel = imageCancel;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchNewSubGreneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchNewSubGreneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the layout's own root rather than the
    // parent, which bind needs. Attaching happens through addView instead, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_match_new_sub_grene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchNewSubGreneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_add_category;
      Button btnAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCategory == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.image_cancel;
      ImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a LinearLayoutCompat. Any other
      // root type throws ClassCastException here, after all five children were found.
      return new DialogMatchNewSubGreneBinding((LinearLayoutCompat) rootView, btnAddCategory,
          btnNext, imageCancel, textContent, textTitle);
    }
    // Only the first absent child is reported. If both btn_add_category and btn_next are missing,
    // the message names btn_add_category, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
