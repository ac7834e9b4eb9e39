/*
 * Binds the item_reserve_announcement layout to typed fields: a constraint-layout root and three
 * text views, one of which serves as a positive button. Both inflate overloads end in bind. bind
 * looks up each child by ID in a fixed order and builds the instance only when all three are
 * found. Otherwise it throws, naming the first missing ID, so a returned binding never holds a
 * null field.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemReserveAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final TextView tvReserveAnnouncementDescription;

  @NonNull
  public final TextView tvReserveAnnouncementTitle;

  private ItemReserveAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPositive, @NonNull TextView tvReserveAnnouncementDescription,
      @NonNull TextView tvReserveAnnouncementTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.tvReserveAnnouncementDescription = tvReserveAnnouncementDescription;
    this.tvReserveAnnouncementTitle = tvReserveAnnouncementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach, so the root comes back
    // detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type;
    // attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_reserve_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveAnnouncementBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tv_reserve_announcement_description;
      TextView tvReserveAnnouncementDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveAnnouncementDescription == null) {
        break missingId;
      }

      id = R.id.tv_reserve_announcement_title;
      TextView tvReserveAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveAnnouncementTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemReserveAnnouncementBinding((ConstraintLayout) rootView, btnPositive,
          tvReserveAnnouncementDescription, tvReserveAnnouncementTitle);
    }
    // Reached only through a break, so id holds the first ID in lookup order that was not found;
    // if btn_positive exists but the description view does not, the message names the description
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
