/*
 * Binds item_order_detail_order_item: a ConstraintLayout root with an arrow ImageView, the
 * ll_content and ll_title LinearLayouts, a RecyclerView rv_order_items and a tv_price TextView.
 * inflate builds the view tree and passes the root to bind. bind checks the five children in that
 * order and returns a binding whose final fields hold them. A missing child stops the process with
 * a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemOrderDetailOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvOrderItems;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind constructs this, after each of the five lookups has returned a view.
   */
  private ItemOrderDetailOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvOrderItems, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.rvOrderItems = rvOrderItems;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below. Any parent given is still used to
    // create the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_order_detail_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailOrderItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each assignment to id comes right before its search, so after a break id names exactly the
    // view that was missing. If rv_order_items is absent, for instance, tv_price is never looked
    // up and rv_order_items is reported.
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

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_order_items;
      RecyclerView rvOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderItems == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a non-ConstraintLayout root that still has all
      // five children fails here with a ClassCastException.
      return new ItemOrderDetailOrderItemBinding((ConstraintLayout) rootView, imgArrow, llContent,
          llTitle, rvOrderItems, tvPrice);
    }
    // getResourceName yields the id's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
