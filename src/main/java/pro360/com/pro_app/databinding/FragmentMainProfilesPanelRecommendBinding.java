/*
 * Wraps the recommend panel layout so callers reach its views through typed final fields instead
 * of repeated lookups. Both inflate methods build the view tree from
 * fragment_main_profiles_panel_recommend and pass it to bind; bind can also be called on a tree
 * inflated elsewhere. bind looks up each required child by ID and hands them all to the private
 * constructor. The object holds nothing but these view references, all fixed at construction.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPanelRecommendBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same object as panelRecommend, because bind passes
   * the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout panelRecommend;

  @NonNull
  public final LinearLayout panelRecommendEmptyPanel;

  @NonNull
  public final ConstraintLayout recommendBtnInvite;

  @NonNull
  public final TextView recommendBtnShare;

  @NonNull
  public final TextView recommendBtnViewMore;

  @NonNull
  public final RecyclerView recommendListFeedback;

  @NonNull
  public final TextView tvInvite;

  private FragmentMainProfilesPanelRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelRecommend,
      @NonNull LinearLayout panelRecommendEmptyPanel,
      @NonNull ConstraintLayout recommendBtnInvite, @NonNull TextView recommendBtnShare,
      @NonNull TextView recommendBtnViewMore, @NonNull RecyclerView recommendListFeedback,
      @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.panelRecommend = panelRecommend;
    this.panelRecommendEmptyPanel = panelRecommendEmptyPanel;
    this.recommendBtnInvite = recommendBtnInvite;
    this.recommendBtnShare = recommendBtnShare;
    this.recommendBtnViewMore = recommendBtnViewMore;
    this.recommendListFeedback = recommendListFeedback;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent's layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater can still use parent to build layout params,
    // while the flag below decides attachment; if attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // sought, so only the first missing view in this order is reported; for example, if both
    // recommend_btn_share and tv_invite are absent, the message names recommend_btn_share.
    missingId: {
      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException before any child is checked.
      ConstraintLayout panelRecommend = (ConstraintLayout) rootView;

      id = R.id.panel_recommend_empty_panel;
      LinearLayout panelRecommendEmptyPanel = ViewBindings.findChildViewById(rootView, id);
      if (panelRecommendEmptyPanel == null) {
        break missingId;
      }

      id = R.id.recommend_btn_invite;
      ConstraintLayout recommendBtnInvite = ViewBindings.findChildViewById(rootView, id);
      if (recommendBtnInvite == null) {
        break missingId;
      }

      id = R.id.recommend_btn_share;
      TextView recommendBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (recommendBtnShare == null) {
        break missingId;
      }

      id = R.id.recommend_btn_view_more;
      TextView recommendBtnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (recommendBtnViewMore == null) {
        break missingId;
      }

      id = R.id.recommend_list_feedback;
      RecyclerView recommendListFeedback = ViewBindings.findChildViewById(rootView, id);
      if (recommendListFeedback == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      return new FragmentMainProfilesPanelRecommendBinding((ConstraintLayout) rootView, panelRecommend,
          panelRecommendEmptyPanel, recommendBtnInvite, recommendBtnShare, recommendBtnViewMore,
          recommendListFeedback, tvInvite);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
