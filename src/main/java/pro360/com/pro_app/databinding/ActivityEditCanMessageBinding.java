/*
 * Gives typed, final access to the views of the activity_edit_can_message layout: two edit fields,
 * a counter text, close and save controls, and a nested keyboard component bound through
 * ComponentKeyboardBinding. inflate builds the tree and calls bind. bind looks up every id, wraps
 * the cl_done view in its own binding, and constructs the object only if nothing is missing.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityEditCanMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSave;

  /**
   * Holds a nested binding rather than a view; its root is the view with id cl_done.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final TextView txtInputCount;

  /**
   * Private, so bind, which rejects missing views, is the only way to build an instance.
   */
  private ActivityEditCanMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnSave,
      @NonNull ComponentKeyboardBinding clDone, @NonNull EditText editContent,
      @NonNull EditText editTitle, @NonNull TextView txtInputCount) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.clDone = clDone;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.txtInputCount = txtInputCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCanMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCanMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so the returned view is always the layout root and can
    // be passed straight to bind.
    View root = inflater.inflate(R.layout.activity_edit_can_message, parent, false);
    // When attaching, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported. If both btn_save and edit_title are missing,
   * the message names btn_save, because it is checked first.
   */
  @NonNull
  public static ActivityEditCanMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // Looked up as a plain View and handed to ComponentKeyboardBinding.bind, which produces the
      // typed nested binding stored in clDone.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.txt_input_count;
      TextView txtInputCount = ViewBindings.findChildViewById(rootView, id);
      if (txtInputCount == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind was given a view of
      // another type.
      return new ActivityEditCanMessageBinding((ConstraintLayout) rootView, btnClose, btnSave,
          binding_clDone, editContent, editTitle, txtInputCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
