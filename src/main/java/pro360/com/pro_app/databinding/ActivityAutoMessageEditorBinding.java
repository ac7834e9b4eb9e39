/*
 * Binds the automatic message editor screen under a LinearLayout root. The screen has a toolbar
 * with a back button and a title, a message edit field, and finish, reset and add-client controls
 * inside an action panel. inflate builds the tree and bind looks up eight children by id in order,
 * failing on the first that is absent. Because each lookup result is assigned to a typed local, a
 * layout entry of the wrong class fails with ClassCastException rather than the missing-view
 * message. For example, btnAddClient and btnReset must be LinearLayouts in the XML.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityAutoMessageEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, so the add-client control is a clickable container, not a Button
   * widget.
   */
  @NonNull
  public final LinearLayout btnAddClient;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final LinearLayout btnReset;

  @NonNull
  public final AppCompatEditText editMessage;

  @NonNull
  public final LinearLayout panelAction;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityAutoMessageEditorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddClient, @NonNull ImageButton btnBack, @NonNull TextView btnFinish,
      @NonNull LinearLayout btnReset, @NonNull AppCompatEditText editMessage,
      @NonNull LinearLayout panelAction, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnAddClient = btnAddClient;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.btnReset = btnReset;
    this.editMessage = editMessage;
    this.panelAction = panelAction;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoMessageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoMessageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_auto_message_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoMessageEditorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.btn_add_client;
      // The generic lookup's result is cast to the declared type on assignment, so an id bound to
      // another view class throws here.
      LinearLayout btnAddClient = ViewBindings.findChildViewById(rootView, id);
      if (btnAddClient == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      LinearLayout btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.edit_message;
      AppCompatEditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.panel_action;
      LinearLayout panelAction = ViewBindings.findChildViewById(rootView, id);
      if (panelAction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAutoMessageEditorBinding((LinearLayout) rootView, btnAddClient, btnBack,
          btnFinish, btnReset, editMessage, panelAction, toolbar, toolbarTitle);
    }
    // Uses the resource name of whichever id broke out of the block, so the error names the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
