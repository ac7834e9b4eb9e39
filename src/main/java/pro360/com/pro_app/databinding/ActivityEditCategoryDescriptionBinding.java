/*
 * Gives typed access to the views of the activity_edit_category_description layout. inflate
 * creates the tree, and bind checks for each required child in a fixed order and returns a binding
 * holding all of them. The cl_done and toolbar children are wrapped in their own binding classes
 * rather than exposed as plain views, so their inner widgets are reached through those nested
 * objects. Unlike bindings that also expose the root as a named field, this one offers the root
 * only through getRoot.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * All fields are assigned once in the private constructor, so a binding cannot be rebound to
 * another tree.
 */
public final class ActivityEditCategoryDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * A nested binding: the cl_done view is passed to ComponentKeyboardBinding.bind, which has its
   * own required children.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final ImageButton imbTutorial;

  @NonNull
  public final ConstraintLayout panelServiceDescriptionTraining;

  @NonNull
  public final ProgressBar progressBarNext;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textBusinessIntro;

  @NonNull
  public final TextView textBusinessName;

  @NonNull
  public final TextView textTitle;

  /**
   * Named toolbar but typed as a nested binding, so Toolbar-specific calls go through its members
   * rather than this field directly.
   */
  @NonNull
  public final ToolbarEditCategoryBinding toolbar;

  private ActivityEditCategoryDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ComponentKeyboardBinding clDone,
      @NonNull EditText editDescription, @NonNull ImageButton imbTutorial,
      @NonNull ConstraintLayout panelServiceDescriptionTraining,
      @NonNull ProgressBar progressBarNext, @NonNull ScrollView scrollView,
      @NonNull TextView textBusinessIntro, @NonNull TextView textBusinessName,
      @NonNull TextView textTitle, @NonNull ToolbarEditCategoryBinding toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clDone = clDone;
    this.editDescription = editDescription;
    this.imbTutorial = imbTutorial;
    this.panelServiceDescriptionTraining = panelServiceDescriptionTraining;
    this.progressBarNext = progressBarNext;
    this.scrollView = scrollView;
    this.textBusinessIntro = textBusinessIntro;
    this.textBusinessName = textBusinessName;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCategoryDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCategoryDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_category_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCategoryDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and the first null breaks out. For example, if btn_next
    // exists but cl_done does not, id holds R.id.cl_done at the break, and the remaining views are
    // never examined.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_done;
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so a nested binding failure surfaces before
      // edit_description is even looked up.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.imb_tutorial;
      ImageButton imbTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imbTutorial == null) {
        break missingId;
      }

      id = R.id.panel_service_description_training;
      ConstraintLayout panelServiceDescriptionTraining = ViewBindings.findChildViewById(rootView, id);
      if (panelServiceDescriptionTraining == null) {
        break missingId;
      }

      id = R.id.progress_bar_next;
      ProgressBar progressBarNext = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNext == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_business_intro;
      TextView textBusinessIntro = ViewBindings.findChildViewById(rootView, id);
      if (textBusinessIntro == null) {
        break missingId;
      }

      id = R.id.text_business_name;
      TextView textBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (textBusinessName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only the nested binding, not this reference, is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarEditCategoryBinding binding_toolbar = ToolbarEditCategoryBinding.bind(toolbar);

      // The root cast here is the only type check on rootView, so a root that is not a
      // ConstraintLayout fails only after all child lookups have succeeded.
      return new ActivityEditCategoryDescriptionBinding((ConstraintLayout) rootView, btnNext,
          binding_clDone, editDescription, imbTutorial, panelServiceDescriptionTraining,
          progressBarNext, scrollView, textBusinessIntro, textBusinessName, textTitle,
          binding_toolbar);
    }
    // id still holds the ID from the last attempted lookup, which is exactly the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
