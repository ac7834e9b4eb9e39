/*
 * Holds typed references to every view in the item_edit_profile_add layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind can also be called directly on a view that was inflated elsewhere. It resolves each
 * required child by id and builds the object only when all nine are present. Otherwise it throws,
 * so an existing instance never holds a null view reference.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemEditProfileAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddContent;

  @NonNull
  public final EditText etAddValue;

  @NonNull
  public final ImageView imgAddAdd;

  @NonNull
  public final ImageView imgAddChoseItem;

  @NonNull
  public final ImageView imgAddDelete;

  @NonNull
  public final LinearLayout llAddAdd;

  @NonNull
  public final LinearLayout llAddChoseItem;

  @NonNull
  public final LinearLayout llAddDelete;

  @NonNull
  public final TextView tvAddSocialError;

  private ItemEditProfileAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddContent, @NonNull EditText etAddValue,
      @NonNull ImageView imgAddAdd, @NonNull ImageView imgAddChoseItem,
      @NonNull ImageView imgAddDelete, @NonNull LinearLayout llAddAdd,
      @NonNull LinearLayout llAddChoseItem, @NonNull LinearLayout llAddDelete,
      @NonNull TextView tvAddSocialError) {
    // Only bind calls this constructor, and only after each lookup returned non-null, so the
    // constructor does no checks of its own.
    this.rootView = rootView;
    this.clAddContent = clAddContent;
    this.etAddValue = etAddValue;
    this.imgAddAdd = imgAddAdd;
    this.imgAddChoseItem = imgAddChoseItem;
    this.imgAddDelete = imgAddDelete;
    this.llAddAdd = llAddAdd;
    this.llAddChoseItem = llAddChoseItem;
    this.llAddDelete = llAddDelete;
    this.tvAddSocialError = tvAddSocialError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditProfileAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no container from which to create layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditProfileAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the inflated root itself rather than
    // the parent, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_edit_profile_add, parent, false);
    if (attachToParent) {
      // Attaching happens here instead; calling with attachToParent true and a null parent throws
      // a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditProfileAddBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first miss, and id always holds the last id
    // tried. If both cl_add_content and tv_add_social_error were absent, only cl_add_content would
    // be reported.
    missingId: {
      id = R.id.cl_add_content;
      ConstraintLayout clAddContent = ViewBindings.findChildViewById(rootView, id);
      if (clAddContent == null) {
        break missingId;
      }

      id = R.id.et_add_value;
      EditText etAddValue = ViewBindings.findChildViewById(rootView, id);
      if (etAddValue == null) {
        break missingId;
      }

      id = R.id.img_add_add;
      ImageView imgAddAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAddAdd == null) {
        break missingId;
      }

      id = R.id.img_add_chose_item;
      ImageView imgAddChoseItem = ViewBindings.findChildViewById(rootView, id);
      if (imgAddChoseItem == null) {
        break missingId;
      }

      id = R.id.img_add_delete;
      ImageView imgAddDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDelete == null) {
        break missingId;
      }

      id = R.id.ll_add_add;
      LinearLayout llAddAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAddAdd == null) {
        break missingId;
      }

      id = R.id.ll_add_chose_item;
      LinearLayout llAddChoseItem = ViewBindings.findChildViewById(rootView, id);
      if (llAddChoseItem == null) {
        break missingId;
      }

      id = R.id.ll_add_delete;
      LinearLayout llAddDelete = ViewBindings.findChildViewById(rootView, id);
      if (llAddDelete == null) {
        break missingId;
      }

      id = R.id.tv_add_social_error;
      TextView tvAddSocialError = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSocialError == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ItemEditProfileAddBinding((ConstraintLayout) rootView, clAddContent, etAddValue,
          imgAddAdd, imgAddChoseItem, imgAddDelete, llAddAdd, llAddChoseItem, llAddDelete,
          tvAddSocialError);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing et_add_value gives a message ending in
    // id/et_add_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
