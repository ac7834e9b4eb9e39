/*
 * Binds the item_budget_auto_quote_steps layout, a FrameLayout root with a title and a subtitle
 * text view, to typed fields. inflate creates the views and passes the root to bind. bind looks up
 * each child in a fixed order and stops at the first one that is absent. Only when both are found
 * does it return a binding; otherwise it throws.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemBudgetAutoQuoteStepsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private ItemBudgetAutoQuoteStepsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetAutoQuoteStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetAutoQuoteStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent can still supply layout params. It is attached
    // by the explicit addView below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_budget_auto_quote_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetAutoQuoteStepsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The subtitle is looked up before the title. If both are absent, the error therefore names
      // txt_subtitle, because the break happens before id is set to the title's ID.
      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemBudgetAutoQuoteStepsBinding((FrameLayout) rootView, txtSubtitle, txtTitle);
    }
    // id holds whichever lookup failed last, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
