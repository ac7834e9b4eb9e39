/*
 * Binds the activity_request_close layout and holds nine required children of its ConstraintLayout
 * root: a Barrier, two nested containers, an AppCompatButton, an ImageView, three TextViews and a
 * Toolbar. inflate builds the tree and passes it to bind. bind looks each child up in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException carrying that
 * view's resource name. Only a fully resolved lookup reaches the private constructor, so all
 * public fields are non-null for the life of the instance.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityRequestCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than a visible widget; it is required like the others, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout clContext;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCloseDescription;

  @NonNull
  public final TextView tvCloseDescriptionContext;

  @NonNull
  public final TextView tvCloseTitle;

  /**
   * Private; bind supplies every argument after its null checks, so the constructor does none of
   * its own.
   */
  private ActivityRequestCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatButton btnNext,
      @NonNull ConstraintLayout clContext, @NonNull ImageView imgClose,
      @NonNull LinearLayout llContext, @NonNull Toolbar toolbar,
      @NonNull TextView tvCloseDescription, @NonNull TextView tvCloseDescriptionContext,
      @NonNull TextView tvCloseTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnNext = btnNext;
    this.clContext = clContext;
    this.imgClose = imgClose;
    this.llContext = llContext;
    this.toolbar = toolbar;
    this.tvCloseDescription = tvCloseDescription;
    this.tvCloseDescriptionContext = tvCloseDescriptionContext;
    this.tvCloseTitle = tvCloseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root while a supplied parent still sets layout
    // parameters; attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.activity_request_close, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestCloseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    // Every lookup writes id first, and a break skips the remaining lookups and the constructor,
    // leaving id on the first child not found. For example, tv_close_title is reported only if all
    // eight earlier ids resolved.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_context;
      ConstraintLayout clContext = ViewBindings.findChildViewById(rootView, id);
      if (clContext == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_context;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_close_description;
      TextView tvCloseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDescription == null) {
        break missingId;
      }

      id = R.id.tv_close_description_context;
      TextView tvCloseDescriptionContext = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDescriptionContext == null) {
        break missingId;
      }

      id = R.id.tv_close_title;
      TextView tvCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTitle == null) {
        break missingId;
      }

      // ClassCastException, rather than the missing-view error, results if the layout root is not
      // a ConstraintLayout.
      return new ActivityRequestCloseBinding((ConstraintLayout) rootView, barrier, btnNext,
          clContext, imgClose, llContext, toolbar, tvCloseDescription, tvCloseDescriptionContext,
          tvCloseTitle);
    }
    // The name is looked up from Resources only on this failure path, so a successful bind does no
    // resource-name work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
