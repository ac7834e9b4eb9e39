/*
 * Gives typed access to the RecyclerView and two text views of the dialog_filter_time layout under
 * a LinearLayout root. Inflate builds the tree and passes it to bind. Bind finds all three views
 * before creating the instance, or throws a NullPointerException naming the first missing id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogFilterTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listArea;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textTitle;

  private DialogFilterTimeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listArea,
      @NonNull TextView textCancel, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.listArea = listArea;
    this.textCancel = textCancel;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below, not the inflater, attaches the root, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_filter_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order list_area, text_cancel, text_title. With text_cancel and
    // text_title both missing, only text_cancel is named.
    missingId: {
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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new DialogFilterTimeBinding((LinearLayout) rootView, listArea, textCancel, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
