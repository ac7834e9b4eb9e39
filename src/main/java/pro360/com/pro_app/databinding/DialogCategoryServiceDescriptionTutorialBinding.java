/*
 * Gives typed access to the dialog_category_service_description_tutorial layout. Its root is a
 * LinearLayoutCompat and it has one required child, the btn_finish Button. Both inflate overloads
 * end in bind. bind looks the button up under the root and either builds the holder or throws, so
 * a caller gets a fully filled instance or an exception, never a partial one.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogCategoryServiceDescriptionTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnFinish;

  private DialogCategoryServiceDescriptionTutorialBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull Button btnFinish) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryServiceDescriptionTutorialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryServiceDescriptionTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only below and only on
    // request. A null parent with attachToParent true reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_category_service_description_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryServiceDescriptionTutorialBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in "id".
    int id;
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, even though the button lookup succeeded.
      return new DialogCategoryServiceDescriptionTutorialBinding((LinearLayoutCompat) rootView,
          btnFinish);
    }
    // getResourceName turns the numeric id into its qualified "package:id/name" form, so a missing
    // button is reported by a readable name ending in "id/btn_finish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
