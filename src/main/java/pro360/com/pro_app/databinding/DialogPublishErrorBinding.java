/*
 * Binds the dialog_publish_error layout and gives callers its ConstraintLayout root, the btnNext
 * button, the imgClose image and the two panels clCertification and clCollection. An instance
 * comes from either inflate overload or from bind on an already inflated view; every path ends in
 * bind. bind looks up the four children in a fixed order and throws on the first one it cannot
 * find. Nothing is held beyond the final fields, so each inflated tree needs its own binding.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogPublishErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clCertification;

  @NonNull
  public final ConstraintLayout clCollection;

  @NonNull
  public final ImageView imgClose;

  private DialogPublishErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clCertification, @NonNull ConstraintLayout clCollection,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clCertification = clCertification;
    this.clCollection = clCollection;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes have no container to resolve against, so
    // the caller gets a detached view and its layout params are decided when it is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_publish_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishErrorBinding bind(@NonNull View rootView) {
    // Lookups run in the order btn_next, cl_certification, cl_collection, img_close. If both
    // panels were missing, only cl_certification would be reported, because the first break ends
    // the search.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_certification;
      ConstraintLayout clCertification = ViewBindings.findChildViewById(rootView, id);
      if (clCertification == null) {
        break missingId;
      }

      id = R.id.cl_collection;
      ConstraintLayout clCollection = ViewBindings.findChildViewById(rootView, id);
      if (clCollection == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the four children were
      // already checked to be present, so this is the only remaining way bind can fail.
      return new DialogPublishErrorBinding((ConstraintLayout) rootView, btnNext, clCertification,
          clCollection, imgClose);
    }
    // getResourceName turns the int id into its full package:type/entry form, so the exception
    // names the missing view instead of a bare number. The local missingId does not clash with the
    // label of the same name, because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
