/*
 * Binds the fragment_review_consumers layout to typed fields: a ConstraintLayout root plus
 * eighteen child views, including images, text views, relative layouts, a progress bar, a
 * RecyclerView and a NestedScrollView. Callers get an instance either from inflate, which inflates
 * the layout, optionally attaches it and then delegates to bind, or from bind directly on a view
 * that is already inflated. bind resolves every required id in a fixed order and either returns a
 * fully populated binding or throws, so no returned instance has a null field.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * A view binding class for fragment_review_consumers.xml
 */
public final class FragmentReviewConsumersBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to ConstraintLayout; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor and is non-null for any
   * instance that bind returns.
   */
  public final ImageView imgFeeInfo;

  public final ImageView imgRecommendation;

  public final ImageView imgRequestor;

  public final ImageView imgTime;

  public final ProgressBar pbRecommendation;

  public final RelativeLayout rlComment;

  public final RelativeLayout rlDate;

  public final RelativeLayout rlProfile;

  public final RelativeLayout rlRatingList;

  public final RecyclerView rvRatingLists;

  public final NestedScrollView scrollView;

  public final TextView tvContactTime;

  public final TextView tvRatingText;

  public final TextView tvRecommendation;

  public final TextView tvRequestorCreateTime;

  public final TextView tvRequestorName;

  public final TextView tvRequire;

  public final TextView tvText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores references and does no lookups.
   */
  private FragmentReviewConsumersBinding(ConstraintLayout rootView, ImageView imgFeeInfo,
      ImageView imgRecommendation, ImageView imgRequestor, ImageView imgTime,
      ProgressBar pbRecommendation, RelativeLayout rlComment, RelativeLayout rlDate,
      RelativeLayout rlProfile, RelativeLayout rlRatingList, RecyclerView rvRatingLists,
      NestedScrollView scrollView, TextView tvContactTime, TextView tvRatingText,
      TextView tvRecommendation, TextView tvRequestorCreateTime, TextView tvRequestorName,
      TextView tvRequire, TextView tvText) {
    this.rootView = rootView;
    this.imgFeeInfo = imgFeeInfo;
    this.imgRecommendation = imgRecommendation;
    this.imgRequestor = imgRequestor;
    this.imgTime = imgTime;
    this.pbRecommendation = pbRecommendation;
    this.rlComment = rlComment;
    this.rlDate = rlDate;
    this.rlProfile = rlProfile;
    this.rlRatingList = rlRatingList;
    this.rvRatingLists = rvRatingLists;
    this.scrollView = scrollView;
    this.tvContactTime = tvContactTime;
    this.tvRatingText = tvRatingText;
    this.tvRecommendation = tvRecommendation;
    this.tvRequestorCreateTime = tvRequestorCreateTime;
    this.tvRequestorName = tvRequestorName;
    this.tvRequire = tvRequire;
    this.tvText = tvText;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes get no LayoutParams from a parent, and the
   * view is attached nowhere.
   */
  @NonNull
  public static FragmentReviewConsumersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentReviewConsumersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when the caller asks for it, so inflate returns the
    // layout root rather than parent. LayoutParams are still built from parent, and bind looks up
    // ids on the right view.
    View root = inflater.inflate(R.layout.fragment_review_consumers, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, which already supplied its LayoutParams during
      // inflation.
      parent.addView(root);
    }
    // If a view is missing, bind throws here, even if the root was already added to parent above.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. If it is not, the cast at construction throws
   * ClassCastException, but only after all eighteen lookups have succeeded.
   */
  @NonNull
  public static FragmentReviewConsumersBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    // id is updated before each lookup, so on leaving the block it names exactly the view that
    // failed. For example, if img_fee_info and img_recommendation resolve but img_requestor does
    // not, id holds R.id.img_requestor and the remaining fifteen lookups are skipped.
    missingId: {
      id = R.id.img_fee_info;
      ImageView imgFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgFeeInfo == null) {
        break missingId;
      }

      id = R.id.img_recommendation;
      ImageView imgRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendation == null) {
        break missingId;
      }

      id = R.id.img_requestor;
      ImageView imgRequestor = ViewBindings.findChildViewById(rootView, id);
      if (imgRequestor == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.pb_recommendation;
      ProgressBar pbRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (pbRecommendation == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rl_rating_list;
      RelativeLayout rlRatingList = ViewBindings.findChildViewById(rootView, id);
      if (rlRatingList == null) {
        break missingId;
      }

      id = R.id.rv_rating_lists;
      RecyclerView rvRatingLists = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingLists == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_contact_time;
      TextView tvContactTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTime == null) {
        break missingId;
      }

      id = R.id.tv_rating_text;
      TextView tvRatingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingText == null) {
        break missingId;
      }

      id = R.id.tv_recommendation;
      TextView tvRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_requestor_create_time;
      TextView tvRequestorCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestorCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_requestor_name;
      TextView tvRequestorName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestorName == null) {
        break missingId;
      }

      id = R.id.tv_require;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views; the cast assumes the
      // layout's root element is a ConstraintLayout.
      return new FragmentReviewConsumersBinding((ConstraintLayout) rootView, imgFeeInfo,
          imgRecommendation, imgRequestor, imgTime, pbRecommendation, rlComment, rlDate, rlProfile,
          rlRatingList, rvRatingLists, scrollView, tvContactTime, tvRatingText, tvRecommendation,
          tvRequestorCreateTime, tvRequestorName, tvRequire, tvText);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:id/entry
    // name, such as one ending in id/img_requestor, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
