/*
 * Holds typed references to 11 views of the activity_connect_socialmedia layout under a
 * ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind. bind finds
 * each child by ID in a fixed order and fails with a NullPointerException naming the first one
 * that is absent. Otherwise it passes the children, with the root, to the private constructor.
 * Every field is final and set once.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityConnectSocialmediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View barrier;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Typed as a ConstraintLayout rather than a button class, as is btnSignInGoogle, so only layout
   * and View methods apply to it.
   */
  @NonNull
  public final ConstraintLayout btnSignInFb;

  @NonNull
  public final ConstraintLayout btnSignInGoogle;

  @NonNull
  public final TextView connectFacebookTitle;

  @NonNull
  public final TextView connectGoogleTitle;

  @NonNull
  public final ImageView imgFacebookConnect;

  @NonNull
  public final ImageView imgGoogleConnect;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Private so every instance comes through bind, with each reference already checked to be
   * non-null.
   */
  private ActivityConnectSocialmediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull View barrier, @NonNull ImageButton btnBack, @NonNull ConstraintLayout btnSignInFb,
      @NonNull ConstraintLayout btnSignInGoogle, @NonNull TextView connectFacebookTitle,
      @NonNull TextView connectGoogleTitle, @NonNull ImageView imgFacebookConnect,
      @NonNull ImageView imgGoogleConnect, @NonNull LinearLayout llTitle, @NonNull Toolbar toolbar,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnBack = btnBack;
    this.btnSignInFb = btnSignInFb;
    this.btnSignInGoogle = btnSignInGoogle;
    this.connectFacebookTitle = connectFacebookTitle;
    this.connectGoogleTitle = connectGoogleTitle;
    this.imgFacebookConnect = imgFacebookConnect;
    this.imgGoogleConnect = imgGoogleConnect;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ActivityConnectSocialmediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectSocialmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching afterward with addView keeps the return value
    // the inflated root. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_connect_socialmedia, parent, false);
    // If this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectSocialmediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and each first stores its ID in id. A null result jumps
    // past the return, so the thrown message names the first missing view and later ones are never
    // checked.
    missingId: {
      id = R.id.barrier;
      // The generic result takes the variable's declared type, so a view of an incompatible class
      // under this ID throws ClassCastException rather than breaking out.
      View barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_fb;
      ConstraintLayout btnSignInFb = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInFb == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_google;
      ConstraintLayout btnSignInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInGoogle == null) {
        break missingId;
      }

      id = R.id.connect_facebook_title;
      TextView connectFacebookTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectFacebookTitle == null) {
        break missingId;
      }

      id = R.id.connect_google_title;
      TextView connectGoogleTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectGoogleTitle == null) {
        break missingId;
      }

      id = R.id.img_facebook_connect;
      ImageView imgFacebookConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebookConnect == null) {
        break missingId;
      }

      id = R.id.img_google_connect;
      ImageView imgGoogleConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogleConnect == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      // Runs only after all 11 lookups succeed. rootView must be a ConstraintLayout for this cast
      // to pass.
      return new ActivityConnectSocialmediaBinding((ConstraintLayout) rootView, barrier, btnBack,
          btnSignInFb, btnSignInGoogle, connectFacebookTitle, connectGoogleTitle,
          imgFacebookConnect, imgGoogleConnect, llTitle, toolbar, txtToolbarTitle);
    }
    // Example: with btn_back absent, id still holds R.id.btn_back, which getResourceName turns
    // into "pro360.com.pro_app:id/btn_back" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
