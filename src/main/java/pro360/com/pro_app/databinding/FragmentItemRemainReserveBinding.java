/*
 * Binds the views of R.layout.fragment_item_remain_reserve to typed fields. Its 16 public fields
 * share names, types and R.id constants with 16 fields of FragmentItemPublishBinding, so code that
 * uses those fields reads the matching views in either layout. inflate builds the tree and
 * forwards it to bind. bind checks each required ID in order and either returns a fully populated
 * binding or throws on the first absent one.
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

import pro360.com.pro_app.R;

/**
 * Holds references only; every field is final and assigned once, so a binding stays tied to the
 * single tree it was built from.
 */
public final class FragmentItemRemainReserveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final ConstraintLayout clNotiBar;

  @NonNull
  public final ConstraintLayout clRemain;

  @NonNull
  public final ConstraintLayout clReserve;

  @NonNull
  public final EditText etRemainCount;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgProductLimitHint;

  @NonNull
  public final ImageView imgReserveQuestion;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ConstraintLayout llAction;

  @NonNull
  public final LinearLayout llRemainCount;

  @NonNull
  public final SwitchCompat sbRemain;

  @NonNull
  public final SwitchCompat sbReserve;

  @NonNull
  public final TextView tvRemainTitle;

  @NonNull
  public final TextView tvReserveDesc;

  @NonNull
  public final TextView tvReserveTitle;

  /**
   * Private, so the only source of instances is bind, which calls it after all 16 lookups have
   * returned non-null.
   */
  private FragmentItemRemainReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNextStep, @NonNull ConstraintLayout clNotiBar,
      @NonNull ConstraintLayout clRemain, @NonNull ConstraintLayout clReserve,
      @NonNull EditText etRemainCount, @NonNull ImageView imgClose,
      @NonNull ImageView imgProductLimitHint, @NonNull ImageView imgReserveQuestion,
      @NonNull ImageView imgTitle, @NonNull ConstraintLayout llAction,
      @NonNull LinearLayout llRemainCount, @NonNull SwitchCompat sbRemain,
      @NonNull SwitchCompat sbReserve, @NonNull TextView tvRemainTitle,
      @NonNull TextView tvReserveDesc, @NonNull TextView tvReserveTitle) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.clNotiBar = clNotiBar;
    this.clRemain = clRemain;
    this.clReserve = clReserve;
    this.etRemainCount = etRemainCount;
    this.imgClose = imgClose;
    this.imgProductLimitHint = imgProductLimitHint;
    this.imgReserveQuestion = imgReserveQuestion;
    this.imgTitle = imgTitle;
    this.llAction = llAction;
    this.llRemainCount = llRemainCount;
    this.sbRemain = sbRemain;
    this.sbReserve = sbReserve;
    this.tvRemainTitle = tvRemainTitle;
    this.tvReserveDesc = tvReserveDesc;
    this.tvReserveTitle = tvReserveTitle;
  }

  /**
   * Returns the ConstraintLayout passed to bind, typed as such so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the detached root goes.
   */
  @NonNull
  public static FragmentItemRemainReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentItemRemainReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_item_remain_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all 16 IDs. Any absent ID throws, and a root of
   * another class fails at the cast below.
   */
  @NonNull
  public static FragmentItemRemainReserveBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break leaves it on the missing one. Example: with cl_remain
    // present and cl_reserve absent, id ends as R.id.cl_reserve, the 12 later lookups are skipped,
    // and the message names cl_reserve.
    missingId: {
      id = R.id.btn_next_step;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.cl_noti_bar;
      ConstraintLayout clNotiBar = ViewBindings.findChildViewById(rootView, id);
      if (clNotiBar == null) {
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

      // Reached only after every lookup succeeded, so all arguments are non-null here.
      return new FragmentItemRemainReserveBinding((ConstraintLayout) rootView, btnNextStep,
          clNotiBar, clRemain, clReserve, etRemainCount, imgClose, imgProductLimitHint,
          imgReserveQuestion, imgTitle, llAction, llRemainCount, sbRemain, sbReserve, tvRemainTitle,
          tvReserveDesc, tvReserveTitle);
    }
    // Converts the numeric ID into its resource name, so the exception says which view is missing
    // rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
