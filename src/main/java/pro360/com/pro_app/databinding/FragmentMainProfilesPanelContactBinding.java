/*
 * Binds the contact panel layout to typed view references. The inflate methods turn
 * R.layout.fragment_main_profiles_panel_contact into a view tree and pass its root to bind. bind
 * looks up six required children below that root and hands them, together with the root, to the
 * private constructor. The resulting object holds only final references, so callers reach views
 * through its public fields and reach the tree through getRoot. If any child is absent, bind
 * throws before an instance exists.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPanelContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnEditContactPen;

  @NonNull
  public final LinearLayout listContact;

  @NonNull
  public final LinearLayout listSocialNetwork;

  @NonNull
  public final ConstraintLayout panelContact;

  @NonNull
  public final View socialNetworkDivider;

  @NonNull
  public final TextView tvEditContactTitle;

  private FragmentMainProfilesPanelContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView btnEditContactPen,
      @NonNull LinearLayout listContact, @NonNull LinearLayout listSocialNetwork,
      @NonNull ConstraintLayout panelContact, @NonNull View socialNetworkDivider,
      @NonNull TextView tvEditContactTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnEditContactPen = btnEditContactPen;
    this.listContact = listContact;
    this.listSocialNetwork = listSocialNetwork;
    this.panelContact = panelContact;
    this.socialNetworkDivider = socialNetworkDivider;
    this.tvEditContactTitle = tvEditContactTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always asking inflate not to attach lets the parent supply layout
    // params for the root; attaching is then done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelContactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_edit_contact_pen;
      ImageView btnEditContactPen = ViewBindings.findChildViewById(rootView, id);
      if (btnEditContactPen == null) {
        break missingId;
      }

      id = R.id.list_contact;
      LinearLayout listContact = ViewBindings.findChildViewById(rootView, id);
      if (listContact == null) {
        break missingId;
      }

      id = R.id.list_social_network;
      LinearLayout listSocialNetwork = ViewBindings.findChildViewById(rootView, id);
      if (listSocialNetwork == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so it needs no null check; a root that is not a
      // ConstraintLayout throws here, after the first four lookups have succeeded.
      ConstraintLayout panelContact = (ConstraintLayout) rootView;

      id = R.id.social_network_divider;
      View socialNetworkDivider = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkDivider == null) {
        break missingId;
      }

      id = R.id.tv_edit_contact_title;
      TextView tvEditContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContactTitle == null) {
        break missingId;
      }

      return new FragmentMainProfilesPanelContactBinding((ConstraintLayout) rootView, barrier,
          btnEditContactPen, listContact, listSocialNetwork, panelContact, socialNetworkDivider,
          tvEditContactTitle);
    }
    // This is reached only through a break, so id holds the first failed lookup. For example, if
    // R.id.list_contact is absent, the message ends in id/list_contact. The label and this local
    // share a name without clashing, since Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
