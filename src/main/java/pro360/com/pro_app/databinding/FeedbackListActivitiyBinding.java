/*
 * Binds feedback_list_activitiy, whose ConstraintLayout root holds a review filter panel, an
 * average SimpleRatingBar, rating count and review TextViews and an XRecyclerView list. Three
 * children, cl_done, input_chat_bar and toolbar, are included layouts. For these, bind finds the
 * included root View and passes it to the matching nested binding's bind, and the field holds that
 * nested binding rather than the raw view. Lookups run in field order, and the first absent id
 * stops construction with a NullPointerException that names it.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import androidx.viewbinding.ViewBindings;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pro360.com.pro_app.R;

public final class FeedbackListActivitiyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the view found under id cl_done; its inner views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final ConstraintLayout clReviewFilter;

  @NonNull
  public final SimpleRatingBar feedbackAvgRatingBar;

  @NonNull
  public final XRecyclerView feedbackList;

  /**
   * Like clDone and toolbar, this is a binding object, not a View, so it exposes the included
   * layout's views only through InputChatBarBinding's members.
   */
  @NonNull
  public final InputChatBarBinding inputChatBar;

  @NonNull
  public final ToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvRatingCountNumber;

  @NonNull
  public final TextView tvReview;

  private FeedbackListActivitiyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentKeyboardBinding clDone, @NonNull ConstraintLayout clReviewFilter,
      @NonNull SimpleRatingBar feedbackAvgRatingBar, @NonNull XRecyclerView feedbackList,
      @NonNull InputChatBarBinding inputChatBar, @NonNull ToolbarBackBinding toolbar,
      @NonNull TextView tvRatingCountNumber, @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.clDone = clDone;
    this.clReviewFilter = clReviewFilter;
    this.feedbackAvgRatingBar = feedbackAvgRatingBar;
    this.feedbackList = feedbackList;
    this.inputChatBar = inputChatBar;
    this.toolbar = toolbar;
    this.tvRatingCountNumber = tvRatingCountNumber;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackListActivitiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackListActivitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here whatever the caller asked for; the conditional
    // addView below does the attaching, and a null parent with attachToParent true fails there
    // with NullPointerException.
    View root = inflater.inflate(R.layout.feedback_list_activitiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackListActivitiyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_done;
      // Included layouts are looked up as plain View because only the nested binding knows their
      // concrete root type. The next line's bind does its own lookups and may throw for a view
      // missing inside the include, before any later id here is checked.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.cl_review_filter;
      ConstraintLayout clReviewFilter = ViewBindings.findChildViewById(rootView, id);
      if (clReviewFilter == null) {
        break missingId;
      }

      id = R.id.feedback_avg_rating_bar;
      // The generic lookup casts on assignment, so a view with this id that is not a
      // SimpleRatingBar throws ClassCastException rather than the missing-view exception.
      SimpleRatingBar feedbackAvgRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAvgRatingBar == null) {
        break missingId;
      }

      id = R.id.feedback_list;
      XRecyclerView feedbackList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.input_chat_bar;
      View inputChatBar = ViewBindings.findChildViewById(rootView, id);
      if (inputChatBar == null) {
        break missingId;
      }
      InputChatBarBinding binding_inputChatBar = InputChatBarBinding.bind(inputChatBar);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBackBinding binding_toolbar = ToolbarBackBinding.bind(toolbar);

      id = R.id.tv_rating_count_number;
      TextView tvRatingCountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCountNumber == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // All eight children are present at this point; the three included parts are passed as their
      // bindings, and the root must be a ConstraintLayout for the cast to succeed.
      return new FeedbackListActivitiyBinding((ConstraintLayout) rootView, binding_clDone,
          clReviewFilter, feedbackAvgRatingBar, feedbackList, binding_inputChatBar, binding_toolbar,
          tvRatingCountNumber, tvReview);
    }
    // Reached only through a break, so id holds the first lookup that returned null; for example,
    // if toolbar alone were missing, the message would name R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
