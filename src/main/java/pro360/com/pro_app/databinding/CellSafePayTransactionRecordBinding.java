/*
 * Holds typed references to a ConstraintLayout root with one AppCompatImageView and three
 * AppCompatTextView children from the cell_safe_pay_transaction_record layout. inflate creates the
 * tree, adds it to a parent if asked, then calls bind. bind resolves the four children by id in
 * constructor order and builds the instance only when none is missing, so a returned binding has
 * no null field.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class CellSafePayTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the AppCompat class, so the layout must use AppCompatImageView or a subclass at
   * image_dot. A plain ImageView there fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageDot;

  @NonNull
  public final AppCompatTextView textDateTime;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Only bind calls this, once all four lookups have returned non-null views.
   */
  private CellSafePayTransactionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageDot, @NonNull AppCompatTextView textDateTime,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageDot = imageDot;
    this.textDateTime = textDateTime;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSafePayTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout params are not derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSafePayTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attach step is kept separate so that root,
    // not parent, is returned.
    View root = inflater.inflate(R.layout.cell_safe_pay_transaction_record, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSafePayTransactionRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // On a null lookup, control leaves this block with id set to the failing view's id and goes to
    // the throw below.
    missingId: {
      id = R.id.image_dot;
      AppCompatImageView imageDot = ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }

      id = R.id.text_date_time;
      AppCompatTextView textDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new CellSafePayTransactionRecordBinding((ConstraintLayout) rootView, imageDot,
          textDateTime, textDescription, textTitle);
    }
    // Example: with image_dot and text_date_time present but text_description absent, the message
    // names the resource for id/text_description, and text_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
