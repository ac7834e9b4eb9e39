/*
 * Provides typed access to the fragment_onboard_travel layout's seven named children and its
 * ConstraintLayout root. Inflation and direct wrapping both end in bind, which resolves each child
 * by id beneath the root in alphabetical order. It throws on the first child missing, so callers
 * get either a complete binding or an exception. The binding only holds references and sets no
 * adapter, listener or scroll state on the views.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentOnboardTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout descriptionPanel;

  /**
   * Fetched like the other children. The binding attaches nothing to it, so any adapter must be
   * set by calling code.
   */
  @NonNull
  public final RecyclerView listTravelSelection;

  @NonNull
  public final LinearLayout panelContent;

  /**
   * The ScrollView is a descendant of the root, not the root itself, and getRoot still returns the
   * outer ConstraintLayout.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView textRemoteServiceHint;

  @NonNull
  public final TextView textTitle;

  private FragmentOnboardTravelBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout descriptionPanel, @NonNull RecyclerView listTravelSelection,
      @NonNull LinearLayout panelContent, @NonNull ScrollView svContent,
      @NonNull TextView textRemoteServiceHint, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.descriptionPanel = descriptionPanel;
    this.listTravelSelection = listTravelSelection;
    this.panelContent = panelContent;
    this.svContent = svContent;
    this.textRemoteServiceHint = textRemoteServiceHint;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from the inflater and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentOnboardTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that attaching happens only through the explicit addView
   * below. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentOnboardTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboard_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardTravelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if list_travel_selection is missing, btn_next and description_panel resolve and id
    // keeps R.id.list_travel_selection. The exception then names that entry, and panel_content and
    // later ids are never queried.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.description_panel;
      LinearLayout descriptionPanel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPanel == null) {
        break missingId;
      }

      id = R.id.list_travel_selection;
      RecyclerView listTravelSelection = ViewBindings.findChildViewById(rootView, id);
      if (listTravelSelection == null) {
        break missingId;
      }

      id = R.id.panel_content;
      LinearLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.text_remote_service_hint;
      TextView textRemoteServiceHint = ViewBindings.findChildViewById(rootView, id);
      if (textRemoteServiceHint == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup has passed, so a root that is not a ConstraintLayout
      // raises ClassCastException only once all seven children exist.
      return new FragmentOnboardTravelBinding((ConstraintLayout) rootView, btnNext, descriptionPanel,
          listTravelSelection, panelContent, svContent, textRemoteServiceHint, textTitle);
    }
    // Maps the failing id to its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
