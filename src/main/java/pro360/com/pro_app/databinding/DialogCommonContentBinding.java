/*
 * Gives typed access to the dialog_common_content layout: a ConstraintLayout root holding two
 * required TextViews, one for a description and one for a title. The inflate overloads funnel into
 * bind. bind checks the description first and the title second, and returns a holder only when
 * both exist under the root.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogCommonContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommonContentDescription;

  @NonNull
  public final TextView tvCommonContentTitle;

  private DialogCommonContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommonContentDescription, @NonNull TextView tvCommonContentTitle) {
    this.rootView = rootView;
    this.tvCommonContentDescription = tvCommonContentDescription;
    this.tvCommonContentTitle = tvCommonContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached manually only when requested. A null parent is
    // acceptable only while attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_common_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonContentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in "id".
    int id;
    // With the description present and the title absent, the break leaves "id" as
    // R.id.tv_common_content_title, so the message names that view.
    missingId: {
      id = R.id.tv_common_content_description;
      TextView tvCommonContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonContentDescription == null) {
        break missingId;
      }

      id = R.id.tv_common_content_title;
      TextView tvCommonContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonContentTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout whose root is another type fails here with
      // ClassCastException instead of the missing-view error.
      return new DialogCommonContentBinding((ConstraintLayout) rootView,
          tvCommonContentDescription, tvCommonContentTitle);
    }
    // The numeric id becomes a qualified name such as one ending in
    // "id/tv_common_content_description" for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
