/*
 * Binds the item_my_reserve layout to typed fields. Either inflate overload builds the view tree
 * from the layout resource and passes its root to bind. bind looks up nine child views by id in a
 * fixed order and stores them, with the root, in one instance whose fields are final. The root
 * must be a LinearLayout. The first lookup that finds nothing ends the chain with a
 * NullPointerException naming that id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemMyReserveBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so a layout
   * with a different top element fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ItemMyReserveBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull Guideline guideline1, @NonNull ImageView imgAction, @NonNull ImageView imgArrow,
      @NonNull LinearLayout llAction, @NonNull TextView tvAction,
      @NonNull TextView tvCategoryName, @NonNull TextView tvConsumerName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline1 = guideline1;
    this.imgAction = imgAction;
    this.imgArrow = imgArrow;
    this.llAction = llAction;
    this.tvAction = tvAction;
    this.tvCategoryName = tvCategoryName;
    this.tvConsumerName = tvConsumerName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no container to build
    // LayoutParams from, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so a given parent is used only to build matching LayoutParams.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_my_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReserveBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before searching below the root, and the first null result breaks out with
    // id still naming that view. For example, if the first eight views are found but tv_time is
    // not, id holds R.id.tv_time when control reaches the throw.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.img_action;
      ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_consumer_name;
      TextView tvConsumerName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ItemMyReserveBinding((LinearLayout) rootView, divider, guideline1, imgAction,
          imgArrow, llAction, tvAction, tvCategoryName, tvConsumerName, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
