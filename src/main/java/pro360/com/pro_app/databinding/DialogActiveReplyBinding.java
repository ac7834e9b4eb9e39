/*
 * Gives typed access to two buttons and two text views inside a ConstraintLayout root. inflate
 * builds the tree from the layout and delegates to bind. bind resolves the four children by id in
 * field order and constructs the holder only if all of them exist. Otherwise it throws, naming the
 * first missing id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * Unchanging after construction: each field is final and is assigned once by the private
 * constructor, which only bind calls.
 */
public final class DialogActiveReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReplyLater;

  @NonNull
  public final Button btnReplyTo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DialogActiveReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReplyLater, @NonNull Button btnReplyTo, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReplyLater = btnReplyLater;
    this.btnReplyTo = btnReplyTo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if given, only supplies layout
    // params until the addView call below.
    View root = inflater.inflate(R.layout.dialog_active_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Example: if btn_reply_to is missing, btn_reply_later is found first, id is then set to
    // btn_reply_to, and the break skips tv_description and tv_title, so the message names
    // btn_reply_to.
    missingId: {
      id = R.id.btn_reply_later;
      Button btnReplyLater = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyLater == null) {
        break missingId;
      }

      id = R.id.btn_reply_to;
      Button btnReplyTo = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyTo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogActiveReplyBinding((ConstraintLayout) rootView, btnReplyLater, btnReplyTo,
          tvDescription, tvTitle);
    }
    // Only the break path reaches this line, so the constructor is never called with a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
