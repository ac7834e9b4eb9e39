/*
 * Gives typed access to the views of the activity_edit_category_pricing layout. The inflate
 * overloads create the tree, bind resolves each required child by ID in a fixed order, and the
 * private constructor stores the results in final public fields. Two IDs, cl_done and
 * toolbar_panel, point at included layouts, which are wrapped in their own binding classes instead
 * of being stored as raw views. The object keeps no state beyond these references. A failed lookup
 * throws a NullPointerException naming the first missing ID rather than returning a partial
 * object.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import pro360.com.pro_app.R;
import pro360.com.pro_app.ui.common.CustomNestedScrollView;

/**
 * Only bind can create an instance because the constructor is private, so a caller holding one
 * knows all 28 child references were resolved.
 */
public final class ActivityEditCategoryPricingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHintNegotiation;

  @NonNull
  public final Button btnNext;

  /**
   * Holds the binding created from the view under R.id.cl_done, not the found view itself. Its
   * children are reached through that binding's fields.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout fragmentSelectType;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ConstraintLayout layoutNegotiation;

  @NonNull
  public final RecyclerView listPricing;

  @NonNull
  public final LinearLayout panelCreatePriceTraining;

  @NonNull
  public final ConstraintLayout panelEditQuoteMessage;

  @NonNull
  public final LinearLayout panelPriceNegotiation;

  @NonNull
  public final FrameLayout panelProgressBar;

  @NonNull
  public final LinearLayout panelQuoteMessage;

  @NonNull
  public final LinearLayout panelSwitchOffHint;

  /**
   * This is a TextView despite its panel-style name, and bind casts to that type, so changing the
   * layout element's class requires changing the type here too.
   */
  @NonNull
  public final TextView panelSwitchOnHint;

  @NonNull
  public final LinearLayout panelTitle;

  @NonNull
  public final ImageView proAvatar;

  @NonNull
  public final ProgressBar progressBarNext;

  /**
   * Typed as the app's CustomNestedScrollView, so the element under R.id.scroll_view must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final CustomNestedScrollView scrollView;

  @NonNull
  public final SwitchMaterial switchPriceNegotiation;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textPriceNote;

  @NonNull
  public final TextView textRequestLabel;

  /**
   * Like clDone, this holds the binding created from the included layout under R.id.toolbar_panel.
   */
  @NonNull
  public final ToolbarEditCategoryBinding toolbarPanel;

  @NonNull
  public final TextView txtPriceNegotiation;

  @NonNull
  public final TextView txtPriceNegotiationStatus;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private ActivityEditCategoryPricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHintNegotiation, @NonNull Button btnNext,
      @NonNull ComponentKeyboardBinding clDone, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout fragmentSelectType, @NonNull ImageView icEdit,
      @NonNull ConstraintLayout layoutNegotiation, @NonNull RecyclerView listPricing,
      @NonNull LinearLayout panelCreatePriceTraining,
      @NonNull ConstraintLayout panelEditQuoteMessage, @NonNull LinearLayout panelPriceNegotiation,
      @NonNull FrameLayout panelProgressBar, @NonNull LinearLayout panelQuoteMessage,
      @NonNull LinearLayout panelSwitchOffHint, @NonNull TextView panelSwitchOnHint,
      @NonNull LinearLayout panelTitle, @NonNull ImageView proAvatar,
      @NonNull ProgressBar progressBarNext, @NonNull CustomNestedScrollView scrollView,
      @NonNull SwitchMaterial switchPriceNegotiation, @NonNull TextView textEdit,
      @NonNull TextView textPriceNote, @NonNull TextView textRequestLabel,
      @NonNull ToolbarEditCategoryBinding toolbarPanel, @NonNull TextView txtPriceNegotiation,
      @NonNull TextView txtPriceNegotiationStatus, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnHintNegotiation = btnHintNegotiation;
    this.btnNext = btnNext;
    this.clDone = clDone;
    this.constraintLayout = constraintLayout;
    this.fragmentSelectType = fragmentSelectType;
    this.icEdit = icEdit;
    this.layoutNegotiation = layoutNegotiation;
    this.listPricing = listPricing;
    this.panelCreatePriceTraining = panelCreatePriceTraining;
    this.panelEditQuoteMessage = panelEditQuoteMessage;
    this.panelPriceNegotiation = panelPriceNegotiation;
    this.panelProgressBar = panelProgressBar;
    this.panelQuoteMessage = panelQuoteMessage;
    this.panelSwitchOffHint = panelSwitchOffHint;
    this.panelSwitchOnHint = panelSwitchOnHint;
    this.panelTitle = panelTitle;
    this.proAvatar = proAvatar;
    this.progressBarNext = progressBarNext;
    this.scrollView = scrollView;
    this.switchPriceNegotiation = switchPriceNegotiation;
    this.textEdit = textEdit;
    this.textPriceNote = textPriceNote;
    this.textRequestLabel = textRequestLabel;
    this.toolbarPanel = toolbarPanel;
    this.txtPriceNegotiation = txtPriceNegotiation;
    this.txtPriceNegotiationStatus = txtPriceNegotiationStatus;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCategoryPricingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root then has no layout
    // parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCategoryPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout's root rather than parent, and
    // attachment, if asked for, happens separately. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_edit_category_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditCategoryPricingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it below.
    int id;
    // Lookups follow the field order, and the first null jumps past the return to the throw. For
    // example, if btn_hint_negotiation and btn_next are found but cl_done is not, the exception
    // names cl_done and none of the later IDs are checked. Each typed local casts the found view,
    // so a view of the wrong class under a known ID raises ClassCastException here rather than the
    // NullPointerException below.
    missingId: {
      id = R.id.btn_hint_negotiation;
      ImageView btnHintNegotiation = ViewBindings.findChildViewById(rootView, id);
      if (btnHintNegotiation == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_done;
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      // The included layout is bound immediately, so any failure inside
      // ComponentKeyboardBinding.bind surfaces here, before constraintLayout and later IDs are
      // looked up.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fragment_select_type;
      FrameLayout fragmentSelectType = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectType == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.layout_negotiation;
      ConstraintLayout layoutNegotiation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNegotiation == null) {
        break missingId;
      }

      id = R.id.list_pricing;
      RecyclerView listPricing = ViewBindings.findChildViewById(rootView, id);
      if (listPricing == null) {
        break missingId;
      }

      id = R.id.panel_create_price_training;
      LinearLayout panelCreatePriceTraining = ViewBindings.findChildViewById(rootView, id);
      if (panelCreatePriceTraining == null) {
        break missingId;
      }

      id = R.id.panel_edit_quote_message;
      ConstraintLayout panelEditQuoteMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelEditQuoteMessage == null) {
        break missingId;
      }

      id = R.id.panel_price_negotiation;
      LinearLayout panelPriceNegotiation = ViewBindings.findChildViewById(rootView, id);
      if (panelPriceNegotiation == null) {
        break missingId;
      }

      id = R.id.panel_progress_bar;
      FrameLayout panelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (panelProgressBar == null) {
        break missingId;
      }

      id = R.id.panel_quote_message;
      LinearLayout panelQuoteMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelQuoteMessage == null) {
        break missingId;
      }

      id = R.id.panel_switch_off_hint;
      LinearLayout panelSwitchOffHint = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchOffHint == null) {
        break missingId;
      }

      id = R.id.panel_switch_on_hint;
      TextView panelSwitchOnHint = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchOnHint == null) {
        break missingId;
      }

      id = R.id.panel_title;
      LinearLayout panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.pro_avatar;
      ImageView proAvatar = ViewBindings.findChildViewById(rootView, id);
      if (proAvatar == null) {
        break missingId;
      }

      id = R.id.progress_bar_next;
      ProgressBar progressBarNext = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNext == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CustomNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_price_negotiation;
      SwitchMaterial switchPriceNegotiation = ViewBindings.findChildViewById(rootView, id);
      if (switchPriceNegotiation == null) {
        break missingId;
      }

      id = R.id.text_edit;
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_price_note;
      TextView textPriceNote = ViewBindings.findChildViewById(rootView, id);
      if (textPriceNote == null) {
        break missingId;
      }

      id = R.id.text_request_label;
      TextView textRequestLabel = ViewBindings.findChildViewById(rootView, id);
      if (textRequestLabel == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // Same pattern as cl_done: the raw view is used only to create ToolbarEditCategoryBinding,
      // and only that binding is kept.
      ToolbarEditCategoryBinding binding_toolbarPanel = ToolbarEditCategoryBinding.bind(toolbarPanel);

      id = R.id.txt_price_negotiation;
      TextView txtPriceNegotiation = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceNegotiation == null) {
        break missingId;
      }

      id = R.id.txt_price_negotiation_status;
      TextView txtPriceNegotiationStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceNegotiationStatus == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast, not searched, so it must itself be a ConstraintLayout. The arguments
      // must match the constructor parameter by parameter. Several neighbours share a type, such
      // as the TextViews txtPriceNegotiation and txtPriceNegotiationStatus, so a swap would still
      // compile.
      return new ActivityEditCategoryPricingBinding((ConstraintLayout) rootView, btnHintNegotiation,
          btnNext, binding_clDone, constraintLayout, fragmentSelectType, icEdit, layoutNegotiation,
          listPricing, panelCreatePriceTraining, panelEditQuoteMessage, panelPriceNegotiation,
          panelProgressBar, panelQuoteMessage, panelSwitchOffHint, panelSwitchOnHint, panelTitle,
          proAvatar, progressBarNext, scrollView, switchPriceNegotiation, textEdit, textPriceNote,
          textRequestLabel, binding_toolbarPanel, txtPriceNegotiation, txtPriceNegotiationStatus,
          txtSubtitle, txtTitle);
    }
    // Reached only through a break, with id naming the first missing view. getResourceName gives
    // the full package:type/entry name, so the message identifies the layout ID rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
