/*
 * Binds the item_edit_category_main_auto_quote layout and keeps its views in public final fields
 * beside the root ConstraintLayout: two images, two dividers, a SwitchCompat and three text views.
 * inflate builds the hierarchy from the layout resource. bind then walks the expected ids one by
 * one, stops at the first absent view and throws a NullPointerException that carries its resource
 * name. clItem is not a separate child but the root itself, so getRoot() and clItem refer to the
 * same object.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemEditCategoryMainAutoQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoIcon;

  /**
   * Same instance as rootView; bind fills it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtChargeFailed;

  @NonNull
  public final TextView txtTitleAutoQuote;

  private ItemEditCategoryMainAutoQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoIcon, @NonNull ConstraintLayout clItem, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView imgArticle, @NonNull SwitchCompat switchButton,
      @NonNull TextView textView4, @NonNull TextView txtChargeFailed,
      @NonNull TextView txtTitleAutoQuote) {
    this.rootView = rootView;
    this.autoIcon = autoIcon;
    this.clItem = clItem;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imgArticle = imgArticle;
    this.switchButton = switchButton;
    this.textView4 = textView4;
    this.txtChargeFailed = txtChargeFailed;
    this.txtTitleAutoQuote = txtTitleAutoQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCategoryMainAutoQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCategoryMainAutoQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that match the
    // parent's type. The addView below attaches it only on request, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_edit_category_main_auto_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCategoryMainAutoQuoteBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.auto_icon;
      ImageView autoIcon = ViewBindings.findChildViewById(rootView, id);
      if (autoIcon == null) {
        break missingId;
      }

      // clItem is taken from the root itself, with no lookup and no change to id. If a later view
      // is missing, the message names that later id. A root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.img_article;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txt_charge_failed;
      TextView txtChargeFailed = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeFailed == null) {
        break missingId;
      }

      id = R.id.txt_title_auto_quote;
      TextView txtTitleAutoQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAutoQuote == null) {
        break missingId;
      }

      return new ItemEditCategoryMainAutoQuoteBinding((ConstraintLayout) rootView, autoIcon, clItem,
          divider1, divider2, imgArticle, switchButton, textView4, txtChargeFailed,
          txtTitleAutoQuote);
    }
    // getResourceName returns a name of the form package:type/entry. A missing divider2, for
    // example, gives a message ending in a name of the form package:id/divider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
