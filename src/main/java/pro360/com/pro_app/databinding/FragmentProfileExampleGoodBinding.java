/*
 * Binds fragment_profile_example_good, a ConstraintLayout holding a description panel, an example
 * text, a title and an included good-example sub-layout. The sub-layout's container is found by id
 * and handed to ViewProfileIntroExampleGoodBinding.bind, and the resulting nested binding is kept
 * in layoutExample. Both inflate overloads build the tree and delegate to bind. bind either
 * returns a fully populated instance or throws naming the first view it could not find.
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

public final class FragmentProfileExampleGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout descriptionPanel;

  /**
   * A nested binding built from the view under R.id.layout_example. Its inner views are read
   * through its fields rather than through this class.
   */
  @NonNull
  public final ViewProfileIntroExampleGoodBinding layoutExample;

  @NonNull
  public final TextView textExample;

  @NonNull
  public final TextView textTitle;

  private FragmentProfileExampleGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout descriptionPanel,
      @NonNull ViewProfileIntroExampleGoodBinding layoutExample, @NonNull TextView textExample,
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
  public static FragmentProfileExampleGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileExampleGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is done explicitly below, so a true
    // attachToParent with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.fragment_profile_example_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileExampleGoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.description_panel;
      LinearLayout descriptionPanel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPanel == null) {
        break missingId;
      }

      id = R.id.layout_example;
      // Kept as an untyped View because it is only passed on to the nested bind. This null check
      // covers the container alone.
      View layoutExample = ViewBindings.findChildViewById(rootView, id);
      if (layoutExample == null) {
        break missingId;
      }
      // The nested bind runs before text_example and text_title are looked up, so any exception it
      // raises comes first.
      ViewProfileIntroExampleGoodBinding binding_layoutExample = ViewProfileIntroExampleGoodBinding.bind(layoutExample);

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

      // The cast follows every lookup, so a root of another type ends in ClassCastException once
      // all views were found.
      return new FragmentProfileExampleGoodBinding((ConstraintLayout) rootView, descriptionPanel,
          binding_layoutExample, textExample, textTitle);
    }
    // The thrown message gives the resource name of the id that failed, for example
    // id/description_panel if the panel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
