/*
 * Gives typed references to the views of the item-price fragment layout so callers can reach each
 * one without doing their own lookups. An instance comes from one of the two inflate overloads or
 * from passing an already inflated root to bind. Both routes end in bind, which resolves all
 * thirty-three child views in a fixed order and only then calls the private constructor. getRoot
 * hands back the layout's root. Once built, the instance holds no other state and its fields never
 * change.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import pro360.com.pro_app.R;

/**
 * Implements ViewBinding so code written against that interface can ask for the root view. Being
 * final, the class cannot be subclassed, and the only way to build one is through bind.
 */
public final class FragmentItemPriceBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's root element must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points to a descendant of rootView, found by its ID. The declared type must
   * match the layout element's class or be a superclass of it. findChildViewById returns a generic
   * result that is cast on assignment, so a mismatch throws ClassCastException inside bind.
   */
  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorName;

  @NonNull
  public final TextView errorPrice;

  @NonNull
  public final TextView etDescCount;

  @NonNull
  public final TextView etNameCount;

  @NonNull
  public final ImageView imgHelper;

  @NonNull
  public final ImageView imgPlan;

  /**
   * Declared as a ConstraintLayout, unlike the LinearLayout fields around it, so the element with
   * this ID must be a ConstraintLayout at runtime.
   */
  @NonNull
  public final ConstraintLayout llAction;

  @NonNull
  public final LinearLayout llAddPlan;

  @NonNull
  public final LinearLayout llDeletePlan;

  @NonNull
  public final LinearLayout llEditDescription;

  @NonNull
  public final LinearLayout llEditName;

  @NonNull
  public final LinearLayout llEditPrice;

  @NonNull
  public final LinearLayout llFormFields;

  @NonNull
  public final LinearLayout llItemDescription;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llPlanName;

  @NonNull
  public final LinearLayout llPlanPrice;

  @NonNull
  public final NestedScrollView nsvPricePlan;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvNessDescription;

  @NonNull
  public final TextView tvNessLogo2;

  @NonNull
  public final TextView tvNessLogo3;

  @NonNull
  public final TextView tvNessLogo4;

  @NonNull
  public final TextView tvNessName;

  @NonNull
  public final TextView tvNessPrice;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view inflated for this ID must
   * actually be an AppCompatTextView instance, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvPlan;

  private FragmentItemPriceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNextStep,
      @NonNull TextView btnPrevious, @NonNull EditText editDescription,
      @NonNull EditText editName, @NonNull EditText editPrice,
      @NonNull TextView errorDescription, @NonNull TextView errorName,
      @NonNull TextView errorPrice, @NonNull TextView etDescCount,
      @NonNull TextView etNameCount, @NonNull ImageView imgHelper, @NonNull ImageView imgPlan,
      @NonNull ConstraintLayout llAction, @NonNull LinearLayout llAddPlan,
      @NonNull LinearLayout llDeletePlan, @NonNull LinearLayout llEditDescription,
      @NonNull LinearLayout llEditName, @NonNull LinearLayout llEditPrice,
      @NonNull LinearLayout llFormFields, @NonNull LinearLayout llItemDescription,
      @NonNull LinearLayout llPlan, @NonNull LinearLayout llPlanName,
      @NonNull LinearLayout llPlanPrice, @NonNull NestedScrollView nsvPricePlan,
      @NonNull TabLayout tabLayout, @NonNull TextView tvItemPrice,
      @NonNull TextView tvNessDescription, @NonNull TextView tvNessLogo2,
      @NonNull TextView tvNessLogo3, @NonNull TextView tvNessLogo4, @NonNull TextView tvNessName,
      @NonNull TextView tvNessPrice, @NonNull AppCompatTextView tvPlan) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnPrevious = btnPrevious;
    this.editDescription = editDescription;
    this.editName = editName;
    this.editPrice = editPrice;
    this.errorDescription = errorDescription;
    this.errorName = errorName;
    this.errorPrice = errorPrice;
    this.etDescCount = etDescCount;
    this.etNameCount = etNameCount;
    this.imgHelper = imgHelper;
    this.imgPlan = imgPlan;
    this.llAction = llAction;
    this.llAddPlan = llAddPlan;
    this.llDeletePlan = llDeletePlan;
    this.llEditDescription = llEditDescription;
    this.llEditName = llEditName;
    this.llEditPrice = llEditPrice;
    this.llFormFields = llFormFields;
    this.llItemDescription = llItemDescription;
    this.llPlan = llPlan;
    this.llPlanName = llPlanName;
    this.llPlanPrice = llPlanPrice;
    this.nsvPricePlan = nsvPricePlan;
    this.tabLayout = tabLayout;
    this.tvItemPrice = tvItemPrice;
    this.tvNessDescription = tvNessDescription;
    this.tvNessLogo2 = tvNessLogo2;
    this.tvNessLogo3 = tvNessLogo3;
    this.tvNessLogo4 = tvNessLogo4;
    this.tvNessName = tvNessName;
    this.tvNessPrice = tvNessPrice;
    this.tvPlan = tvPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; nothing is re-inflated or looked up again.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_ attributes then have no parent
   * to produce LayoutParams from, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater can still use parent to build matching
    // LayoutParams while returning the inflated root itself. With true, LayoutInflater would
    // return the parent instead, and bind would then look up views in the wrong tree.
    View root = inflater.inflate(R.layout.fragment_item_price, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemPriceBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return at its end and
    // falling through to the error path. The only way to leave the method normally is the return
    // inside the block.
    missingId: {
      // id is reassigned just before each lookup, so after a break it still holds the ID that was
      // just missed. If btn_next_step is found but btn_previous is not, the block exits with id
      // equal to R.id.btn_previous. When several views are missing, only the first one in this
      // order is reported.
      id = R.id.btn_next_step;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an ID placed on the root element would not be found here.
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      TextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_name;
      TextView errorName = ViewBindings.findChildViewById(rootView, id);
      if (errorName == null) {
        break missingId;
      }

      id = R.id.error_price;
      TextView errorPrice = ViewBindings.findChildViewById(rootView, id);
      if (errorPrice == null) {
        break missingId;
      }

      id = R.id.et_desc_count;
      TextView etDescCount = ViewBindings.findChildViewById(rootView, id);
      if (etDescCount == null) {
        break missingId;
      }

      id = R.id.et_name_count;
      TextView etNameCount = ViewBindings.findChildViewById(rootView, id);
      if (etNameCount == null) {
        break missingId;
      }

      id = R.id.img_helper;
      ImageView imgHelper = ViewBindings.findChildViewById(rootView, id);
      if (imgHelper == null) {
        break missingId;
      }

      id = R.id.img_plan;
      ImageView imgPlan = ViewBindings.findChildViewById(rootView, id);
      if (imgPlan == null) {
        break missingId;
      }

      id = R.id.ll_action;
      ConstraintLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_add_plan;
      LinearLayout llAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (llAddPlan == null) {
        break missingId;
      }

      id = R.id.ll_delete_plan;
      LinearLayout llDeletePlan = ViewBindings.findChildViewById(rootView, id);
      if (llDeletePlan == null) {
        break missingId;
      }

      id = R.id.ll_edit_description;
      LinearLayout llEditDescription = ViewBindings.findChildViewById(rootView, id);
      if (llEditDescription == null) {
        break missingId;
      }

      id = R.id.ll_edit_name;
      LinearLayout llEditName = ViewBindings.findChildViewById(rootView, id);
      if (llEditName == null) {
        break missingId;
      }

      id = R.id.ll_edit_price;
      LinearLayout llEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (llEditPrice == null) {
        break missingId;
      }

      id = R.id.ll_form_fields;
      LinearLayout llFormFields = ViewBindings.findChildViewById(rootView, id);
      if (llFormFields == null) {
        break missingId;
      }

      id = R.id.ll_item_description;
      LinearLayout llItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (llItemDescription == null) {
        break missingId;
      }

      id = R.id.ll_plan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.ll_plan_name;
      LinearLayout llPlanName = ViewBindings.findChildViewById(rootView, id);
      if (llPlanName == null) {
        break missingId;
      }

      id = R.id.ll_plan_price;
      LinearLayout llPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPlanPrice == null) {
        break missingId;
      }

      id = R.id.nsv_price_plan;
      NestedScrollView nsvPricePlan = ViewBindings.findChildViewById(rootView, id);
      if (nsvPricePlan == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_ness_description;
      TextView tvNessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNessDescription == null) {
        break missingId;
      }

      id = R.id.tv_ness_logo2;
      TextView tvNessLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNessLogo2 == null) {
        break missingId;
      }

      id = R.id.tv_ness_logo3;
      TextView tvNessLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNessLogo3 == null) {
        break missingId;
      }

      id = R.id.tv_ness_logo4;
      TextView tvNessLogo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNessLogo4 == null) {
        break missingId;
      }

      id = R.id.tv_ness_name;
      TextView tvNessName = ViewBindings.findChildViewById(rootView, id);
      if (tvNessName == null) {
        break missingId;
      }

      id = R.id.tv_ness_price;
      TextView tvNessPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNessPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      AppCompatTextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      // The cast happens only after all thirty-three children were found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than with the missing-view
      // message.
      return new FragmentItemPriceBinding((ConstraintLayout) rootView, btnNextStep, btnPrevious,
          editDescription, editName, editPrice, errorDescription, errorName, errorPrice,
          etDescCount, etNameCount, imgHelper, imgPlan, llAction, llAddPlan, llDeletePlan,
          llEditDescription, llEditName, llEditPrice, llFormFields, llItemDescription, llPlan,
          llPlanName, llPlanPrice, nsvPricePlan, tabLayout, tvItemPrice, tvNessDescription,
          tvNessLogo2, tvNessLogo3, tvNessLogo4, tvNessName, tvNessPrice, tvPlan);
    }
    // getResourceName yields the package:type/entry form. In the btn_previous example it gives
    // "pro360.com.pro_app:id/btn_previous", so the message names the exact layout ID to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it passes straight through both inflate overloads to their
    // callers without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
