/*
 * Binds a calendar week layout made of seven legend text views inside a LinearLayout root. inflate
 * creates the tree unattached, optionally adds it to parent, and hands it to bind. bind looks up
 * legendText1 through legendText7 in that order and stops at the first one missing. weekLayout is
 * not a separate child but the root itself, so it and rootView refer to one object.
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

public final class CalendarWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView legendText1;

  @NonNull
  public final TextView legendText2;

  @NonNull
  public final TextView legendText3;

  @NonNull
  public final TextView legendText4;

  @NonNull
  public final TextView legendText5;

  @NonNull
  public final TextView legendText6;

  @NonNull
  public final TextView legendText7;

  /**
   * The same view as rootView, assigned from a cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout weekLayout;

  private CalendarWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView legendText1,
      @NonNull TextView legendText2, @NonNull TextView legendText3, @NonNull TextView legendText4,
      @NonNull TextView legendText5, @NonNull TextView legendText6, @NonNull TextView legendText7,
      @NonNull LinearLayout weekLayout) {
    this.rootView = rootView;
    this.legendText1 = legendText1;
    this.legendText2 = legendText2;
    this.legendText3 = legendText3;
    this.legendText4 = legendText4;
    this.legendText5 = legendText5;
    this.legendText6 = legendText6;
    this.legendText7 = legendText7;
    this.weekLayout = weekLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind receives the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Legends are checked in numeric order; for example, if legendText4 is absent, legendText1
      // to legendText3 pass, the break fires with id set to R.id.legendText4, and legendText5 to
      // legendText7 are never searched.
      id = R.id.legendText1;
      TextView legendText1 = ViewBindings.findChildViewById(rootView, id);
      if (legendText1 == null) {
        break missingId;
      }

      id = R.id.legendText2;
      TextView legendText2 = ViewBindings.findChildViewById(rootView, id);
      if (legendText2 == null) {
        break missingId;
      }

      id = R.id.legendText3;
      TextView legendText3 = ViewBindings.findChildViewById(rootView, id);
      if (legendText3 == null) {
        break missingId;
      }

      id = R.id.legendText4;
      TextView legendText4 = ViewBindings.findChildViewById(rootView, id);
      if (legendText4 == null) {
        break missingId;
      }

      id = R.id.legendText5;
      TextView legendText5 = ViewBindings.findChildViewById(rootView, id);
      if (legendText5 == null) {
        break missingId;
      }

      id = R.id.legendText6;
      TextView legendText6 = ViewBindings.findChildViewById(rootView, id);
      if (legendText6 == null) {
        break missingId;
      }

      id = R.id.legendText7;
      TextView legendText7 = ViewBindings.findChildViewById(rootView, id);
      if (legendText7 == null) {
        break missingId;
      }

      // Cast after all lookups, so a root that is not a ViewGroup fails earlier with the
      // legendText1 message (findChildViewById returns null for it), while a ViewGroup that is not
      // a LinearLayout fails here with a ClassCastException.
      LinearLayout weekLayout = (LinearLayout) rootView;

      // Casts the root again for the private field, which is the same object as weekLayout.
      return new CalendarWeekBinding((LinearLayout) rootView, legendText1, legendText2, legendText3,
          legendText4, legendText5, legendText6, legendText7, weekLayout);
    }
    // id names the legend lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
