/*
 * Binds the layout for starting to add a category: nine required children, including back, close
 * and next buttons, an image, a step container, two progress views and two text views. inflate
 * builds the tree and passes its root to bind, which resolves each id in a fixed order and stops
 * at the first one it cannot find. Only when all nine are present does bind build the holder,
 * whose fields are all final, so a caller never sees a partly filled binding. The field types must
 * match the widget classes in the layout, since every lookup casts to the declared type.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityStartAddCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final LinearLayout listStep;

  /**
   * Although named progressBar, this holds a FrameLayout, because that is the class the lookup
   * under progress_bar is assigned to. progressBarNext is the actual ProgressBar.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ProgressBar progressBarNext;

  @NonNull
  public final TextView txtCategoryInfo;

  @NonNull
  public final TextView txtCategoryTitle;

  /**
   * Takes the root and the nine children in the order bind finds them. Private, so bind is the
   * only way in.
   */
  private ActivityStartAddCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnClose, @NonNull AppCompatButton btnNext,
      @NonNull ImageView imageStart, @NonNull LinearLayout listStep,
      @NonNull FrameLayout progressBar, @NonNull ProgressBar progressBarNext,
      @NonNull TextView txtCategoryInfo, @NonNull TextView txtCategoryTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.imageStart = imageStart;
    this.listStep = listStep;
    this.progressBar = progressBar;
    this.progressBarNext = progressBarNext;
    this.txtCategoryInfo = txtCategoryInfo;
    this.txtCategoryTitle = txtCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind gets the layout root. The attachToParent path calls
    // addView on parent, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_start_add_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartAddCategoryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id that is reported as missing.
    int id;
    // Nine lookups run in order. If image_start and txt_category_title were both absent, the loop
    // would exit at image_start and report only that.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next;
      // The lookup is generic, so the view at btn_next must be an AppCompatButton or a subclass. A
      // plain Button there throws ClassCastException at this line.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.image_start;
      ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.list_step;
      LinearLayout listStep = ViewBindings.findChildViewById(rootView, id);
      if (listStep == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The declared FrameLayout type means the layout must use a FrameLayout, or a subclass of
      // it, under this id.
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_next;
      ProgressBar progressBarNext = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNext == null) {
        break missingId;
      }

      id = R.id.txt_category_info;
      TextView txtCategoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryInfo == null) {
        break missingId;
      }

      id = R.id.txt_category_title;
      TextView txtCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryTitle == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a precondition for binding this layout.
      return new ActivityStartAddCategoryBinding((ConstraintLayout) rootView, btnBack, btnClose,
          btnNext, imageStart, listStep, progressBar, progressBarNext, txtCategoryInfo,
          txtCategoryTitle);
    }
    // Only reached after a break, with id set to the first required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
