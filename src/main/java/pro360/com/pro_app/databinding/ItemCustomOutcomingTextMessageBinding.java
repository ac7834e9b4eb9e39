/*
 * Binds the three named views of the outgoing text message item layout to typed fields, either by
 * inflating the layout or by wrapping a root that is already inflated. bind looks up label_read,
 * message_image and panel_long_press in that order and throws on the first one absent, so the
 * fields are never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemCustomOutcomingTextMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelRead;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final LinearLayout panelLongPress;

  /**
   * Only bind calls this, and only with views it has already found.
   */
  private ItemCustomOutcomingTextMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelRead, @NonNull ImageView messageImage,
      @NonNull LinearLayout panelLongPress) {
    this.rootView = rootView;
    this.labelRead = labelRead;
    this.messageImage = messageImage;
    this.panelLongPress = panelLongPress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomOutcomingTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomOutcomingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given; with attachToParent true the view is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_outcoming_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomOutcomingTextMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_read;
      TextView labelRead = ViewBindings.findChildViewById(rootView, id);
      if (labelRead == null) {
        break missingId;
      }

      id = R.id.message_image;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.panel_long_press;
      LinearLayout panelLongPress = ViewBindings.findChildViewById(rootView, id);
      if (panelLongPress == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new ItemCustomOutcomingTextMessageBinding((LinearLayout) rootView, labelRead,
          messageImage, panelLongPress);
    }
    // If, say, message_image is absent, id still holds R.id.message_image and the exception text
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
