/*
 * Wraps the view_edit_template layout so callers reach its seventeen named child views through
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required ID in a fixed order and constructs the
 * binding only when every one is present. The fields are final and set once in the private
 * constructor, so a binding always refers to the tree it was built from. getRoot hands back that
 * tree's ConstraintLayout for use as a content view or list item.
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
import pro360.com.pro_app.ui.common.InnerRecyclerview;

/** Generated ViewBinding for {@link R.layout#view_edit_template}. */
public final class ViewEditTemplateBinding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddImage;

  @NonNull
  public final ImageView btnClearTitle;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editPriceNote;

  @NonNull
  public final EditText editTitle;

  /**
   * Typed as the app's own InnerRecyclerview class, so the view carrying list_image must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InnerRecyclerview listImage;

  @NonNull
  public final ConstraintLayout panelContent;

  @NonNull
  public final LinearLayout panelEditTitle;

  @NonNull
  public final LinearLayout panelNonContent;

  @NonNull
  public final ConstraintLayout panelPrice;

  @NonNull
  public final TextView tvTemplatePrice;

  @NonNull
  public final TextView txtAddAttachments;

  @NonNull
  public final TextView txtContentText;

  @NonNull
  public final TextView txtPricePrefix;

  @NonNull
  public final TextView txtPriceRate;

  /**
   * Despite the txt prefix, this is held as a LinearLayout, so TextView methods such as setText
   * cannot be called on it directly.
   */
  @NonNull
  public final LinearLayout txtPriceSubtitle;

  @NonNull
  public final TextView txtQuoteTitle;

  /**
   * Private so that bind is the only way to get an instance; it stores the views bind already
   * found and checks nothing itself.
   */
  private ViewEditTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddImage, @NonNull ImageView btnClearTitle,
      @NonNull EditText editPrice, @NonNull EditText editPriceNote, @NonNull EditText editTitle,
      @NonNull InnerRecyclerview listImage, @NonNull ConstraintLayout panelContent,
      @NonNull LinearLayout panelEditTitle, @NonNull LinearLayout panelNonContent,
      @NonNull ConstraintLayout panelPrice, @NonNull TextView tvTemplatePrice,
      @NonNull TextView txtAddAttachments, @NonNull TextView txtContentText,
      @NonNull TextView txtPricePrefix, @NonNull TextView txtPriceRate,
      @NonNull LinearLayout txtPriceSubtitle, @NonNull TextView txtQuoteTitle) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnClearTitle = btnClearTitle;
    this.editPrice = editPrice;
    this.editPriceNote = editPriceNote;
    this.editTitle = editTitle;
    this.listImage = listImage;
    this.panelContent = panelContent;
    this.panelEditTitle = panelEditTitle;
    this.panelNonContent = panelNonContent;
    this.panelPrice = panelPrice;
    this.tvTemplatePrice = tvTemplatePrice;
    this.txtAddAttachments = txtAddAttachments;
    this.txtContentText = txtContentText;
    this.txtPricePrefix = txtPricePrefix;
    this.txtPriceRate = txtPriceRate;
    this.txtPriceSubtitle = txtPriceSubtitle;
    this.txtQuoteTitle = txtQuoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not build LayoutParams from the root's layout_
    // attributes, and the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's type, while attachToRoot
    // false keeps the returned view the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.view_edit_template, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTemplateBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID that was not
    // found, which the message below reports.
    int id;
    // Labeled block: a failed lookup breaks out of it to the throw and skips the constructor,
    // while finishing every lookup returns from inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both btn_add_image and
      // edit_title are absent, only btn_add_image is named in the exception.
      id = R.id.btn_add_image;
      // findChildViewById searches the root's descendants but not the root itself, and its result
      // is cast to the declared local type.
      LinearLayout btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btn_clear_title;
      ImageView btnClearTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnClearTitle == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edit_price_note;
      EditText editPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (editPriceNote == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.list_image;
      InnerRecyclerview listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.panel_content;
      ConstraintLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.panel_edit_title;
      LinearLayout panelEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelEditTitle == null) {
        break missingId;
      }

      id = R.id.panel_non_content;
      LinearLayout panelNonContent = ViewBindings.findChildViewById(rootView, id);
      if (panelNonContent == null) {
        break missingId;
      }

      id = R.id.panel_price;
      ConstraintLayout panelPrice = ViewBindings.findChildViewById(rootView, id);
      if (panelPrice == null) {
        break missingId;
      }

      id = R.id.tv_template_price;
      TextView tvTemplatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplatePrice == null) {
        break missingId;
      }

      id = R.id.txt_add_attachments;
      TextView txtAddAttachments = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAttachments == null) {
        break missingId;
      }

      id = R.id.txt_content_text;
      TextView txtContentText = ViewBindings.findChildViewById(rootView, id);
      if (txtContentText == null) {
        break missingId;
      }

      id = R.id.txt_price_prefix;
      TextView txtPricePrefix = ViewBindings.findChildViewById(rootView, id);
      if (txtPricePrefix == null) {
        break missingId;
      }

      id = R.id.txt_price_rate;
      TextView txtPriceRate = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceRate == null) {
        break missingId;
      }

      id = R.id.txt_price_subtitle;
      LinearLayout txtPriceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_quote_title;
      TextView txtQuoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQuoteTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; binding any other root
      // throws ClassCastException here.
      return new ViewEditTemplateBinding((ConstraintLayout) rootView, btnAddImage, btnClearTitle,
          editPrice, editPriceNote, editTitle, listImage, panelContent, panelEditTitle,
          panelNonContent, panelPrice, tvTemplatePrice, txtAddAttachments, txtContentText,
          txtPricePrefix, txtPriceRate, txtPriceSubtitle, txtQuoteTitle);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the message names
    // the missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
