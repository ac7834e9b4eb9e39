/*
 * Binds one auto-message cell, exposing four panels, an on/off switch, several text views and an
 * edit label as public fields under a ConstraintLayout root. Both inflate overloads inflate the
 * cell unattached, optionally add it to parent, and then call bind. bind resolves all ten children
 * in a fixed order and throws a NullPointerException naming the first one missing, so a binding
 * never holds a null field.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;

import pro360.com.pro_app.R;

public final class CellAutoMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout panelCondition;

  @NonNull
  public final LinearLayout panelEditor;

  @NonNull
  public final LinearLayout panelEvent;

  @NonNull
  public final LinearLayout panelMessage;

  /**
   * Typed as the library's SwitchButton, so the view with id switch_message must be that class for
   * the typed assignment in bind to succeed.
   */
  @NonNull
  public final SwitchButton switchMessage;

  @NonNull
  public final TextView textCondition;

  @NonNull
  public final TextView textDefaultMessage;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view with id text_edit must be an
   * AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView textEdit;

  @NonNull
  public final TextView textEvent;

  @NonNull
  public final TextView textMessage;

  private CellAutoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout panelCondition, @NonNull LinearLayout panelEditor,
      @NonNull LinearLayout panelEvent, @NonNull LinearLayout panelMessage,
      @NonNull SwitchButton switchMessage, @NonNull TextView textCondition,
      @NonNull TextView textDefaultMessage, @NonNull AppCompatTextView textEdit,
      @NonNull TextView textEvent, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.panelCondition = panelCondition;
    this.panelEditor = panelEditor;
    this.panelEvent = panelEvent;
    this.panelMessage = panelMessage;
    this.switchMessage = switchMessage;
    this.textCondition = textCondition;
    this.textDefaultMessage = textDefaultMessage;
    this.textEdit = textEdit;
    this.textEvent = textEvent;
    this.textMessage = textMessage;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAutoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAutoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the cell root and not the parent; if attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cell_auto_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAutoMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the missing child; the
    // panels are checked first, then the switch, then the text views.
    missingId: {
      id = R.id.panel_condition;
      LinearLayout panelCondition = ViewBindings.findChildViewById(rootView, id);
      if (panelCondition == null) {
        break missingId;
      }

      id = R.id.panel_editor;
      LinearLayout panelEditor = ViewBindings.findChildViewById(rootView, id);
      if (panelEditor == null) {
        break missingId;
      }

      id = R.id.panel_event;
      LinearLayout panelEvent = ViewBindings.findChildViewById(rootView, id);
      if (panelEvent == null) {
        break missingId;
      }

      id = R.id.panel_message;
      LinearLayout panelMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelMessage == null) {
        break missingId;
      }

      id = R.id.switch_message;
      SwitchButton switchMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchMessage == null) {
        break missingId;
      }

      id = R.id.text_condition;
      TextView textCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCondition == null) {
        break missingId;
      }

      id = R.id.text_default_message;
      TextView textDefaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (textDefaultMessage == null) {
        break missingId;
      }

      id = R.id.text_edit;
      // The lookup returns a generic type, so a text_edit view of another class throws a
      // ClassCastException at this assignment instead of giving null.
      AppCompatTextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_event;
      TextView textEvent = ViewBindings.findChildViewById(rootView, id);
      if (textEvent == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new CellAutoMessageBinding((ConstraintLayout) rootView, panelCondition, panelEditor,
          panelEvent, panelMessage, switchMessage, textCondition, textDefaultMessage, textEdit,
          textEvent, textMessage);
    }
    // For example, if panel_event is missing, panel_condition and panel_editor pass, the break
    // fires with id set to R.id.panel_event, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
