/*
 * Holds typed references to the item_setting_notification layout: a button, an icon, a text view
 * and a warning image under a ConstraintLayout root. inflate creates the tree and forwards its
 * root to bind. bind resolves every child by ID and either builds the instance or throws a
 * NullPointerException carrying the resource name of the first ID not found. The instance stores
 * only these final references, so it stays valid as long as the view tree it was bound to.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemSettingNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNotification;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView warning;

  private ItemSettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNotification, @NonNull ImageView icon, @NonNull TextView text,
      @NonNull ImageView warning) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.icon = icon;
    this.text = text;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent, so the result is not attached and
   * uses no parent layout parameters.
   */
  @NonNull
  public static ItemSettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingNotificationBinding bind(@NonNull View rootView) {
    // The button is looked up first, then icon, text and warning. If both text and warning were
    // absent, only text would be reported, because the block is left at the first null.
    int id;
    missingId: {
      id = R.id.btn_notification;
      Button btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The constructor is private, so this call is the only way an instance is built and every
      // argument is known to be non-null here.
      return new ItemSettingNotificationBinding((ConstraintLayout) rootView, btnNotification, icon,
          text, warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
