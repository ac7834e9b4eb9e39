/*
 * Binds the dialog_ws_call_status layout. Its root is a LinearLayout holding caller and callee
 * images and texts, a caller phone text, a dot image, a line view, a status title and description,
 * and a content container. bind resolves all eleven children by id in declaration order. One
 * absent id stops the lookups and throws a NullPointerException naming it, so a binding exists
 * only when the full set is present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogWsCallStatusBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match getRoot; bind casts the root to it, so the layout's top element
   * must be a LinearLayout or subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWsStatusContent;

  @NonNull
  public final ImageView imgCallee;

  @NonNull
  public final ImageView imgCalleeEnable;

  @NonNull
  public final ImageView imgCaller;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final TextView tvCallee;

  @NonNull
  public final TextView tvCaller;

  @NonNull
  public final TextView tvCallerPhone;

  @NonNull
  public final TextView tvWsStatusDescription;

  @NonNull
  public final TextView tvWsStatusTitle;

  /**
   * Kept as a plain View, so view_line may be any view type and only View methods are available
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  private DialogWsCallStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWsStatusContent, @NonNull ImageView imgCallee,
      @NonNull ImageView imgCalleeEnable, @NonNull ImageView imgCaller, @NonNull ImageView imgDot,
      @NonNull TextView tvCallee, @NonNull TextView tvCaller, @NonNull TextView tvCallerPhone,
      @NonNull TextView tvWsStatusDescription, @NonNull TextView tvWsStatusTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clWsStatusContent = clWsStatusContent;
    this.imgCallee = imgCallee;
    this.imgCalleeEnable = imgCalleeEnable;
    this.imgCaller = imgCaller;
    this.imgDot = imgDot;
    this.tvCallee = tvCallee;
    this.tvCaller = tvCaller;
    this.tvCallerPhone = tvCallerPhone;
    this.tvWsStatusDescription = tvWsStatusDescription;
    this.tvWsStatusTitle = tvWsStatusTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWsCallStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into params for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWsCallStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the root itself, so the LinearLayout cast in bind
    // succeeds; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.dialog_ws_call_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWsCallStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failure late in the list still runs every earlier lookup. If only view_line is missing,
    // ten views are found, then id is R.id.view_line when the break lands on the throw.
    missingId: {
      id = R.id.cl_ws_status_content;
      ConstraintLayout clWsStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (clWsStatusContent == null) {
        break missingId;
      }

      id = R.id.img_callee;
      ImageView imgCallee = ViewBindings.findChildViewById(rootView, id);
      if (imgCallee == null) {
        break missingId;
      }

      // img_callee and img_callee_enable are distinct ids, and the layout must contain both.
      id = R.id.img_callee_enable;
      ImageView imgCalleeEnable = ViewBindings.findChildViewById(rootView, id);
      if (imgCalleeEnable == null) {
        break missingId;
      }

      id = R.id.img_caller;
      ImageView imgCaller = ViewBindings.findChildViewById(rootView, id);
      if (imgCaller == null) {
        break missingId;
      }

      id = R.id.img_dot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.tv_callee;
      TextView tvCallee = ViewBindings.findChildViewById(rootView, id);
      if (tvCallee == null) {
        break missingId;
      }

      id = R.id.tv_caller;
      TextView tvCaller = ViewBindings.findChildViewById(rootView, id);
      if (tvCaller == null) {
        break missingId;
      }

      id = R.id.tv_caller_phone;
      TextView tvCallerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerPhone == null) {
        break missingId;
      }

      id = R.id.tv_ws_status_description;
      TextView tvWsStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWsStatusDescription == null) {
        break missingId;
      }

      id = R.id.tv_ws_status_title;
      TextView tvWsStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWsStatusTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the four ImageViews, would compile but wire fields to the wrong views.
      return new DialogWsCallStatusBinding((LinearLayout) rootView, clWsStatusContent, imgCallee,
          imgCalleeEnable, imgCaller, imgDot, tvCallee, tvCaller, tvCallerPhone,
          tvWsStatusDescription, tvWsStatusTitle, viewLine);
    }
    // Reached only via a break, with id holding the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
