/*
 * Binds the item_setting_header layout: its ConstraintLayout root, a nested ConstraintLayout
 * panel, an image and two text views. Callers either inflate through the inflate overloads, which
 * end in bind, or bind an existing tree. bind looks each view up by ID in a fixed order and either
 * returns a complete instance or throws a NullPointerException naming the first missing ID.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemSettingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBusiness;

  /**
   * Found by ID under the root rather than cast from it, so this is a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout panelHeader;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPoints;

  private ItemSettingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBusiness, @NonNull ConstraintLayout panelHeader,
      @NonNull TextView textName, @NonNull TextView textPoints) {
    this.rootView = rootView;
    this.imageBusiness = imageBusiness;
    this.panelHeader = panelHeader;
    this.textName = textName;
    this.textPoints = textPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and then calls addView itself. Passing attachToParent true
   * with a null parent therefore fails at parent.addView.
   */
  @NonNull
  public static ItemSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingHeaderBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so the failure path can always resolve a name.
    // getResourceName gives the package:type/entry form, so a missing text_points yields a message
    // ending in that package-qualified id/text_points name.
    int id;
    missingId: {
      id = R.id.image_business;
      ImageView imageBusiness = ViewBindings.findChildViewById(rootView, id);
      if (imageBusiness == null) {
        break missingId;
      }

      id = R.id.panel_header;
      ConstraintLayout panelHeader = ViewBindings.findChildViewById(rootView, id);
      if (panelHeader == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_points;
      TextView textPoints = ViewBindings.findChildViewById(rootView, id);
      if (textPoints == null) {
        break missingId;
      }

      // This point is reached only after all four lookups succeed. The root must be a
      // ConstraintLayout, or the cast throws.
      return new ItemSettingHeaderBinding((ConstraintLayout) rootView, imageBusiness, panelHeader,
          textName, textPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
