/*
 * Binds the item_profile_optional_phone layout to an editable phone field, an error icon and error
 * text, a delete label and the container that holds them. inflate creates the view tree, and bind
 * collects the five required children by id and hands them, with the LinearLayout root, to the
 * private constructor. bind throws as soon as one is missing, so every public field of a returned
 * binding is non-null.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemProfileOptionalPhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatEditText editOptionalPhone;

  public final ImageView imagePhoneError;

  public final LinearLayout phoneContainer;

  public final TextView textPhoneDelete;

  public final TextView textPhoneError;

  private ItemProfileOptionalPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editOptionalPhone, @NonNull ImageView imagePhoneError,
      @NonNull LinearLayout phoneContainer, @NonNull TextView textPhoneDelete,
      @NonNull TextView textPhoneError) {
    this.rootView = rootView;
    this.editOptionalPhone = editOptionalPhone;
    this.imagePhoneError = imagePhoneError;
    this.phoneContainer = phoneContainer;
    this.textPhoneDelete = textPhoneDelete;
    this.textPhoneError = textPhoneError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileOptionalPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileOptionalPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. This keeps the returned
    // view as the item root that bind casts, where attaching during inflation would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_profile_optional_phone, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this call dereferences it, so a true flag must
      // come with a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileOptionalPhoneBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    // Each step stores the id before its lookup, so on exit id names the view that failed. For
    // example, a layout lacking only text_phone_error passes four checks and leaves the block with
    // that id.
    missingId: {
      id = R.id.edit_optional_phone;
      AppCompatEditText editOptionalPhone = ViewBindings.findChildViewById(rootView, id);
      if (editOptionalPhone == null) {
        break missingId;
      }

      id = R.id.image_phone_error;
      ImageView imagePhoneError = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoneError == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.text_phone_delete;
      TextView textPhoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneDelete == null) {
        break missingId;
      }

      id = R.id.text_phone_error;
      TextView textPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneError == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout with a different root fails with a
      // ClassCastException after all five lookups succeed.
      return new ItemProfileOptionalPhoneBinding((LinearLayout) rootView, editOptionalPhone,
          imagePhoneError, phoneContainer, textPhoneDelete, textPhoneError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
