package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * A view binding for the fragment that represent the UI for selecting the budget range of the user.
 */
public final class FragmentOnboardBudgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** A button to use in order to proceed with the Onboard Flow. */
  @NonNull
  public final Button btnNext;

  /** A recycler view to display the list of possible budget options to choose. */
  @NonNull
  public final RecyclerView listBudgetSelection;

  /** A text view showing the title of the screen. */
  @NonNull
  public final TextView textTitle;

  private FragmentOnboardBudgetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull RecyclerView listBudgetSelection, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.listBudgetSelection = listBudgetSelection;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind() gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_onboard_budget, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardBudgetBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.list_budget_selection;
      RecyclerView listBudgetSelection = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listBudgetSelection == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentOnboardBudgetBinding((ConstraintLayout) rootView, btnNext,
          listBudgetSelection, textTitle);
    }
    // id holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
