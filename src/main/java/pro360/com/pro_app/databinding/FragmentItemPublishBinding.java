/*
 * Binds the views of the item-publish layout to typed fields, so callers reach each child without
 * their own findViewById calls and casts. Control enters through an inflate overload, which
 * inflates R.layout.fragment_item_publish and hands the resulting tree to bind. Callers that
 * already hold the inflated tree can call bind directly. bind looks up every required ID in a
 * fixed order, then either builds the binding from all of them or throws on the first one that is
 * absent. An instance holds only view references and keeps no other state.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import pro360.com.pro_app.R;

/**
 * Each instance maps one inflated tree to its root plus 32 child references. Every field is final
 * and set once in the private constructor, so a binding never mixes views from different trees.
 */
public final class FragmentItemPublishBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is ConstraintLayout, so
   * callers get the root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final LinearLayout btnPreview;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final ConstraintLayout clItemContent;

  @NonNull
  public final ConstraintLayout clNotiBar;

  @NonNull
  public final ConstraintLayout clPriceInfo;

  @NonNull
  public final ConstraintLayout clRemain;

  @NonNull
  public final ConstraintLayout clReserve;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etRemainCount;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgProductLimitHint;

  @NonNull
  public final ImageView imgReserveQuestion;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ConstraintLayout llAction;

  @NonNull
  public final LinearLayout llCombinList;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llRemainCount;

  @NonNull
  public final SwitchCompat sbRemain;

  @NonNull
  public final SwitchCompat sbReserve;

  @NonNull
  public final TabLayout tabPlans;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvPlanDesc;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemainTitle;

  @NonNull
  public final TextView tvReserveDesc;

  @NonNull
  public final TextView tvReserveTitle;

  private FragmentItemPublishBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNextStep,
      @NonNull LinearLayout btnPreview, @NonNull TextView btnPrevious, @NonNull LinearLayout btnSave,
      @NonNull ConstraintLayout clItemContent, @NonNull ConstraintLayout clNotiBar,
      @NonNull ConstraintLayout clPriceInfo, @NonNull ConstraintLayout clRemain,
      @NonNull ConstraintLayout clReserve, @NonNull View divider, @NonNull EditText etRemainCount,
      @NonNull ImageView imgClose, @NonNull ImageView imgPhoto,
      @NonNull ImageView imgProductLimitHint, @NonNull ImageView imgReserveQuestion,
      @NonNull ImageView imgTitle, @NonNull ConstraintLayout llAction,
      @NonNull LinearLayout llCombinList, @NonNull LinearLayout llPlan,
      @NonNull LinearLayout llRemainCount, @NonNull SwitchCompat sbRemain,
      @NonNull SwitchCompat sbReserve, @NonNull TabLayout tabPlans, @NonNull TextView tvItemDesc,
      @NonNull TextView tvItemName, @NonNull TextView tvItemTitle, @NonNull TextView tvPlanDesc,
      @NonNull TextView tvPlanName, @NonNull TextView tvPrice, @NonNull TextView tvRemainTitle,
      @NonNull TextView tvReserveDesc, @NonNull TextView tvReserveTitle) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnPreview = btnPreview;
    this.btnPrevious = btnPrevious;
    this.btnSave = btnSave;
    this.clItemContent = clItemContent;
    this.clNotiBar = clNotiBar;
    this.clPriceInfo = clPriceInfo;
    this.clRemain = clRemain;
    this.clReserve = clReserve;
    this.divider = divider;
    this.etRemainCount = etRemainCount;
    this.imgClose = imgClose;
    this.imgPhoto = imgPhoto;
    this.imgProductLimitHint = imgProductLimitHint;
    this.imgReserveQuestion = imgReserveQuestion;
    this.imgTitle = imgTitle;
    this.llAction = llAction;
    this.llCombinList = llCombinList;
    this.llPlan = llPlan;
    this.llRemainCount = llRemainCount;
    this.sbRemain = sbRemain;
    this.sbReserve = sbReserve;
    this.tabPlans = tabPlans;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
    this.tvItemTitle = tvItemTitle;
    this.tvPlanDesc = tvPlanDesc;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvRemainTitle = tvRemainTitle;
    this.tvReserveDesc = tvReserveDesc;
    this.tvReserveTitle = tvReserveTitle;
  }

  /**
   * Returns the exact view that was passed to bind; all the child fields live somewhere inside
   * this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container, and the tree stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent while attachToParent is false still lets the inflater build layout parameters
   * for the root from that parent, without adding it.
   */
  @NonNull
  public static FragmentItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachment is done by hand below. This way it
    // returns the inflated layout's own root rather than the parent, and bind must look up
    // children against that root.
    View root = inflater.inflate(R.layout.fragment_item_publish, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and direct callers go through bind, so a missing view fails the same way
    // in every case.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a ConstraintLayout, because it is cast to
   * one when the binding is built.
   */
  @NonNull
  public static FragmentItemPublishBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, which is then turned into a readable name below.
    int id;
    // Each lookup sets id, then breaks out of this block on null; the return is reached only when
    // all 32 lookups succeed. Example: if btn_next_step is found but btn_preview is not, id is
    // left at R.id.btn_preview, the remaining 30 lookups never run, and the message names
    // btn_preview.
    missingId: {
      id = R.id.btn_next_step;
      // Null here means no view with this ID was found under rootView. The generic result is
      // assigned to the declared type, so a view of another class under this ID fails with a
      // ClassCastException rather than the missing-view error.
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      LinearLayout btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      TextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_item_content;
      ConstraintLayout clItemContent = ViewBindings.findChildViewById(rootView, id);
      if (clItemContent == null) {
        break missingId;
      }

      id = R.id.cl_noti_bar;
      ConstraintLayout clNotiBar = ViewBindings.findChildViewById(rootView, id);
      if (clNotiBar == null) {
        break missingId;
      }

      id = R.id.cl_price_info;
      ConstraintLayout clPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPriceInfo == null) {
        break missingId;
      }

      id = R.id.cl_remain;
      ConstraintLayout clRemain = ViewBindings.findChildViewById(rootView, id);
      if (clRemain == null) {
        break missingId;
      }

      id = R.id.cl_reserve;
      ConstraintLayout clReserve = ViewBindings.findChildViewById(rootView, id);
      if (clReserve == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_remain_count;
      EditText etRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (etRemainCount == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_product_limit_hint;
      ImageView imgProductLimitHint = ViewBindings.findChildViewById(rootView, id);
      if (imgProductLimitHint == null) {
        break missingId;
      }

      id = R.id.img_reserve_question;
      ImageView imgReserveQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgReserveQuestion == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.ll_action;
      ConstraintLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_combin_list;
      LinearLayout llCombinList = ViewBindings.findChildViewById(rootView, id);
      if (llCombinList == null) {
        break missingId;
      }

      id = R.id.ll_plan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.ll_remain_count;
      LinearLayout llRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (llRemainCount == null) {
        break missingId;
      }

      id = R.id.sb_remain;
      SwitchCompat sbRemain = ViewBindings.findChildViewById(rootView, id);
      if (sbRemain == null) {
        break missingId;
      }

      id = R.id.sb_reserve;
      SwitchCompat sbReserve = ViewBindings.findChildViewById(rootView, id);
      if (sbReserve == null) {
        break missingId;
      }

      id = R.id.tab_plans;
      TabLayout tabPlans = ViewBindings.findChildViewById(rootView, id);
      if (tabPlans == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_desc;
      TextView tvPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDesc == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remain_title;
      TextView tvRemainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTitle == null) {
        break missingId;
      }

      id = R.id.tv_reserve_desc;
      TextView tvReserveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveDesc == null) {
        break missingId;
      }

      id = R.id.tv_reserve_title;
      TextView tvReserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTitle == null) {
        break missingId;
      }

      // Reached only with every reference non-null; the cast requires the root of this layout to
      // be a ConstraintLayout.
      return new FragmentItemPublishBinding((ConstraintLayout) rootView, btnNextStep, btnPreview,
          btnPrevious, btnSave, clItemContent, clNotiBar, clPriceInfo, clRemain, clReserve, divider,
          etRemainCount, imgClose, imgPhoto, imgProductLimitHint, imgReserveQuestion, imgTitle,
          llAction, llCombinList, llPlan, llRemainCount, sbRemain, sbReserve, tabPlans, tvItemDesc,
          tvItemName, tvItemTitle, tvPlanDesc, tvPlanName, tvPrice, tvRemainTitle, tvReserveDesc,
          tvReserveTitle);
    }
    // Reached only through a break; getResourceName turns the failing numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the exception names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
