/*
 * Gives typed access to the views of the dialog_filter_area layout: an apply button, a
 * RecyclerView and three text views under a LinearLayout root. Inflate builds the tree and passes
 * it to bind. Bind looks up each view under the root and only then calls the private constructor,
 * so no field of a returned instance is null. A missing view ends binding with a
 * NullPointerException that names its resource.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogFilterAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final RecyclerView listArea;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final TextView textTitle;

  private DialogFilterAreaBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull RecyclerView listArea, @NonNull TextView textCancel, @NonNull TextView textClear,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.listArea = listArea;
    this.textCancel = textCancel;
    this.textClear = textClear;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the root is
    // returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does it. So attachToParent true needs a
    // non-null parent, while the parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.dialog_filter_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterAreaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order btn_apply, list_area, text_cancel, text_clear, text_title, and the
    // first absent one is reported. If text_clear and text_title are both missing, only text_clear
    // appears in the message.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.list_area;
      RecyclerView listArea = ViewBindings.findChildViewById(rootView, id);
      if (listArea == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_clear;
      TextView textClear = ViewBindings.findChildViewById(rootView, id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new DialogFilterAreaBinding((LinearLayout) rootView, btnApply, listArea, textCancel,
          textClear, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
