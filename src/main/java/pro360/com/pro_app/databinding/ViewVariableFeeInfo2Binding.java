/*
 * Gives non-null references to an ImageView, two TextViews and the LinearLayout root of the
 * view_variable_fee_info_2 layout. inflate creates the tree and passes it to bind. bind looks up
 * the three children in order and constructs the binding only if all exist; otherwise it throws,
 * naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ViewVariableFeeInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView textFee;

  @NonNull
  public final TextView textItem;

  /**
   * Private, so instances come only from bind's checked lookups.
   */
  private ViewVariableFeeInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCheck, @NonNull TextView textFee, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.textFee = textFee;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVariableFeeInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVariableFeeInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below, while parent still shapes layout
    // params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_variable_fee_info_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVariableFeeInfo2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.text_fee;
      TextView textFee = ViewBindings.findChildViewById(rootView, id);
      if (textFee == null) {
        break missingId;
      }

      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ViewVariableFeeInfo2Binding((LinearLayout) rootView, imageCheck, textFee,
          textItem);
    }
    // id holds the lookup that failed, e.g. text_fee if image_check was found but text_fee was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
