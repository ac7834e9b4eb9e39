/*
 * Binds the six named views of the activity_login_entry layout to typed fields. inflate creates
 * the view tree and hands it to bind, which finds each id below the root and passes the views to
 * the private constructor. If any id is absent, bind throws with that id's name instead. The class
 * has no nested bindings and keeps no state beyond references set once at construction.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityLoginEntryBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; bind casts it, so it must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLanguage;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnNovice;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout layoutBubble;

  @NonNull
  public final TextView tvIntro;

  /**
   * Called only from bind after all six lookups succeed, so no field is ever null.
   */
  private ActivityLoginEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnLanguage, @NonNull Button btnLogin, @NonNull Button btnNovice,
      @NonNull ImageView imageLogo, @NonNull LinearLayout layoutBubble, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.btnLogin = btnLogin;
    this.btnNovice = btnNovice;
    this.imageLogo = imageLogo;
    this.layoutBubble = layoutBubble;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the root stays detached and has no parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityLoginEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent reaches parent.addView and throws a
   * NullPointerException; with a parent and false, the root gets the parent's layout params but
   * stays detached.
   */
  @NonNull
  public static ActivityLoginEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. Example: if btn_login and tv_intro are
   * both missing, btn_language succeeds, id becomes btn_login, the break fires, and only btn_login
   * is reported.
   */
  @NonNull
  public static ActivityLoginEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_language;
      ImageButton btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_novice;
      Button btnNovice = ViewBindings.findChildViewById(rootView, id);
      if (btnNovice == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layout_bubble;
      LinearLayout layoutBubble = ViewBindings.findChildViewById(rootView, id);
      if (layoutBubble == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityLoginEntryBinding((ConstraintLayout) rootView, btnLanguage, btnLogin,
          btnNovice, imageLogo, layoutBubble, tvIntro);
    }
    // Reached only through a break, with id holding the failed lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
