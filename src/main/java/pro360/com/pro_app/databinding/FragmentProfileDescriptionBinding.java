/*
 * Binds the fragment_profile_description layout, whose root is a LinearLayout, and exposes the
 * next button, the description EditText, the reference panel, the scroll container and four text
 * views as final fields. Callers either call inflate, which builds the view tree and passes it
 * straight to bind, or call bind themselves on a tree they already have. bind checks the eight
 * children in a set order and throws on the first one it cannot find. Every field of a returned
 * instance therefore points at a live view, and getRoot gives back the LinearLayout those views
 * were found under.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentProfileDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final LinearLayout referencePanel;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView textDesc;

  /**
   * Nothing in this class writes to textDescLength or listens to editDescription. Keeping the two
   * in step falls to the code that holds the binding.
   */
  @NonNull
  public final TextView textDescLength;

  @NonNull
  public final TextView textReference;

  @NonNull
  public final TextView textTitle;

  private FragmentProfileDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull EditText editDescription,
      @NonNull LinearLayout referencePanel, @NonNull ScrollView svContent,
      @NonNull TextView textDesc, @NonNull TextView textDescLength,
      @NonNull TextView textReference, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editDescription = editDescription;
    this.referencePanel = referencePanel;
    this.svContent = svContent;
    this.textDesc = textDesc;
    this.textDescLength = textDescLength;
    this.textReference = textReference;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attach is false here. Attaching
    // happens afterwards through addView when attachToParent is true, and in that case the parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_profile_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run from btn_next through text_title in declaration order, and the first miss wins.
    // For example, if both text_desc and text_title are absent, id still holds R.id.text_desc when
    // the break fires, so text_desc is the name reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.reference_panel;
      LinearLayout referencePanel = ViewBindings.findChildViewById(rootView, id);
      if (referencePanel == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_desc_length;
      TextView textDescLength = ViewBindings.findChildViewById(rootView, id);
      if (textDescLength == null) {
        break missingId;
      }

      id = R.id.text_reference;
      TextView textReference = ViewBindings.findChildViewById(rootView, id);
      if (textReference == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point. A layout with another root type
      // passes all eight lookups and then fails here with ClassCastException.
      return new FragmentProfileDescriptionBinding((LinearLayout) rootView, btnNext,
          editDescription, referencePanel, svContent, textDesc, textDescLength, textReference,
          textTitle);
    }
    // The message carries the resource name, not the raw integer, so a missing reference_panel
    // shows up as id/reference_panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
