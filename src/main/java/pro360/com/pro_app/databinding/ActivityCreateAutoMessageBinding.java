/*
 * Holds typed references to 29 views of the activity_create_auto_message layout under a
 * LinearLayout root. The inflate overloads inflate that layout and pass its root to bind. bind
 * resolves each child by ID in a fixed order, stops at the first absent one with a
 * NullPointerException naming it, and otherwise calls the private constructor with all of them.
 * References are final and set once, so views added to or swapped into the tree after binding are
 * not reflected in the fields.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityCreateAutoMessageBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, and getRoot returns that exact type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnDelete;

  /**
   * The only Button-typed field; btnBack, btnClose and btnDelete are ImageButtons.
   */
  @NonNull
  public final Button btnSave;

  /**
   * Declared as a TextView, as is editMessage, so the layout may hold an EditText under this ID,
   * but callers see only TextView methods without a cast.
   */
  @NonNull
  public final TextView editEmptyMessage;

  @NonNull
  public final TextView editMessage;

  /**
   * The three arrow fields are plain ImageViews, so any rotation or image swap is done by the
   * caller on these references.
   */
  @NonNull
  public final ImageView imageConditionArrow;

  @NonNull
  public final ImageView imageDescriptionArrow;

  @NonNull
  public final ImageView imageEventArrow;

  @NonNull
  public final ImageView imagePreview;

  /**
   * labelCondition, labelEvent and the panel fields are LinearLayouts reached directly, not
   * through nested bindings.
   */
  @NonNull
  public final LinearLayout labelCondition;

  @NonNull
  public final LinearLayout labelEvent;

  @NonNull
  public final LinearLayout panelCondition;

  @NonNull
  public final LinearLayout panelContent;

  @NonNull
  public final LinearLayout panelEvent;

  @NonNull
  public final LinearLayout panelEventDescription;

  /**
   * Both preview panels are ConstraintLayouts, unlike the LinearLayout panels above.
   */
  @NonNull
  public final ConstraintLayout panelImagePreview;

  @NonNull
  public final ConstraintLayout panelMessagePreview;

  /**
   * Typed as a ConstraintLayout, as is spinnerEvent, so these fields offer no Spinner methods such
   * as adapters or selection.
   */
  @NonNull
  public final ConstraintLayout spinnerCondition;

  @NonNull
  public final ConstraintLayout spinnerEvent;

  @NonNull
  public final TextView textCondition;

  @NonNull
  public final TextView textConditionTitle;

  @NonNull
  public final TextView textEvent;

  @NonNull
  public final TextView textEventDescription;

  @NonNull
  public final TextView textEventTitle;

  @NonNull
  public final TextView textMessagePreview;

  @NonNull
  public final TextView textMessageTitle;

  @NonNull
  public final TextView textPreview;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private; bind is the only caller and supplies the root plus 29 non-null views. Arguments are
   * positional, and many share TextView or LinearLayout types, so reordering parameters without
   * matching bind would still compile but swap views.
   */
  private ActivityCreateAutoMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnClose, @NonNull ImageButton btnDelete,
      @NonNull Button btnSave, @NonNull TextView editEmptyMessage, @NonNull TextView editMessage,
      @NonNull ImageView imageConditionArrow, @NonNull ImageView imageDescriptionArrow,
      @NonNull ImageView imageEventArrow, @NonNull ImageView imagePreview,
      @NonNull LinearLayout labelCondition, @NonNull LinearLayout labelEvent,
      @NonNull LinearLayout panelCondition, @NonNull LinearLayout panelContent,
      @NonNull LinearLayout panelEvent, @NonNull LinearLayout panelEventDescription,
      @NonNull ConstraintLayout panelImagePreview, @NonNull ConstraintLayout panelMessagePreview,
      @NonNull ConstraintLayout spinnerCondition, @NonNull ConstraintLayout spinnerEvent,
      @NonNull TextView textCondition, @NonNull TextView textConditionTitle,
      @NonNull TextView textEvent, @NonNull TextView textEventDescription,
      @NonNull TextView textEventTitle, @NonNull TextView textMessagePreview,
      @NonNull TextView textMessageTitle, @NonNull TextView textPreview,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.editEmptyMessage = editEmptyMessage;
    this.editMessage = editMessage;
    this.imageConditionArrow = imageConditionArrow;
    this.imageDescriptionArrow = imageDescriptionArrow;
    this.imageEventArrow = imageEventArrow;
    this.imagePreview = imagePreview;
    this.labelCondition = labelCondition;
    this.labelEvent = labelEvent;
    this.panelCondition = panelCondition;
    this.panelContent = panelContent;
    this.panelEvent = panelEvent;
    this.panelEventDescription = panelEventDescription;
    this.panelImagePreview = panelImagePreview;
    this.panelMessagePreview = panelMessagePreview;
    this.spinnerCondition = spinnerCondition;
    this.spinnerEvent = spinnerEvent;
    this.textCondition = textCondition;
    this.textConditionTitle = textConditionTitle;
    this.textEvent = textEvent;
    this.textEventDescription = textEventDescription;
    this.textEventTitle = textEventTitle;
    this.textMessagePreview = textMessagePreview;
    this.textMessageTitle = textMessageTitle;
    this.textPreview = textPreview;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the same root object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have nothing to resolve against and
   * nothing is attached.
   */
  @NonNull
  public static ActivityCreateAutoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAutoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the return value is the inflated root. The parent, if
    // any, still determines the root's layout params.
    View root = inflater.inflate(R.layout.activity_create_auto_message, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAutoMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, and id is declared outside the labeled block
    // so it survives a break. The first null result jumps to the throw with that ID still in id,
    // so only the first missing view in this order is named.
    missingId: {
      id = R.id.btn_back;
      // The result is cast to the declared type, so a view of an incompatible class under this ID
      // throws ClassCastException instead of being reported as missing.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_empty_message;
      TextView editEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (editEmptyMessage == null) {
        break missingId;
      }

      id = R.id.edit_message;
      TextView editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.image_condition_arrow;
      ImageView imageConditionArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageConditionArrow == null) {
        break missingId;
      }

      id = R.id.image_description_arrow;
      ImageView imageDescriptionArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageDescriptionArrow == null) {
        break missingId;
      }

      id = R.id.image_event_arrow;
      ImageView imageEventArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageEventArrow == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.label_condition;
      LinearLayout labelCondition = ViewBindings.findChildViewById(rootView, id);
      if (labelCondition == null) {
        break missingId;
      }

      id = R.id.label_event;
      LinearLayout labelEvent = ViewBindings.findChildViewById(rootView, id);
      if (labelEvent == null) {
        break missingId;
      }

      id = R.id.panel_condition;
      LinearLayout panelCondition = ViewBindings.findChildViewById(rootView, id);
      if (panelCondition == null) {
        break missingId;
      }

      id = R.id.panel_content;
      LinearLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.panel_event;
      LinearLayout panelEvent = ViewBindings.findChildViewById(rootView, id);
      if (panelEvent == null) {
        break missingId;
      }

      id = R.id.panel_event_description;
      LinearLayout panelEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (panelEventDescription == null) {
        break missingId;
      }

      id = R.id.panel_image_preview;
      ConstraintLayout panelImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (panelImagePreview == null) {
        break missingId;
      }

      id = R.id.panel_message_preview;
      ConstraintLayout panelMessagePreview = ViewBindings.findChildViewById(rootView, id);
      if (panelMessagePreview == null) {
        break missingId;
      }

      id = R.id.spinner_condition;
      // A Spinner placed under this ID would fail the cast to ConstraintLayout with
      // ClassCastException.
      ConstraintLayout spinnerCondition = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCondition == null) {
        break missingId;
      }

      id = R.id.spinner_event;
      ConstraintLayout spinnerEvent = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEvent == null) {
        break missingId;
      }

      id = R.id.text_condition;
      TextView textCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCondition == null) {
        break missingId;
      }

      id = R.id.text_condition_title;
      TextView textConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textConditionTitle == null) {
        break missingId;
      }

      id = R.id.text_event;
      TextView textEvent = ViewBindings.findChildViewById(rootView, id);
      if (textEvent == null) {
        break missingId;
      }

      id = R.id.text_event_description;
      TextView textEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (textEventDescription == null) {
        break missingId;
      }

      id = R.id.text_event_title;
      TextView textEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEventTitle == null) {
        break missingId;
      }

      id = R.id.text_message_preview;
      TextView textMessagePreview = ViewBindings.findChildViewById(rootView, id);
      if (textMessagePreview == null) {
        break missingId;
      }

      id = R.id.text_message_title;
      TextView textMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTitle == null) {
        break missingId;
      }

      id = R.id.text_preview;
      TextView textPreview = ViewBindings.findChildViewById(rootView, id);
      if (textPreview == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The LinearLayout cast requires the root given to
      // bind to be one, and the argument order must follow the constructor's parameter order.
      return new ActivityCreateAutoMessageBinding((LinearLayout) rootView, btnBack, btnClose,
          btnDelete, btnSave, editEmptyMessage, editMessage, imageConditionArrow,
          imageDescriptionArrow, imageEventArrow, imagePreview, labelCondition, labelEvent,
          panelCondition, panelContent, panelEvent, panelEventDescription, panelImagePreview,
          panelMessagePreview, spinnerCondition, spinnerEvent, textCondition, textConditionTitle,
          textEvent, textEventDescription, textEventTitle, textMessagePreview, textMessageTitle,
          textPreview, toolbarTitle);
    }
    // Example: if toolbar_title alone is absent, every earlier lookup passes and id ends at
    // R.id.toolbar_title. The message then reads "Missing required view with ID:
    // pro360.com.pro_app:id/toolbar_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
