/*
 * Inflates the cell_auto_message_quick layout and keeps typed references to its LinearLayout root
 * and its one TextView. Both inflate overloads end in bind, which is the only caller of the
 * private constructor. An instance therefore exists only after its lookup succeeds; a missing view
 * ends in a NullPointerException that names the id instead.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class CellAutoMessageQuickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMessage;

  private CellAutoMessageQuickBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAutoMessageQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAutoMessageQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the root. Attaching is left to addView
    // so that the returned root is the cell itself, not the parent. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_auto_message_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAutoMessageQuickBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast means that binding a root of any class other than LinearLayout throws
      // ClassCastException, even when the text view was found.
      return new CellAutoMessageQuickBinding((LinearLayout) rootView, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
