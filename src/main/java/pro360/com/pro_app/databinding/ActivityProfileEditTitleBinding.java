/*
 * Binds the activity_profile_edit_title layout to typed fields, so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and hands the root to bind. bind
 * finds each required child by id and wraps the included cl_done view in its own
 * ComponentKeyboardBinding before it runs the private constructor. An instance exists only when
 * all eleven children were found, so no public field is ever null. The root must be a
 * ConstraintLayout, because bind casts it before constructing.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityProfileEditTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnUpdateImage;

  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final EditText editCompanyName;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final LinearLayout panelHint;

  @NonNull
  public final LinearLayout panelNameBusiness;

  @NonNull
  public final ConstraintLayout panelTitleName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityProfileEditTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView btnSave, @NonNull TextView btnUpdateImage,
      @NonNull ComponentKeyboardBinding clDone, @NonNull EditText editCompanyName,
      @NonNull ImageView imageProfile, @NonNull LinearLayout panelHint,
      @NonNull LinearLayout panelNameBusiness, @NonNull ConstraintLayout panelTitleName,
      @NonNull Toolbar toolbar, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.btnUpdateImage = btnUpdateImage;
    this.clDone = clDone;
    this.editCompanyName = editCompanyName;
    this.imageProfile = imageProfile;
    this.panelHint = panelHint;
    this.panelNameBusiness = panelNameBusiness;
    this.panelTitleName = panelTitleName;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching, so the returned root
    // has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so a given parent still
    // supplies layout parameters while the add happens separately; the return value is then always
    // the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_profile_edit_title, parent, false);
    // Passing true with a null parent fails here on addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child that
    // was not found. Checks run in the listed order and stop at the first miss, so the message
    // reports only one id even when several are absent.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_update_image;
      TextView btnUpdateImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateImage == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // Fetched as a plain View because it is the root of an included layout; it is wrapped by
      // ComponentKeyboardBinding.bind rather than stored directly.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.edit_company_name;
      EditText editCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyName == null) {
        break missingId;
      }

      id = R.id.image_profile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.panel_hint;
      LinearLayout panelHint = ViewBindings.findChildViewById(rootView, id);
      if (panelHint == null) {
        break missingId;
      }

      id = R.id.panel_name_business;
      LinearLayout panelNameBusiness = ViewBindings.findChildViewById(rootView, id);
      if (panelNameBusiness == null) {
        break missingId;
      }

      id = R.id.panel_title_name;
      ConstraintLayout panelTitleName = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityProfileEditTitleBinding((ConstraintLayout) rootView, btnBack, btnSave,
          btnUpdateImage, binding_clDone, editCompanyName, imageProfile, panelHint,
          panelNameBusiness, panelTitleName, toolbar, txtToolbarTitle);
    }
    // Converts the numeric id back to its full resource name in package:type/entry form, so the
    // exception names the missing view; with btn_save absent, the message ends in ":id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
