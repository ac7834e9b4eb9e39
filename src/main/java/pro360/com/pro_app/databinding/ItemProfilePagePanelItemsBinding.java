/*
 * Binds the item_profile_page_panel_items layout to one image view and one text view under a
 * LinearLayout root. bind finds both by id and builds the binding, or throws naming the first
 * absent one; inflate only creates the tree and delegates to bind.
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

public final class ItemProfilePagePanelItemsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView templateImage;

  public final TextView templateText;

  private ItemProfilePagePanelItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView templateImage, @NonNull TextView templateText) {
    this.rootView = rootView;
    this.templateImage = templateImage;
    this.templateText = templateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilePagePanelItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilePagePanelItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The optional addView afterward keeps the returned root the item itself.
    View root = inflater.inflate(R.layout.item_profile_page_panel_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePagePanelItemsBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared throw below,
    // carrying the failing id; template_image is checked before template_text.
    missingId: {
      id = R.id.template_image;
      ImageView templateImage = ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      id = R.id.template_text;
      TextView templateText = ViewBindings.findChildViewById(rootView, id);
      if (templateText == null) {
        break missingId;
      }

      return new ItemProfilePagePanelItemsBinding((LinearLayout) rootView, templateImage,
          templateText);
    }
    // The message holds the resource name, not the raw integer id, for example one ending in
    // id/template_text when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
