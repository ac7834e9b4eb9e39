/*
 * Binds the single EditText of the fragment_reason_editor layout, whose root must be a
 * LinearLayout. inflate inflates the layout and passes the root to bind. bind looks up edit_reason
 * and either builds the binding or throws a NullPointerException naming that id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentReasonEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editReason;

  private FragmentReasonEditorBinding(@NonNull LinearLayout rootView, @NonNull EditText editReason) {
    this.rootView = rootView;
    this.editReason = editReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReasonEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only gives layout params at inflation. Attaching happens later through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentReasonEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reason_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReasonEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_reason;
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it is reached only
      // after edit_reason was found.
      return new FragmentReasonEditorBinding((LinearLayout) rootView, editReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
