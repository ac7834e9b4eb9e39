/*
 * Binds item_order_detail_order_info, a ConstraintLayout root holding an arrow ImageView, five
 * LinearLayouts (ll_content, ll_order_mode, ll_order_number, ll_order_time, ll_title) and three
 * TextViews for order mode, number and time. Both inflate overloads funnel into bind. bind looks
 * up the nine children one by one and builds the binding only if none is missing. Otherwise it
 * throws a NullPointerException with the resource name of the first missing id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemOrderDetailOrderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOrderMode;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvOrderMode;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * Private, so every instance comes from bind with all ten views non-null.
   */
  private ItemOrderDetailOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llOrderMode, @NonNull LinearLayout llOrderNumber,
      @NonNull LinearLayout llOrderTime, @NonNull LinearLayout llTitle,
      @NonNull TextView tvOrderMode, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llContent = llContent;
    this.llOrderMode = llOrderMode;
    this.llOrderNumber = llOrderNumber;
    this.llOrderTime = llOrderTime;
    this.llTitle = llTitle;
    this.tvOrderMode = tvOrderMode;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to produce LayoutParams,
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only guides LayoutParams creation, since attachment is done
    // separately by addView below. That call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_order_detail_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailOrderInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The nine lookups run in declaration order and the first null breaks out. For example, if
    // img_arrow through ll_order_time are found but ll_title is not, id is R.id.ll_title and the
    // three TextViews are never searched for.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_order_mode;
      LinearLayout llOrderMode = ViewBindings.findChildViewById(rootView, id);
      if (llOrderMode == null) {
        break missingId;
      }

      id = R.id.ll_order_number;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      id = R.id.ll_order_time;
      LinearLayout llOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTime == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_mode;
      TextView tvOrderMode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMode == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Reached only once all nine children are found. The root cast to ConstraintLayout can still
      // fail here if the layout's top element is another type.
      return new ItemOrderDetailOrderInfoBinding((ConstraintLayout) rootView, imgArrow, llContent,
          llOrderMode, llOrderNumber, llOrderTime, llTitle, tvOrderMode, tvOrderNumber, tvOrderTime);
    }
    // Converts id to its package:type/name string so the message names the layout element, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
