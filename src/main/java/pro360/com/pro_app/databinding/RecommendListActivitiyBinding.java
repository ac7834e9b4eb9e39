/*
 * Holds typed references to the five child views of the recommend_list_activitiy layout under a
 * ConstraintLayout root, among them an XRecyclerView from the jcodecraeer library and an AppCompat
 * Toolbar. The inflate overloads inflate the layout, optionally attach it, and pass the root to
 * bind. bind finds each child by id in order and throws on the first one missing, so a returned
 * binding has no null fields.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pro360.com.pro_app.R;

public final class RecommendListActivitiyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final XRecyclerView feedbackList;

  @NonNull
  public final ImageView recommendBtnInvite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  private RecommendListActivitiyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull XRecyclerView feedbackList,
      @NonNull ImageView recommendBtnInvite, @NonNull Toolbar toolbar,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.feedbackList = feedbackList;
    this.recommendBtnInvite = recommendBtnInvite;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendListActivitiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendListActivitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the view when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recommend_list_activitiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendListActivitiyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, the exception names the first view in
    // this order that was not found.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.feedback_list;
      // The result is cast to XRecyclerView on assignment; a view of another class under
      // feedback_list throws ClassCastException rather than the missing-id error.
      XRecyclerView feedbackList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.recommend_btn_invite;
      ImageView recommendBtnInvite = ViewBindings.findChildViewById(rootView, id);
      if (recommendBtnInvite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the root cast to ConstraintLayout happens here,
      // last.
      return new RecommendListActivitiyBinding((ConstraintLayout) rootView, btnBack, feedbackList,
          recommendBtnInvite, toolbar, txtToolbarTitle);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
