/*
 * Binds fragment_profile_example, which holds a bad-example and a good-example sub-layout
 * alongside a description panel, a scroll view and a title under one ConstraintLayout root. Each
 * sub-layout is found by id and wrapped by its own binding class, so this binding owns two nested
 * bindings. The root is stored twice: the private rootView_ backs getRoot, and the public rootView
 * field receives the same object. Construction goes only through bind, which throws on the first
 * missing child.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentProfileExampleBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this field apart from the public rootView. bind passes one
   * object for both, so binding.rootView and binding.getRoot() refer to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout descriptionPanel;

  @NonNull
  public final ViewProfileIntroExampleBadBinding exampleBad;

  @NonNull
  public final ViewProfileIntroExampleGoodBinding exampleGood;

  /**
   * Filled with the root layout itself, not found by id. It is an alias of getRoot() that callers
   * can use directly.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textTitle;

  private FragmentProfileExampleBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout descriptionPanel, @NonNull ViewProfileIntroExampleBadBinding exampleBad,
      @NonNull ViewProfileIntroExampleGoodBinding exampleGood,
      @NonNull ConstraintLayout rootView, @NonNull ScrollView scrollView,
      @NonNull TextView textTitle) {
    this.rootView_ = rootView_;
    this.descriptionPanel = descriptionPanel;
    this.exampleBad = exampleBad;
    this.exampleGood = exampleGood;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentProfileExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileExampleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.description_panel;
      LinearLayout descriptionPanel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPanel == null) {
        break missingId;
      }

      id = R.id.example_bad;
      View exampleBad = ViewBindings.findChildViewById(rootView, id);
      if (exampleBad == null) {
        break missingId;
      }
      // The bad-example container is bound as soon as it is found. If that nested bind throws, the
      // lookups for example_good and the later views never run.
      ViewProfileIntroExampleBadBinding binding_exampleBad = ViewProfileIntroExampleBadBinding.bind(exampleBad);

      id = R.id.example_good;
      View exampleGood = ViewBindings.findChildViewById(rootView, id);
      if (exampleGood == null) {
        break missingId;
      }
      // Same pattern for the good example. Its nested bind runs before scroll_view and text_title
      // are checked.
      ViewProfileIntroExampleGoodBinding binding_exampleGood = ViewProfileIntroExampleGoodBinding.bind(exampleGood);

      // The root is cast here, in the middle of the lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException after both nested bindings were built but before
      // scroll_view is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView_ is passed twice, once for the getRoot backing field and once for the public
      // rootView field.
      return new FragmentProfileExampleBinding(rootView_, descriptionPanel,
          binding_exampleBad, binding_exampleGood, rootView_, scrollView, textTitle);
    }
    // The message names the last id tried. A missing scroll_view, for example, reports
    // id/scroll_view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
