/*
 * Binds item_edit_category_pricing_header, pairing its root ConstraintLayout with a question image
 * and four text views. inflate creates the hierarchy, and bind resolves the image and then the
 * text views in order, throwing for the first absent id. cell is taken from the root itself before
 * any lookup, so it always matches getRoot().
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemEditCategoryPricingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cell;

  @NonNull
  public final ImageView imageQuestion;

  @NonNull
  public final TextView txtAvg;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private ItemEditCategoryPricingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cell, @NonNull ImageView imageQuestion, @NonNull TextView txtAvg,
      @NonNull TextView txtError, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cell = cell;
    this.imageQuestion = imageQuestion;
    this.txtAvg = txtAvg;
    this.txtError = txtError;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCategoryPricingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCategoryPricingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView runs separately and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_category_pricing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCategoryPricingHeaderBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before id is assigned. Every break in the labeled block follows an assignment to id, so id
      // is always set when the message is built.
      ConstraintLayout cell = (ConstraintLayout) rootView;

      id = R.id.image_question;
      ImageView imageQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imageQuestion == null) {
        break missingId;
      }

      id = R.id.txt_avg;
      TextView txtAvg = ViewBindings.findChildViewById(rootView, id);
      if (txtAvg == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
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

      return new ItemEditCategoryPricingHeaderBinding((ConstraintLayout) rootView, cell,
          imageQuestion, txtAvg, txtError, txtSubtitle, txtTitle);
    }
    // A missing txt_error, for instance, is reported only after image_question and txt_avg
    // succeeded. id still equals R.id.txt_error when its name is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
