/*
 * Binds the dialog_publish_success layout, exposing its ConstraintLayout root, the btnNext button
 * and the tvDesc text. Inflation and binding follow one path: inflate creates the tree, optionally
 * adds it to a parent, then bind checks both ids and builds the object.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogPublishSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvDesc;

  private DialogPublishSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding is left to the explicit addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_publish_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishSuccessBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception after the block names whichever of
    // btn_next or tv_desc was checked and found absent first.
    int id;
    missingId: {
      id = R.id.btn_next;
      // findChildViewById is generic, so this assignment casts the found view; a view with this id
      // that is not a Button throws ClassCastException rather than the missing-view exception.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root itself must be a ConstraintLayout.
      return new DialogPublishSuccessBinding((ConstraintLayout) rootView, btnNext, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
