/*
 * Binds the item_template_view layout to ten child views under a ConstraintLayout root: an edit
 * button, an InnerRecyclerview, a price panel, a CardView and six TextViews. Both inflate
 * overloads inflate the layout and hand the root to bind, which resolves the children one id at a
 * time and builds the binding only when every one is found. Since the constructor is private, bind
 * is the single path to an instance, whether the root came from inflate or from a view inflated
 * elsewhere.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;
import pro360.com.pro_app.ui.common.InnerRecyclerview;

public final class ItemTemplateViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnEdit;

  /**
   * Held as InnerRecyclerview, so the view under list_image must be of that class.
   */
  public final InnerRecyclerview listImage;

  /**
   * A child panel, distinct from the root, even though both are ConstraintLayout.
   */
  public final ConstraintLayout panelPrice;

  public final CardView panelTemplateCard;

  public final TextView txtContent;

  public final TextView txtPages;

  public final TextView txtPrice;

  public final TextView txtPricePrefix;

  public final TextView txtPriceSubtitle;

  public final TextView txtTitle;

  private ItemTemplateViewBinding(ConstraintLayout rootView, Button btnEdit,
      InnerRecyclerview listImage, ConstraintLayout panelPrice,
      CardView panelTemplateCard, TextView txtContent,
      TextView txtPages, TextView txtPrice, TextView txtPricePrefix,
      TextView txtPriceSubtitle, TextView txtTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.listImage = listImage;
    this.panelPrice = panelPrice;
    this.panelTemplateCard = panelTemplateCard;
    this.txtContent = txtContent;
    this.txtPages = txtPages;
    this.txtPrice = txtPrice;
    this.txtPricePrefix = txtPricePrefix;
    this.txtPriceSubtitle = txtPriceSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTemplateViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTemplateViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is applied by addView, which needs a non-null
    // parent, and parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.item_template_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTemplateViewBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: btn_edit, list_image, panel_price, panel_template_card,
      // txt_content, txt_pages, txt_price, txt_price_prefix, txt_price_subtitle, txt_title. A
      // break after any failed step leaves id on that step's resource.
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.list_image;
      InnerRecyclerview listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.panel_price;
      ConstraintLayout panelPrice = ViewBindings.findChildViewById(rootView, id);
      if (panelPrice == null) {
        break missingId;
      }

      id = R.id.panel_template_card;
      // The found view is cast to the declared type on assignment, so a mismatch throws
      // ClassCastException rather than the missing-view error.
      CardView panelTemplateCard = ViewBindings.findChildViewById(rootView, id);
      if (panelTemplateCard == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_pages;
      TextView txtPages = ViewBindings.findChildViewById(rootView, id);
      if (txtPages == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_prefix;
      TextView txtPricePrefix = ViewBindings.findChildViewById(rootView, id);
      if (txtPricePrefix == null) {
        break missingId;
      }

      id = R.id.txt_price_subtitle;
      TextView txtPriceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemTemplateViewBinding((ConstraintLayout) rootView, btnEdit, listImage, panelPrice,
          panelTemplateCard, txtContent, txtPages, txtPrice, txtPricePrefix, txtPriceSubtitle,
          txtTitle);
    }
    // Example: if txt_pages and txt_title are both missing, only txt_pages is reported, because
    // the chain stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
