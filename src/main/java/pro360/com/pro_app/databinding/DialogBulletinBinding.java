/*
 * Gives typed access to the dialog_bulletin layout's finish button, title and subtitle. inflate
 * creates the tree, and bind checks the three IDs in order, then returns the binding. The first
 * absent ID is reported in a NullPointerException.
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

public final class DialogBulletinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the private constructor, like every field, so it always points into the tree given
   * to bind.
   */
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private DialogBulletinBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFinish,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView attaches the view and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBulletinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both this button and a text view reports btn_finish.
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a root that is not a ConstraintLayout fails
      // only once all three views were found.
      return new DialogBulletinBinding((ConstraintLayout) rootView, btnFinish, txtSubtitle,
          txtTitle);
    }
    // id names the last lookup tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
