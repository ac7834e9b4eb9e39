/*
 * Gives typed access to the title, description and two action text views of the
 * dialog_general_layout layout, whose root is a ConstraintLayout. Inflate builds the tree and
 * passes it to bind. Bind checks each id in turn and creates the instance only when all four views
 * are found. A missing view ends binding with a NullPointerException naming its resource id.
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

public final class DialogGeneralLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both action fields are typed TextView, so the layout may declare any TextView subclass for
   * these ids.
   */
  @NonNull
  public final TextView btnGeneralNegative;

  @NonNull
  public final TextView btnGeneralPositive;

  @NonNull
  public final TextView tvGeneralDescription;

  @NonNull
  public final TextView tvGeneralTitle;

  /**
   * All four views are TextViews, so argument order cannot be checked by type. The order here must
   * match the call in bind.
   */
  private DialogGeneralLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGeneralNegative, @NonNull TextView btnGeneralPositive,
      @NonNull TextView tvGeneralDescription, @NonNull TextView tvGeneralTitle) {
    this.rootView = rootView;
    this.btnGeneralNegative = btnGeneralNegative;
    this.btnGeneralPositive = btnGeneralPositive;
    this.tvGeneralDescription = tvGeneralDescription;
    this.tvGeneralTitle = tvGeneralTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below, so attachToParent true needs a non-null
    // parent. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_general_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is negative, positive, description, title, and the first absent view is
    // reported. If only tv_general_title is missing, the three earlier lookups succeed and the
    // message names tv_general_title.
    missingId: {
      id = R.id.btn_general_negative;
      TextView btnGeneralNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneralNegative == null) {
        break missingId;
      }

      id = R.id.btn_general_positive;
      TextView btnGeneralPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneralPositive == null) {
        break missingId;
      }

      id = R.id.tv_general_description;
      TextView tvGeneralDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralDescription == null) {
        break missingId;
      }

      id = R.id.tv_general_title;
      TextView tvGeneralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new DialogGeneralLayoutBinding((ConstraintLayout) rootView, btnGeneralNegative,
          btnGeneralPositive, tvGeneralDescription, tvGeneralTitle);
    }
    // The failing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
