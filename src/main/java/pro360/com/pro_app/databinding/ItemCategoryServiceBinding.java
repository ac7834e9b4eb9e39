/*
 * Wraps one inflated item_category_service layout in an object holding typed references to its
 * ConstraintLayout root and fifteen child views. Either inflate overload builds the view tree and
 * hands it to bind, and bind can also be called on a tree inflated elsewhere. bind looks up each
 * required child by id and throws rather than return a partly filled object. Because the
 * constructor is private and only bind calls it, every field of a returned binding is non-null.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemCategoryServiceBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout instead
   * of the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoQuoteText;

  @NonNull
  public final Button btnAutoQuoteSetting;

  @NonNull
  public final ImageView iconAuto;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final ConstraintLayout panelAutoQuote;

  @NonNull
  public final LinearLayout panelAutoQuoteStatus;

  @NonNull
  public final ConstraintLayout panelCategory;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView txtAutoQuoteStatus;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtContactInfo;

  @NonNull
  public final TextView txtService;

  /**
   * Called only from bind after every lookup has passed its null check, so the arguments are
   * stored without further checks.
   */
  private ItemCategoryServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoQuoteText, @NonNull Button btnAutoQuoteSetting,
      @NonNull ImageView iconAuto, @NonNull ImageView imageAlert, @NonNull ImageView imageEdit,
      @NonNull ImageView imgWarning, @NonNull ConstraintLayout panelAutoQuote,
      @NonNull LinearLayout panelAutoQuoteStatus, @NonNull ConstraintLayout panelCategory,
      @NonNull ProgressBar progressBar, @NonNull TextView tvEdit,
      @NonNull TextView txtAutoQuoteStatus, @NonNull TextView txtCategory,
      @NonNull TextView txtContactInfo, @NonNull TextView txtService) {
    this.rootView = rootView;
    this.autoQuoteText = autoQuoteText;
    this.btnAutoQuoteSetting = btnAutoQuoteSetting;
    this.iconAuto = iconAuto;
    this.imageAlert = imageAlert;
    this.imageEdit = imageEdit;
    this.imgWarning = imgWarning;
    this.panelAutoQuote = panelAutoQuote;
    this.panelAutoQuoteStatus = panelAutoQuoteStatus;
    this.panelCategory = panelCategory;
    this.progressBar = progressBar;
    this.tvEdit = tvEdit;
    this.txtAutoQuoteStatus = txtAutoQuoteStatus;
    this.txtCategory = txtCategory;
    this.txtContactInfo = txtContactInfo;
    this.txtService = txtService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params that suit that
    // container, while attaching is left to the explicit addView below. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_category_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with a single
    // break. id is set before each search so that after a break it still holds the id that was not
    // found. Lookups run in the order below, so when several children are absent only the first is
    // reported.
    missingId: {
      id = R.id.auto_quote_text;
      TextView autoQuoteText = ViewBindings.findChildViewById(rootView, id);
      if (autoQuoteText == null) {
        break missingId;
      }

      id = R.id.btn_auto_quote_setting;
      Button btnAutoQuoteSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoQuoteSetting == null) {
        break missingId;
      }

      id = R.id.icon_auto;
      ImageView iconAuto = ViewBindings.findChildViewById(rootView, id);
      if (iconAuto == null) {
        break missingId;
      }

      id = R.id.image_alert;
      ImageView imageAlert = ViewBindings.findChildViewById(rootView, id);
      if (imageAlert == null) {
        break missingId;
      }

      id = R.id.image_edit;
      ImageView imageEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.img_warning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.panel_auto_quote;
      ConstraintLayout panelAutoQuote = ViewBindings.findChildViewById(rootView, id);
      if (panelAutoQuote == null) {
        break missingId;
      }

      id = R.id.panel_auto_quote_status;
      LinearLayout panelAutoQuoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (panelAutoQuoteStatus == null) {
        break missingId;
      }

      id = R.id.panel_category;
      ConstraintLayout panelCategory = ViewBindings.findChildViewById(rootView, id);
      if (panelCategory == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_status;
      TextView txtAutoQuoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuoteStatus == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_contact_info;
      TextView txtContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtContactInfo == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; a root of another type fails
      // here with ClassCastException even when all children were found.
      return new ItemCategoryServiceBinding((ConstraintLayout) rootView, autoQuoteText,
          btnAutoQuoteSetting, iconAuto, imageAlert, imageEdit, imgWarning, panelAutoQuote,
          panelAutoQuoteStatus, panelCategory, progressBar, tvEdit, txtAutoQuoteStatus, txtCategory,
          txtContactInfo, txtService);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so for example an absent txt_service gives a message ending in id/txt_service instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
