/*
 * Gives typed access to the views of the service category items screen, including an embedded
 * toolbar bound through its own binding class. inflate builds the layout and passes its root to
 * bind. bind resolves each required id in turn and only then calls the private constructor;
 * otherwise it throws with the first missing id's name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityServiceCategoryItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddItem;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clNotiBar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final RecyclerView listView;

  /**
   * Binding of the included toolbar layout rather than a raw view, so the toolbar's views are
   * reached through that object's fields.
   */
  @NonNull
  public final ToolbarShopItemsBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAddItem;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private ActivityServiceCategoryItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddItem, @NonNull ConstraintLayout clAdd,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clNotiBar,
      @NonNull ImageView imgClose, @NonNull ImageView imgEmpty, @NonNull ImageView imgTitle,
      @NonNull RecyclerView listView, @NonNull ToolbarShopItemsBinding toolbar,
      @NonNull AppCompatTextView tvAddItem, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.clAdd = clAdd;
    this.clEmpty = clEmpty;
    this.clNotiBar = clNotiBar;
    this.imgClose = imgClose;
    this.imgEmpty = imgEmpty;
    this.imgTitle = imgTitle;
    this.listView = listView;
    this.toolbar = toolbar;
    this.tvAddItem = tvAddItem;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceCategoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCategoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields parent-typed layout params without attaching, and it
    // keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_service_category_items, parent, false);
    // A true attachToParent requires a non-null parent, since the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCategoryItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Any failed lookup jumps past the return to the error path below, and a full pass returns
    // from inside the block.
    missingId: {
      // Views are checked in this fixed order and the first null ends the search, so only the
      // earliest missing id is ever reported.
      id = R.id.btn_add_item;
      LinearLayout btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_noti_bar;
      ConstraintLayout clNotiBar = ViewBindings.findChildViewById(rootView, id);
      if (clNotiBar == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is wrapped in its own binding on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound before tv_add_item and tv_empty are checked, so an exception from the toolbar's own
      // lookups surfaces first even if those later views are also missing.
      ToolbarShopItemsBinding binding_toolbar = ToolbarShopItemsBinding.bind(toolbar);

      id = R.id.tv_add_item;
      AppCompatTextView tvAddItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddItem == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast means a root that is not a ConstraintLayout fails with ClassCastException even
      // after every lookup succeeds.
      return new ActivityServiceCategoryItemsBinding((ConstraintLayout) rootView, btnAddItem, clAdd,
          clEmpty, clNotiBar, imgClose, imgEmpty, imgTitle, listView, binding_toolbar, tvAddItem,
          tvEmpty);
    }
    // id still holds the failed lookup, and its resource name reads like
    // pro360.com.pro_app:id/list_view when list_view is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers receive either a complete binding or an exception, never a
    // partially bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
