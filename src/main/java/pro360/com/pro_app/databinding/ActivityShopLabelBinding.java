/*
 * Gives typed access to the views of the activity_shop_label layout. An inflate overload creates
 * the view tree, and bind finds each required id beneath the root, building the binding only when
 * all nine lookups succeed. The toolbar_panel include is wrapped in its own
 * ToolbarCloseBackBinding, and any absent view ends bind with an exception that names its id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import pro360.com.pro_app.R;

public final class ActivityShopLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ChipGroup labelView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llSearchResult;

  /**
   * Holds the nested binding of the toolbar_panel include, not the included view itself.
   */
  @NonNull
  public final ToolbarCloseBackBinding toolbarPanel;

  @NonNull
  public final TextView tvKeywordMessage;

  @NonNull
  public final TextView tvKeywordTitle;

  private ActivityShopLabelBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFinish,
      @NonNull ConstraintLayout clFinish, @NonNull EditText etKeyword,
      @NonNull ChipGroup labelView, @NonNull RecyclerView listView,
      @NonNull LinearLayout llSearchResult, @NonNull ToolbarCloseBackBinding toolbarPanel,
      @NonNull TextView tvKeywordMessage, @NonNull TextView tvKeywordTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.clFinish = clFinish;
    this.etKeyword = etKeyword;
    this.labelView = labelView;
    this.listView = listView;
    this.llSearchResult = llSearchResult;
    this.toolbarPanel = toolbarPanel;
    this.tvKeywordMessage = tvKeywordMessage;
    this.tvKeywordTitle = tvKeywordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so root stays the layout's own top
    // view. parent only supplies layout params, and it must be non-null when attaching is
    // requested, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_shop_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopLabelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in the order below. If both et_keyword and list_view were absent, the break at
    // et_keyword leaves id on that id, so list_view is never reported.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.cl_finish;
      ConstraintLayout clFinish = ViewBindings.findChildViewById(rootView, id);
      if (clFinish == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.label_view;
      ChipGroup labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // Any view missing inside the toolbar include is checked by ToolbarCloseBackBinding.bind at
      // this point, before tv_keyword_message and tv_keyword_title are looked up.
      ToolbarCloseBackBinding binding_toolbarPanel = ToolbarCloseBackBinding.bind(toolbarPanel);

      id = R.id.tv_keyword_message;
      TextView tvKeywordMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordMessage == null) {
        break missingId;
      }

      id = R.id.tv_keyword_title;
      TextView tvKeywordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a different top view type fails here
      // with a ClassCastException instead of the missing-id message.
      return new ActivityShopLabelBinding((ConstraintLayout) rootView, btnFinish, clFinish,
          etKeyword, labelView, listView, llSearchResult, binding_toolbarPanel, tvKeywordMessage,
          tvKeywordTitle);
    }
    // Reached only through a break. The resource name of id, not its number, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
