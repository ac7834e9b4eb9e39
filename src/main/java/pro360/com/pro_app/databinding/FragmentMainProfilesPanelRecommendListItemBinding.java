/*
 * Binds the recommendation list item layout, giving typed access to its date, feedback and user
 * text views alongside the root. The inflate methods build the tree from
 * fragment_main_profiles_panel_recommend_list_item and then call bind, which checks every required
 * child before it constructs the holder.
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
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPanelRecommendListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout panelRecommend;

  @NonNull
  public final TextView recommendTxtDate;

  @NonNull
  public final TextView recommendTxtFeedback;

  @NonNull
  public final TextView recommendTxtUser;

  private FragmentMainProfilesPanelRecommendListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelRecommend, @NonNull TextView recommendTxtDate,
      @NonNull TextView recommendTxtFeedback, @NonNull TextView recommendTxtUser) {
    this.rootView = rootView;
    this.panelRecommend = panelRecommend;
    this.recommendTxtDate = recommendTxtDate;
    this.recommendTxtFeedback = recommendTxtFeedback;
    this.recommendTxtUser = recommendTxtUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelRecommendListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelRecommendListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching; the root is attached below only when requested,
    // and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_recommend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelRecommendListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run date, then feedback, then user; the first one not found leaves the block
    // with its ID in id, and the code after the block turns that ID into the exception.
    missingId: {
      // panelRecommend is the root itself, cast here and again as rootView in the constructor
      // call, so both fields point to the same ConstraintLayout.
      ConstraintLayout panelRecommend = (ConstraintLayout) rootView;

      id = R.id.recommend_txt_date;
      TextView recommendTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (recommendTxtDate == null) {
        break missingId;
      }

      id = R.id.recommend_txt_feedback;
      TextView recommendTxtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (recommendTxtFeedback == null) {
        break missingId;
      }

      id = R.id.recommend_txt_user;
      TextView recommendTxtUser = ViewBindings.findChildViewById(rootView, id);
      if (recommendTxtUser == null) {
        break missingId;
      }

      return new FragmentMainProfilesPanelRecommendListItemBinding((ConstraintLayout) rootView,
          panelRecommend, recommendTxtDate, recommendTxtFeedback, recommendTxtUser);
    }
    // getResourceName returns the package-qualified name, so the message shows a form like
    // package:id/recommend_txt_user rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
