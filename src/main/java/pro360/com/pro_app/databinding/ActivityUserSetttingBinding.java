/*
 * Binds the activity_user_settting layout into references to its root ConstraintLayout, two
 * EditTexts, several TextViews, an ImageView and a nested ComponentKeyboardBinding for the
 * included cl_done view. The inflate overloads hand the inflated root to bind. bind checks eight
 * ids in order, builds the nested binding as soon as cl_done is found, and returns the object only
 * if every id resolved. The first id that cannot be found stops the search and is named in the
 * thrown exception.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityUserSetttingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imageBusiness;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView textEmail;

  private ActivityUserSetttingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePhone, @NonNull ComponentKeyboardBinding clDone,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull ImageView imageBusiness,
      @NonNull TextView name, @NonNull TextView phone, @NonNull TextView textEmail) {
    this.rootView = rootView;
    this.changePhone = changePhone;
    this.clDone = clDone;
    this.editName = editName;
    this.editPhone = editPhone;
    this.imageBusiness = imageBusiness;
    this.name = name;
    this.phone = phone;
    this.textEmail = textEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is false so the call returns the layout root. The requested attach is done with
    // addView, on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_user_settting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSetttingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each break leaves id at the current lookup. If change_phone and phone were both missing,
    // change_phone, which is checked first, would be the one reported.
    missingId: {
      id = R.id.change_phone;
      TextView changePhone = ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // Fetched as a plain View because the class field stores a binding built from it, not the
      // view.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      // Built before edit_name and the later ids are checked, so it exists even when one of those
      // then fails and bind throws.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.image_business;
      ImageView imageBusiness = ViewBindings.findChildViewById(rootView, id);
      if (imageBusiness == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      // clDone receives the nested binding. The rootView cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityUserSetttingBinding((ConstraintLayout) rootView, changePhone,
          binding_clDone, editName, editPhone, imageBusiness, name, phone, textEmail);
    }
    // id still holds the int id of the failed lookup; getResourceName gives its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
