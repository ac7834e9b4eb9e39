/*
 * Gives typed access to nineteen views of the activity_review_consumers layout. The inflate
 * overloads inflate R.layout.activity_review_consumers and delegate to bind. bind resolves each id
 * under the given root in a fixed order, wraps the cl_done view in a nested
 * ComponentKeyboardBinding, and passes everything to the private constructor. A binding is
 * returned only when every lookup succeeds; otherwise bind throws naming the first missing id, so
 * no field of a returned binding is null.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityReviewConsumersBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose ConstraintLayout return type depends on the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds a nested binding built from the view with id cl_done, not that view itself.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView imgDislike;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final LinearLayout llDislikeContent;

  @NonNull
  public final LinearLayout llLikeContent;

  @NonNull
  public final LinearLayout llLikeOrDislike;

  @NonNull
  public final RelativeLayout rlDislike;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDislike;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind, with all nineteen arguments already checked for null.
   */
  private ActivityReviewConsumersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout clContent,
      @NonNull ComponentKeyboardBinding clDone, @NonNull ConstraintLayout constraintLayout2,
      @NonNull EditText etNote, @NonNull ImageView imgDislike, @NonNull ImageView imgLike,
      @NonNull ImageView imgUserAvatar, @NonNull LinearLayout llDislikeContent,
      @NonNull LinearLayout llLikeContent, @NonNull LinearLayout llLikeOrDislike,
      @NonNull RelativeLayout rlDislike, @NonNull RelativeLayout rlLike,
      @NonNull TextView textView5, @NonNull Toolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvDislike, @NonNull TextView tvLike, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.clDone = clDone;
    this.constraintLayout2 = constraintLayout2;
    this.etNote = etNote;
    this.imgDislike = imgDislike;
    this.imgLike = imgLike;
    this.imgUserAvatar = imgUserAvatar;
    this.llDislikeContent = llDislikeContent;
    this.llLikeContent = llLikeContent;
    this.llLikeOrDislike = llLikeOrDislike;
    this.rlDislike = rlDislike;
    this.rlLike = rlLike;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvDislike = tvDislike;
    this.tvLike = tvLike;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewConsumersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewConsumersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose: with attachToRoot true the inflater would return parent
    // instead of the layout root, and bind would then search and cast the wrong view. parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_review_consumers, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so a parent is required whenever
      // attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewConsumersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break leaves id naming the view that was
      // not found.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // Kept as a View because only the nested binding, not this view, ends up in a field.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      // Done before the lookups that follow, so it has already run if a later view such as et_note
      // turns out to be missing and bind throws.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.img_dislike;
      ImageView imgDislike = ViewBindings.findChildViewById(rootView, id);
      if (imgDislike == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_dislike_content;
      LinearLayout llDislikeContent = ViewBindings.findChildViewById(rootView, id);
      if (llDislikeContent == null) {
        break missingId;
      }

      id = R.id.ll_like_content;
      LinearLayout llLikeContent = ViewBindings.findChildViewById(rootView, id);
      if (llLikeContent == null) {
        break missingId;
      }

      id = R.id.ll_like_or_dislike;
      LinearLayout llLikeOrDislike = ViewBindings.findChildViewById(rootView, id);
      if (llLikeOrDislike == null) {
        break missingId;
      }

      id = R.id.rl_dislike;
      RelativeLayout rlDislike = ViewBindings.findChildViewById(rootView, id);
      if (rlDislike == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_dislike;
      TextView tvDislike = ViewBindings.findChildViewById(rootView, id);
      if (tvDislike == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The root must itself be a ConstraintLayout for this cast;
      // otherwise a ClassCastException is raised rather than the missing-view error.
      return new ActivityReviewConsumersBinding((ConstraintLayout) rootView, btnNext, clContent,
          binding_clDone, constraintLayout2, etNote, imgDislike, imgLike, imgUserAvatar,
          llDislikeContent, llLikeContent, llLikeOrDislike, rlDislike, rlLike, textView5, toolbar,
          tvDescription, tvDislike, tvLike, tvUserName);
    }
    // For example, if tv_user_name is the only absent view, all eighteen earlier lookups pass, id
    // remains R.id.tv_user_name, and the message ends with its resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
