/*
 * Wraps the views of one phone-entry row layout so callers reach them through typed fields instead
 * of repeated lookups. Callers get an instance from inflate, which builds the view tree and hands
 * its root to bind, or from bind directly on a tree that already exists. bind finds each required
 * child by id, stops and throws at the first one that is absent, and otherwise passes every found
 * view to the private constructor. After that the instance only holds final references to the tree
 * it was bound to.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityProfileEditContactItemPhoneBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with the ConstraintLayout
   * type that bind casts it to.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout btnPhoneDelete;

  public final EditText editOtherPhone;

  public final ImageView imageError;

  public final ImageView imgAddChoseItem;

  public final ImageView imgPhoneAdd;

  public final ImageView imgPhoneDelete;

  public final LinearLayout llPhoneAdd;

  public final LinearLayout llPhoneItem;

  /**
   * Found by its own id under the root, so it is a separate container from rootView even though
   * both are ConstraintLayouts.
   */
  public final ConstraintLayout phoneContainer;

  public final TextView txtError;

  private ActivityProfileEditContactItemPhoneBinding(ConstraintLayout rootView,
      LinearLayout btnPhoneDelete, EditText editOtherPhone,
      ImageView imageError, ImageView imgAddChoseItem,
      ImageView imgPhoneAdd, ImageView imgPhoneDelete,
      LinearLayout llPhoneAdd, LinearLayout llPhoneItem,
      ConstraintLayout phoneContainer, TextView txtError) {
    this.rootView = rootView;
    this.btnPhoneDelete = btnPhoneDelete;
    this.editOtherPhone = editOtherPhone;
    this.imageError = imageError;
    this.imgAddChoseItem = imgAddChoseItem;
    this.imgPhoneAdd = imgPhoneAdd;
    this.imgPhoneDelete = imgPhoneDelete;
    this.llPhoneAdd = llPhoneAdd;
    this.llPhoneItem = llPhoneItem;
    this.phoneContainer = phoneContainer;
    this.txtError = txtError;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityProfileEditContactItemPhoneBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileEditContactItemPhoneBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens afterwards with addView, so
    // the returned tree is this layout's own root and not the parent; passing attachToParent true
    // with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_profile_edit_contact_item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileEditContactItemPhoneBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and each missing view leaves this block with id still set to
    // that view, so only the first absent view is reported; e.g. if btn_phone_delete is found but
    // edit_other_phone is not, the message names edit_other_phone and the later views are never
    // searched.
    missingId: {
      id = R.id.btn_phone_delete;
      LinearLayout btnPhoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneDelete == null) {
        break missingId;
      }

      id = R.id.edit_other_phone;
      EditText editOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (editOtherPhone == null) {
        break missingId;
      }

      id = R.id.image_error;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.img_add_chose_item;
      ImageView imgAddChoseItem = ViewBindings.findChildViewById(rootView, id);
      if (imgAddChoseItem == null) {
        break missingId;
      }

      id = R.id.img_phone_add;
      ImageView imgPhoneAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneAdd == null) {
        break missingId;
      }

      id = R.id.img_phone_delete;
      ImageView imgPhoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneDelete == null) {
        break missingId;
      }

      id = R.id.ll_phone_add;
      LinearLayout llPhoneAdd = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneAdd == null) {
        break missingId;
      }

      id = R.id.ll_phone_item;
      LinearLayout llPhoneItem = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneItem == null) {
        break missingId;
      }

      id = R.id.phone_container;
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityProfileEditContactItemPhoneBinding((ConstraintLayout) rootView,
          btnPhoneDelete, editOtherPhone, imageError, imgAddChoseItem, imgPhoneAdd, imgPhoneDelete,
          llPhoneAdd, llPhoneItem, phoneContainer, txtError);
    }
    // getResourceName turns the numeric id into its "package:type/name" string, so the error shows
    // a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
