/*
 * Binds the item_point_history layout, a root LinearLayout with three TextViews, and keeps final
 * references to all of them. inflate creates the tree and hands it to bind. bind finds each
 * TextView by ID in the order date, points, type, and throws NullPointerException naming the first
 * one missing. A returned binding always has all three fields set, and callers write the row's
 * text through them.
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

public final class ItemPointHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPoints;

  @NonNull
  public final TextView textType;

  private ItemPointHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView textDate,
      @NonNull TextView textPoints, @NonNull TextView textType) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textPoints = textPoints;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so the caller must
    // supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the item root. If attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which ID is reported when several views are absent. text_date takes
      // precedence over the other two.
      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_points;
      TextView textPoints = ViewBindings.findChildViewById(rootView, id);
      if (textPoints == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all three lookups have
      // succeeded.
      return new ItemPointHistoryBinding((LinearLayout) rootView, textDate, textPoints, textType);
    }
    // getResourceName turns the failing numeric ID into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
