/*
 * Binds the item_edit_profile_normal layout: an inner ConstraintLayout, an EditText, two
 * ImageViews, two LinearLayouts and a TextView. The inflate overloads create the view tree and
 * delegate to bind. bind looks up those seven children by id and constructs the object only when
 * every one is found. A missing child stops construction with an exception that names its id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemEditProfileNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNormalContent;

  @NonNull
  public final EditText etNormalValue;

  @NonNull
  public final ImageView imgNormalChoseItem;

  @NonNull
  public final ImageView imgNormalDelete;

  @NonNull
  public final LinearLayout llNormalChoseItem;

  @NonNull
  public final LinearLayout llNormalDelete;

  @NonNull
  public final TextView tvNormalSocialError;

  private ItemEditProfileNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNormalContent, @NonNull EditText etNormalValue,
      @NonNull ImageView imgNormalChoseItem, @NonNull ImageView imgNormalDelete,
      @NonNull LinearLayout llNormalChoseItem, @NonNull LinearLayout llNormalDelete,
      @NonNull TextView tvNormalSocialError) {
    // bind has already null-checked every argument, so these assignments just copy the resolved
    // references into the public final fields.
    this.rootView = rootView;
    this.clNormalContent = clNormalContent;
    this.etNormalValue = etNormalValue;
    this.imgNormalChoseItem = imgNormalChoseItem;
    this.imgNormalDelete = imgNormalDelete;
    this.llNormalChoseItem = llNormalChoseItem;
    this.llNormalDelete = llNormalDelete;
    this.tvNormalSocialError = tvNormalSocialError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditProfileNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent and no attaching; the caller must add getRoot() to a
    // container later if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditProfileNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the item's own root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_edit_profile_normal, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since this line would otherwise throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditProfileNormalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; id is
    // reassigned before each lookup so it names the view that was missing.
    missingId: {
      id = R.id.cl_normal_content;
      ConstraintLayout clNormalContent = ViewBindings.findChildViewById(rootView, id);
      if (clNormalContent == null) {
        break missingId;
      }

      id = R.id.et_normal_value;
      EditText etNormalValue = ViewBindings.findChildViewById(rootView, id);
      if (etNormalValue == null) {
        break missingId;
      }

      id = R.id.img_normal_chose_item;
      ImageView imgNormalChoseItem = ViewBindings.findChildViewById(rootView, id);
      if (imgNormalChoseItem == null) {
        break missingId;
      }

      id = R.id.img_normal_delete;
      ImageView imgNormalDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgNormalDelete == null) {
        break missingId;
      }

      id = R.id.ll_normal_chose_item;
      LinearLayout llNormalChoseItem = ViewBindings.findChildViewById(rootView, id);
      if (llNormalChoseItem == null) {
        break missingId;
      }

      id = R.id.ll_normal_delete;
      LinearLayout llNormalDelete = ViewBindings.findChildViewById(rootView, id);
      if (llNormalDelete == null) {
        break missingId;
      }

      id = R.id.tv_normal_social_error;
      TextView tvNormalSocialError = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalSocialError == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a ConstraintLayout.
      return new ItemEditProfileNormalBinding((ConstraintLayout) rootView, clNormalContent,
          etNormalValue, imgNormalChoseItem, imgNormalDelete, llNormalChoseItem, llNormalDelete,
          tvNormalSocialError);
    }
    // Converts the int id into a readable name such as one ending in id/et_normal_value, so the
    // failure names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
