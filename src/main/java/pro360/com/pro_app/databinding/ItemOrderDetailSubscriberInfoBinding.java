/*
 * Holds direct references to the root ConstraintLayout of the item_order_detail_subscriber_info
 * layout and to twelve views inside it, so callers can reach them without their own findViewById
 * calls. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by ID and throws if any one is absent. A binding is therefore built whole or not
 * at all, and its fields never change afterwards. Callers fill in text or change visibility
 * through the public fields and add getRoot() to the screen.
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

public final class ItemOrderDetailSubscriberInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every other public view field is final and non-null once an instance exists, because
   * bind calls the constructor only after all lookups have succeeded.
   */
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that no
   * argument is null.
   */
  private ItemOrderDetailSubscriberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull LinearLayout llAddress, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llName, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llTitle, @NonNull TextView tvAddress, @NonNull TextView tvEmail,
      @NonNull TextView tvName, @NonNull TextView tvNote, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llAddress = llAddress;
    this.llContent = llContent;
    this.llEmail = llEmail;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llTitle = llTitle;
    this.tvAddress = tvAddress;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailSubscriberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so the caller must supply params when it adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailSubscriberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can build LayoutParams from the XML, but attach is always false.
    // With attach true, LayoutInflater would return the parent instead of the item root, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_order_detail_subscriber_info, parent, false);
    // If attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailSubscriberInfoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labeled block can name the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // lines after the block only on failure.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. For example, if both
      // ll_email and tv_note are missing, only ll_email is named in the exception.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ItemOrderDetailSubscriberInfoBinding((ConstraintLayout) rootView, imgArrow,
          llAddress, llContent, llEmail, llName, llPhone, llTitle, tvAddress, tvEmail, tvName,
          tvNote, tvPhone);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
