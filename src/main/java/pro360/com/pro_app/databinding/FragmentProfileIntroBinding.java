/*
 * Binds fragment_profile_intro, a ConstraintLayout root holding a next button, an intro image, a
 * scroll container and title and description texts. inflate and bind are the only ways to obtain
 * an instance because the constructor is private. inflate creates the tree and forwards it to
 * bind. bind resolves all five children by id in order and throws on the first one missing, so
 * callers never see a half-filled binding.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentProfileIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imageIntro;

  /**
   * svContent is held as a ScrollView. The view with id sv_content must be a ScrollView or
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private FragmentProfileIntroBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView imageIntro, @NonNull ScrollView svContent, @NonNull TextView textDesc,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imageIntro = imageIntro;
    this.svContent = svContent;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to supply layout params while attach is false. addView below attaches
    // only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order is btn_next, image_intro, sv_content, text_desc, text_title. For example, if only
    // text_title is absent, four lookups succeed and the message names text_title.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.image_intro;
      ImageView imageIntro = ViewBindings.findChildViewById(rootView, id);
      if (imageIntro == null) {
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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type fails with ClassCastException rather
      // than the missing-view error.
      return new FragmentProfileIntroBinding((ConstraintLayout) rootView, btnNext, imageIntro,
          svContent, textDesc, textTitle);
    }
    // Converts the id where the lookups stopped into a resource name such as id/sv_content for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
