package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pro360.com.pro_app.R;

public final class FeedbackListActivitiyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final ConstraintLayout clReviewFilter;

  @NonNull
  public final XRecyclerView feedbackList;

  @NonNull
  public final InputChatBarBinding inputChatBar;

  @NonNull
  public final ToolbarBackBinding toolbar;

  private FeedbackListActivitiyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentKeyboardBinding clDone, @NonNull ConstraintLayout clReviewFilter,
      @NonNull XRecyclerView feedbackList, @NonNull InputChatBarBinding inputChatBar,
      @NonNull ToolbarBackBinding toolbar) {
    this.rootView = rootView;
    this.clDone = clDone;
    this.clReviewFilter = clReviewFilter;
    this.feedbackList = feedbackList;
    this.inputChatBar = inputChatBar;
    this.toolbar = toolbar;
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

      return new FeedbackListActivitiyBinding((ConstraintLayout) rootView, binding_clDone,
          clReviewFilter, feedbackList, binding_inputChatBar, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
