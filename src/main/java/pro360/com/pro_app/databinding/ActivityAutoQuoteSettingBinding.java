/*
 * Gives typed access to the views of the activity_auto_quote_setting layout: buttons, texts,
 * dividers, panels, a progress bar and layout helpers. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind looks up each of the 32 child views by id in a
 * fixed order. It then either builds the binding or throws, naming the first id it could not find.
 * The field references are final and set once by the private constructor, so they never change
 * afterwards.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * Instances come only from bind, because the constructor is private. So every public field holds a
 * view that was actually found, never null.
 */
public final class ActivityAutoQuoteSettingBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as ConstraintLayout because bind casts the root to that type
   * before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Barrier fields and guidelineCenter are ConstraintLayout helper views rather than
   * visible content. They are still looked up and held like any other child, so removing one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final Guideline guidelineCenter;

  /**
   * panelButton and panelContent are nested ConstraintLayouts. The views inside them are still
   * found by searching from rootView, not from these panels.
   */
  @NonNull
  public final ConstraintLayout panelButton;

  @NonNull
  public final ConstraintLayout panelContent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Most of the txtAutoQuote texts have a separate twin ending in Off with its own id, for example
   * txtAutoQuotePrice and txtAutoQuotePriceOff. txtAutoQuoteDiscountInfo has no such twin.
   */
  @NonNull
  public final TextView txtAutoQuote;

  @NonNull
  public final TextView txtAutoQuoteContact;

  @NonNull
  public final TextView txtAutoQuoteContactInfo;

  @NonNull
  public final TextView txtAutoQuoteContactInfoOff;

  @NonNull
  public final TextView txtAutoQuoteContactOff;

  @NonNull
  public final TextView txtAutoQuoteDiscount;

  @NonNull
  public final TextView txtAutoQuoteDiscountInfo;

  @NonNull
  public final TextView txtAutoQuoteDiscountOff;

  @NonNull
  public final TextView txtAutoQuoteOff;

  @NonNull
  public final TextView txtAutoQuotePrice;

  @NonNull
  public final TextView txtAutoQuotePriceInfo;

  @NonNull
  public final TextView txtAutoQuotePriceInfoOff;

  @NonNull
  public final TextView txtAutoQuotePriceOff;

  @NonNull
  public final TextView txtAutoQuoteStatus;

  @NonNull
  public final TextView txtAutoQuoteStatusOff;

  @NonNull
  public final TextView txtAutoQuoteVisibility;

  @NonNull
  public final TextView txtAutoQuoteVisibilityOff;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtStart;

  /**
   * Stores the references without checking them and relies on bind having rejected every null.
   * Many parameters share a type (19 TextViews, 4 Views), so the argument order in bind must match
   * this list exactly; a swapped pair would still compile but would bind the wrong view to a
   * field.
   */
  private ActivityAutoQuoteSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3, @NonNull Barrier barrier4,
      @NonNull Button btnSetting, @NonNull Button btnSkip, @NonNull View divider,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull Guideline guidelineCenter, @NonNull ConstraintLayout panelButton,
      @NonNull ConstraintLayout panelContent, @NonNull ProgressBar progressBar,
      @NonNull TextView txtAutoQuote, @NonNull TextView txtAutoQuoteContact,
      @NonNull TextView txtAutoQuoteContactInfo, @NonNull TextView txtAutoQuoteContactInfoOff,
      @NonNull TextView txtAutoQuoteContactOff, @NonNull TextView txtAutoQuoteDiscount,
      @NonNull TextView txtAutoQuoteDiscountInfo, @NonNull TextView txtAutoQuoteDiscountOff,
      @NonNull TextView txtAutoQuoteOff, @NonNull TextView txtAutoQuotePrice,
      @NonNull TextView txtAutoQuotePriceInfo, @NonNull TextView txtAutoQuotePriceInfoOff,
      @NonNull TextView txtAutoQuotePriceOff, @NonNull TextView txtAutoQuoteStatus,
      @NonNull TextView txtAutoQuoteStatusOff, @NonNull TextView txtAutoQuoteVisibility,
      @NonNull TextView txtAutoQuoteVisibilityOff, @NonNull TextView txtIntro,
      @NonNull TextView txtStart) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.btnSetting = btnSetting;
    this.btnSkip = btnSkip;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.guidelineCenter = guidelineCenter;
    this.panelButton = panelButton;
    this.panelContent = panelContent;
    this.progressBar = progressBar;
    this.txtAutoQuote = txtAutoQuote;
    this.txtAutoQuoteContact = txtAutoQuoteContact;
    this.txtAutoQuoteContactInfo = txtAutoQuoteContactInfo;
    this.txtAutoQuoteContactInfoOff = txtAutoQuoteContactInfoOff;
    this.txtAutoQuoteContactOff = txtAutoQuoteContactOff;
    this.txtAutoQuoteDiscount = txtAutoQuoteDiscount;
    this.txtAutoQuoteDiscountInfo = txtAutoQuoteDiscountInfo;
    this.txtAutoQuoteDiscountOff = txtAutoQuoteDiscountOff;
    this.txtAutoQuoteOff = txtAutoQuoteOff;
    this.txtAutoQuotePrice = txtAutoQuotePrice;
    this.txtAutoQuotePriceInfo = txtAutoQuotePriceInfo;
    this.txtAutoQuotePriceInfoOff = txtAutoQuotePriceInfoOff;
    this.txtAutoQuotePriceOff = txtAutoQuotePriceOff;
    this.txtAutoQuoteStatus = txtAutoQuoteStatus;
    this.txtAutoQuoteStatusOff = txtAutoQuoteStatusOff;
    this.txtAutoQuoteVisibility = txtAutoQuoteVisibility;
    this.txtAutoQuoteVisibilityOff = txtAutoQuoteVisibilityOff;
    this.txtIntro = txtIntro;
    this.txtStart = txtStart;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to ConstraintLayout by the cast done
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without any parent layout params and
   * is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityAutoQuoteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to produce layout params for the root. When
   * attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityAutoQuoteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching, so that inflate returns the layout's own root
    // rather than the parent. bind needs that root to find the child views.
    View root = inflater.inflate(R.layout.activity_auto_quote_setting, parent, false);
    // Attaching happens before bind runs, so if bind later throws, the root has already been added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected ids and whose root is a
   * ConstraintLayout. A root of another type passes all lookups but then fails at the cast with a
   * ClassCastException.
   */
  @NonNull
  public static ActivityAutoQuoteSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labeled block used as a single failure exit. Every null lookup breaks out to the code
    // after the block, and the one successful path returns from inside it.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if barrier2 and
      // barrier3 exist but barrier4 does not, id is left as R.id.barrier4, the message names
      // barrier4, and btn_setting onward is never searched.
      id = R.id.barrier2;
      // ViewBindings.findChildViewById searches the views inside rootView and returns null on a
      // miss. The generic return type lets the result go straight into a Barrier variable, and a
      // view of the wrong class would fail here with a ClassCastException.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // A Guideline is looked up like any other view. If it is absent from the layout, bind fails
      // just as it would for a missing text.
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      // Both panels must exist as ConstraintLayouts for the lookups of any views nested in them to
      // be reached in this sequence.
      id = R.id.panel_button;
      ConstraintLayout panelButton = ViewBindings.findChildViewById(rootView, id);
      if (panelButton == null) {
        break missingId;
      }

      id = R.id.panel_content;
      ConstraintLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote;
      TextView txtAutoQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuote == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_contact;
      TextView txtAutoQuoteContact = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuoteContact == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_contact_info;
      TextView txtAutoQuoteContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuoteContactInfo == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_contact_info_off;
      TextView txtAutoQuoteContactInfoOff = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuoteContactInfoOff == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_contact_off;
      TextView txtAutoQuoteContactOff = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuoteContactOff == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_discount;
      TextView txtAutoQuoteDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuoteDiscount == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_discount_info;
      TextView txtAutoQuoteDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuoteDiscountInfo == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_discount_off;
      TextView txtAutoQuoteDiscountOff = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuoteDiscountOff == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_off;
      TextView txtAutoQuoteOff = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuoteOff == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_price;
      TextView txtAutoQuotePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuotePrice == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_price_info;
      TextView txtAutoQuotePriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuotePriceInfo == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_price_info_off;
      TextView txtAutoQuotePriceInfoOff = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuotePriceInfoOff == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_price_off;
      TextView txtAutoQuotePriceOff = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuotePriceOff == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_status;
      TextView txtAutoQuoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuoteStatus == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_status_off;
      TextView txtAutoQuoteStatusOff = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuoteStatusOff == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_visibility;
      TextView txtAutoQuoteVisibility = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuoteVisibility == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_visibility_off;
      TextView txtAutoQuoteVisibilityOff = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuoteVisibilityOff == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      // Last lookup, so reaching the return below means all 32 views were found.
      id = R.id.txt_start;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // The cast is the only type check on the root itself; the arguments follow the constructor's
      // parameter order one for one.
      return new ActivityAutoQuoteSettingBinding((ConstraintLayout) rootView, barrier2, barrier3,
          barrier4, btnSetting, btnSkip, divider, divider2, divider3, divider4, guidelineCenter,
          panelButton, panelContent, progressBar, txtAutoQuote, txtAutoQuoteContact,
          txtAutoQuoteContactInfo, txtAutoQuoteContactInfoOff, txtAutoQuoteContactOff,
          txtAutoQuoteDiscount, txtAutoQuoteDiscountInfo, txtAutoQuoteDiscountOff, txtAutoQuoteOff,
          txtAutoQuotePrice, txtAutoQuotePriceInfo, txtAutoQuotePriceInfoOff, txtAutoQuotePriceOff,
          txtAutoQuoteStatus, txtAutoQuoteStatusOff, txtAutoQuoteVisibility,
          txtAutoQuoteVisibilityOff, txtIntro, txtStart);
    }
    // Converts the id left by the failing lookup into its full resource name, so the message shows
    // the name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that inflate this layout see a crash at binding
    // time instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
