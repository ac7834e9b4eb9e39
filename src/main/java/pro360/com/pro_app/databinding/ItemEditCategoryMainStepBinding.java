/*
 * Gives typed access to the nine children of item_edit_category_main_step plus its root
 * ConstraintLayout: a Barrier, a Button, two images and five text views. The inflate path creates
 * the views from the layout resource. bind then resolves each child by id in declaration order and
 * either returns a holder with every field filled or throws for the first view it cannot find.
 * Callers never get a binding with a null view field.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemEditCategoryMainStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper, bound like any other child; bind fails if barrier is absent.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Typed as TextView, so the view at btn_auto_quote_setting must be a TextView or a subclass, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnAutoQuoteSetting;

  @NonNull
  public final Button btnStartAdd;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgReviewFailed;

  @NonNull
  public final TextView tvReviewing;

  @NonNull
  public final TextView txtNewLabel;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private ItemEditCategoryMainStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView btnAutoQuoteSetting, @NonNull Button btnStartAdd,
      @NonNull ImageView icon, @NonNull ImageView imgReviewFailed, @NonNull TextView tvReviewing,
      @NonNull TextView txtNewLabel, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAutoQuoteSetting = btnAutoQuoteSetting;
    this.btnStartAdd = btnStartAdd;
    this.icon = icon;
    this.imgReviewFailed = imgReviewFailed;
    this.tvReviewing = tvReviewing;
    this.txtNewLabel = txtNewLabel;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCategoryMainStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCategoryMainStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added to parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_category_main_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCategoryMainStepBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches below the root, so each id must resolve inside this item's own
      // tree rather than elsewhere on screen.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_auto_quote_setting;
      TextView btnAutoQuoteSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoQuoteSetting == null) {
        break missingId;
      }

      id = R.id.btn_start_add;
      Button btnStartAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAdd == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_review_failed;
      ImageView imgReviewFailed = ViewBindings.findChildViewById(rootView, id);
      if (imgReviewFailed == null) {
        break missingId;
      }

      id = R.id.tv_reviewing;
      TextView tvReviewing = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewing == null) {
        break missingId;
      }

      id = R.id.txt_new_label;
      TextView txtNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtNewLabel == null) {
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

      // Reached only when all nine lookups succeed. The root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ItemEditCategoryMainStepBinding((ConstraintLayout) rootView, barrier,
          btnAutoQuoteSetting, btnStartAdd, icon, imgReviewFailed, tvReviewing, txtNewLabel,
          txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
