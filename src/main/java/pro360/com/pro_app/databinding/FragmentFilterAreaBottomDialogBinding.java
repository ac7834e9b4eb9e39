/*
 * Wraps the inflated area-filter bottom dialog layout, whose LinearLayout root holds an apply
 * button, a RecyclerView and three text views. inflate passes the root to bind, which looks up the
 * five children in field order. It returns a binding only when all five are present; otherwise it
 * throws, naming the first absent id.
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

public final class FragmentFilterAreaBottomDialogBinding implements ViewBinding {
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

  private FragmentFilterAreaBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApply, @NonNull RecyclerView listArea, @NonNull TextView textCancel,
      @NonNull TextView textClear, @NonNull TextView textTitle) {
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
  public static FragmentFilterAreaBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterAreaBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the layout root as the value handed to
    // bind. Because addView is called on parent, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter_area_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterAreaBottomDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failing child. For
    // example, with btn_apply present but list_area missing, the last three lookups never run and
    // the error names list_area.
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

      // Casting to LinearLayout means a root of any other class throws ClassCastException here,
      // after every child was already found.
      return new FragmentFilterAreaBottomDialogBinding((LinearLayout) rootView, btnApply, listArea,
          textCancel, textClear, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
