/*
 * Binds the item_stage layout: a bar view, an image and five TextViews under a ConstraintLayout
 * root. The inflate overloads inflate the layout and defer to bind, which resolves the seven
 * children in a fixed order. It builds the binding through the private constructor only when all
 * are present. The first missing child stops the chain and is reported by its resource name in a
 * NullPointerException.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemStageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class can carry the bar_stage id.
   */
  public final View barStage;

  public final ImageView imgStage;

  public final TextView tvNote1;

  public final TextView tvNote2;

  public final TextView tvStage;

  public final TextView tvTime1;

  public final TextView tvTime2;

  private ItemStageBinding(ConstraintLayout rootView, View barStage,
      ImageView imgStage, TextView tvNote1, TextView tvNote2,
      TextView tvStage, TextView tvTime1, TextView tvTime2) {
    this.rootView = rootView;
    this.barStage = barStage;
    this.imgStage = imgStage;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvStage = tvStage;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemStageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView call below rather than by the inflater, so parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bar_stage;
      // Lookups run bar_stage, img_stage, tv_note1, tv_note2, tv_stage, tv_time1, tv_time2. If
      // only tv_time1 and tv_time2 are missing, id ends on tv_time1 and the error names it.
      View barStage = ViewBindings.findChildViewById(rootView, id);
      if (barStage == null) {
        break missingId;
      }

      id = R.id.img_stage;
      // A child found with this id but of another view type fails the assignment with
      // ClassCastException instead of breaking out.
      ImageView imgStage = ViewBindings.findChildViewById(rootView, id);
      if (imgStage == null) {
        break missingId;
      }

      id = R.id.tv_note1;
      TextView tvNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = R.id.tv_note2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      return new ItemStageBinding((ConstraintLayout) rootView, barStage, imgStage, tvNote1, tvNote2,
          tvStage, tvTime1, tvTime2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
