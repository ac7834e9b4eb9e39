/*
 * Binds fragment_main_profiles_panel_rating, a LinearLayout panel that shows a rating: a
 * SimpleRatingBar, TextViews for the rating number, count and title, a view-more TextView, a
 * feedback hint panel and two RecyclerViews, one for feedback entries and one for star bars. There
 * are no included layouts, so bind only does eight direct lookups and one root cast. Every path,
 * through either inflate overload or bind on an existing view, yields an object whose fields are
 * all non-null, or else throws before any object exists.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPanelRatingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower LinearLayout type rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackBtnViewMore;

  @NonNull
  public final SimpleRatingBar ratingBarRating;

  /**
   * ratingListFeedback and ratingListStarsBar are separate RecyclerViews; each needs its own
   * adapter and layout manager, and neither is configured by this binding.
   */
  @NonNull
  public final RecyclerView ratingListFeedback;

  @NonNull
  public final RecyclerView ratingListStarsBar;

  @NonNull
  public final LinearLayout ratingPanelFeedbackHint;

  @NonNull
  public final TextView ratingTxtCountNumber;

  @NonNull
  public final TextView ratingTxtRatingNumber;

  @NonNull
  public final TextView ratingTxtRatingTitle;

  private FragmentMainProfilesPanelRatingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackBtnViewMore, @NonNull SimpleRatingBar ratingBarRating,
      @NonNull RecyclerView ratingListFeedback, @NonNull RecyclerView ratingListStarsBar,
      @NonNull LinearLayout ratingPanelFeedbackHint, @NonNull TextView ratingTxtCountNumber,
      @NonNull TextView ratingTxtRatingNumber, @NonNull TextView ratingTxtRatingTitle) {
    this.rootView = rootView;
    this.feedbackBtnViewMore = feedbackBtnViewMore;
    this.ratingBarRating = ratingBarRating;
    this.ratingListFeedback = ratingListFeedback;
    this.ratingListStarsBar = ratingListStarsBar;
    this.ratingPanelFeedbackHint = ratingPanelFeedbackHint;
    this.ratingTxtCountNumber = ratingTxtCountNumber;
    this.ratingTxtRatingNumber = ratingTxtRatingNumber;
    this.ratingTxtRatingTitle = ratingTxtRatingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView lets parent's layout params
    // apply in both cases, while keeping the attach under this method's control; a null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelRatingBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, a layout missing rating_txt_count_number and
    // rating_txt_rating_title would be reported as rating_txt_count_number, the earlier of the two
    // in this order.
    missingId: {
      id = R.id.feedback_btn_view_more;
      TextView feedbackBtnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtnViewMore == null) {
        break missingId;
      }

      id = R.id.rating_bar_rating;
      // The generic lookup casts on assignment, so a view with this id that is not a
      // SimpleRatingBar throws ClassCastException rather than the missing-view exception.
      SimpleRatingBar ratingBarRating = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarRating == null) {
        break missingId;
      }

      id = R.id.rating_list_feedback;
      RecyclerView ratingListFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ratingListFeedback == null) {
        break missingId;
      }

      id = R.id.rating_list_stars_bar;
      RecyclerView ratingListStarsBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingListStarsBar == null) {
        break missingId;
      }

      id = R.id.rating_panel_feedback_hint;
      LinearLayout ratingPanelFeedbackHint = ViewBindings.findChildViewById(rootView, id);
      if (ratingPanelFeedbackHint == null) {
        break missingId;
      }

      id = R.id.rating_txt_count_number;
      TextView ratingTxtCountNumber = ViewBindings.findChildViewById(rootView, id);
      if (ratingTxtCountNumber == null) {
        break missingId;
      }

      id = R.id.rating_txt_rating_number;
      TextView ratingTxtRatingNumber = ViewBindings.findChildViewById(rootView, id);
      if (ratingTxtRatingNumber == null) {
        break missingId;
      }

      id = R.id.rating_txt_rating_title;
      TextView ratingTxtRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTxtRatingTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout, matching
      // the type getRoot declares.
      return new FragmentMainProfilesPanelRatingBinding((LinearLayout) rootView,
          feedbackBtnViewMore, ratingBarRating, ratingListFeedback, ratingListStarsBar,
          ratingPanelFeedbackHint, ratingTxtCountNumber, ratingTxtRatingNumber,
          ratingTxtRatingTitle);
    }
    // Only a break reaches here, and the local missingId here is a String distinct from the block
    // label, because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
