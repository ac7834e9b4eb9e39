/*
 * Gives the item edit screen typed access to the 19 named child views of the
 * fragment_item_edit_main layout and to its ConstraintLayout root. A caller either inflates the
 * layout through one of the inflate overloads, which end in bind, or calls bind on a view it
 * already has. bind checks each ID in a fixed order and throws on the first one it cannot find, so
 * every field of a returned instance is non-null. The class only holds references; click handling
 * and content are up to the caller.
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

public final class FragmentItemEditMainBinding implements ViewBinding {
  /**
   * Root of the bound tree after the cast in bind; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final ConstraintLayout btnDesc;

  @NonNull
  public final ConstraintLayout btnInfo;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final ConstraintLayout btnPhoto;

  @NonNull
  public final LinearLayout btnPreview;

  @NonNull
  public final ConstraintLayout btnPrice;

  @NonNull
  public final ConstraintLayout btnRemainReserve;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView imgArrowDesc;

  @NonNull
  public final ImageView imgArrowInfo;

  @NonNull
  public final ImageView imgArrowPhoto;

  @NonNull
  public final ImageView imgArrowPrice;

  @NonNull
  public final ImageView imgArrowRemainReserve;

  @NonNull
  public final ConstraintLayout llAction;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Stored as a plain View, so the space ID may sit on any view type without a failing cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind, after every lookup has returned a non-null view; the assignments copy
   * references and create no views.
   */
  private FragmentItemEditMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDelete, @NonNull ConstraintLayout btnDesc,
      @NonNull ConstraintLayout btnInfo, @NonNull TextView btnLeft,
      @NonNull ConstraintLayout btnPhoto, @NonNull LinearLayout btnPreview,
      @NonNull ConstraintLayout btnPrice, @NonNull ConstraintLayout btnRemainReserve,
      @NonNull TextView btnRight, @NonNull ImageView imgArrowDesc,
      @NonNull ImageView imgArrowInfo, @NonNull ImageView imgArrowPhoto,
      @NonNull ImageView imgArrowPrice, @NonNull ImageView imgArrowRemainReserve,
      @NonNull ConstraintLayout llAction, @NonNull LinearLayout llStatus, @NonNull View space,
      @NonNull TextView tvItemName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDesc = btnDesc;
    this.btnInfo = btnInfo;
    this.btnLeft = btnLeft;
    this.btnPhoto = btnPhoto;
    this.btnPreview = btnPreview;
    this.btnPrice = btnPrice;
    this.btnRemainReserve = btnRemainReserve;
    this.btnRight = btnRight;
    this.imgArrowDesc = imgArrowDesc;
    this.imgArrowInfo = imgArrowInfo;
    this.imgArrowPhoto = imgArrowPhoto;
    this.imgArrowPrice = imgArrowPrice;
    this.imgArrowRemainReserve = imgArrowRemainReserve;
    this.llAction = llAction;
    this.llStatus = llStatus;
    this.space = space;
    this.tvItemName = tvItemName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemEditMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same inflate-then-bind path as the one-argument form, but with a container that supplies
   * layout params and, optionally, is attached to.
   */
  @NonNull
  public static FragmentItemEditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return this layout's own root, which bind needs; the
    // optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_item_edit_main, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 19 required children below rootView in a fixed order and either returns a full
   * binding or throws for the first absent ID.
   */
  @NonNull
  public static FragmentItemEditMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this label, leaving id set to the failing ID so the message
    // below can name it.
    missingId: {
      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_desc;
      ConstraintLayout btnDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnDesc == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ConstraintLayout btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      ConstraintLayout btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      LinearLayout btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_price;
      ConstraintLayout btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.btn_remain_reserve;
      ConstraintLayout btnRemainReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnRemainReserve == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.img_arrow_desc;
      ImageView imgArrowDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDesc == null) {
        break missingId;
      }

      id = R.id.img_arrow_info;
      ImageView imgArrowInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowInfo == null) {
        break missingId;
      }

      id = R.id.img_arrow_photo;
      ImageView imgArrowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowPhoto == null) {
        break missingId;
      }

      id = R.id.img_arrow_price;
      ImageView imgArrowPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowPrice == null) {
        break missingId;
      }

      id = R.id.img_arrow_remain_reserve;
      ImageView imgArrowRemainReserve = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRemainReserve == null) {
        break missingId;
      }

      id = R.id.ll_action;
      ConstraintLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.space;
      // Declared as View, so this lookup accepts any view type carrying the space ID.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails with ClassCastException
      // here even though every child was found.
      return new FragmentItemEditMainBinding((ConstraintLayout) rootView, btnDelete, btnDesc,
          btnInfo, btnLeft, btnPhoto, btnPreview, btnPrice, btnRemainReserve, btnRight,
          imgArrowDesc, imgArrowInfo, imgArrowPhoto, imgArrowPrice, imgArrowRemainReserve,
          llAction, llStatus, space, tvItemName, tvStatus);
    }
    // Example: if every view up to btn_price is found but btn_remain_reserve is not, id equals
    // R.id.btn_remain_reserve and the exception message ends with that ID's full resource name.
    // Later IDs are never checked, so a second missing view is only reported once the first is
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
