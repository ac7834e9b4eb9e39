/*
 * Binds fragment_profile_logo, a ConstraintLayout with a btn_logo element, a next button and two
 * images. inflate turns that layout into a view tree and hands it to bind. bind finds each of the
 * four children by id and returns an instance only when all exist. Otherwise it throws with the
 * first missing view's resource name.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentProfileLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnLogo is typed as TextView, not Button, so only TextView members are reachable through it
   * without a cast.
   */
  @NonNull
  public final TextView btnLogo;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imageLogo;

  private FragmentProfileLogoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogo,
      @NonNull Button btnNext, @NonNull ImageView imageEdit, @NonNull ImageView imageLogo) {
    this.rootView = rootView;
    this.btnLogo = btnLogo;
    this.btnNext = btnNext;
    this.imageEdit = imageEdit;
    this.imageLogo = imageLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The explicit addView that follows attaches when
    // asked, and a null parent with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.fragment_profile_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLogoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The four lookups run btn_logo, btn_next, image_edit, image_logo. If image_edit is missing,
    // id stays at R.id.image_edit and image_logo is never looked up.
    missingId: {
      id = R.id.btn_logo;
      TextView btnLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnLogo == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a non-ConstraintLayout root ends in
      // ClassCastException.
      return new FragmentProfileLogoBinding((ConstraintLayout) rootView, btnLogo, btnNext,
          imageEdit, imageLogo);
    }
    // The message uses the resource name rather than the integer id, for example id/btn_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
