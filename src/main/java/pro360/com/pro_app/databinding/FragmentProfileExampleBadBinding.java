/*
 * Binds fragment_profile_example_bad, a ConstraintLayout that holds a description panel, two text
 * views and an included sub-layout. The sub-layout is not kept as a plain View. bind finds its
 * container by id and passes it to ViewProfileIntroExampleBadBinding.bind, then stores the
 * resulting nested binding in layoutExample, and callers reach the inner views through that
 * object. Inflation and the throw-on-missing path otherwise follow the same single route through
 * bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentProfileExampleBadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout descriptionPanel;

  /**
   * Holds a nested binding, not a view. It is built from the view found under R.id.layout_example,
   * and the inner views are reached through that binding's own fields.
   */
  @NonNull
  public final ViewProfileIntroExampleBadBinding layoutExample;

  @NonNull
  public final TextView textExample;

  @NonNull
  public final TextView textTitle;

  private FragmentProfileExampleBadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout descriptionPanel,
      @NonNull ViewProfileIntroExampleBadBinding layoutExample, @NonNull TextView textExample,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.descriptionPanel = descriptionPanel;
    this.layoutExample = layoutExample;
    this.textExample = textExample;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileExampleBadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileExampleBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater only borrows the parent's layout params. The optional
    // addView below does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_example_bad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileExampleBadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.description_panel;
      LinearLayout descriptionPanel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPanel == null) {
        break missingId;
      }

      id = R.id.layout_example;
      // Fetched as a plain View because only the nested binding consumes it. The null check here
      // covers the container itself; checking the views inside it is left to the nested class.
      View layoutExample = ViewBindings.findChildViewById(rootView, id);
      if (layoutExample == null) {
        break missingId;
      }
      // The nested bind runs before text_example and text_title are looked up. If it throws, that
      // exception surfaces ahead of any miss further down this list.
      ViewProfileIntroExampleBadBinding binding_layoutExample = ViewProfileIntroExampleBadBinding.bind(layoutExample);

      id = R.id.text_example;
      TextView textExample = ViewBindings.findChildViewById(rootView, id);
      if (textExample == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast happens after every lookup, so a non-ConstraintLayout root fails with
      // ClassCastException rather than the missing-view error.
      return new FragmentProfileExampleBadBinding((ConstraintLayout) rootView, descriptionPanel,
          binding_layoutExample, textExample, textTitle);
    }
    // Turns the last id tried into its resource name for the message, for example id/text_example
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
