/*
 * Binds the input_chat_bar layout, whose root is a LinearLayout, to an ImageView and an EditText.
 * inflate inflates the layout, optionally attaches it to parent and passes the root to bind. bind
 * finds both children by id and either returns a complete binding or throws, naming the first
 * missing id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * A view binding class for input_chat_bar.xml
 */
public final class InputChatBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView chatBtnSend;

  public final EditText chatEditText;

  /**
   * Private and called only from bind, after both lookups have succeeded.
   */
  private InputChatBarBinding(LinearLayout rootView, ImageView chatBtnSend,
      EditText chatEditText) {
    this.rootView = rootView;
    this.chatBtnSend = chatBtnSend;
    this.chatEditText = chatEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputChatBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned, with LayoutParams from parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.input_chat_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputChatBarBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    // chat_btn_send is looked up first, so if both views are absent the message names
    // chat_btn_send.
    missingId: {
      id = R.id.chat_btn_send;
      ImageView chatBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (chatBtnSend == null) {
        break missingId;
      }

      id = R.id.chat_edit_text;
      EditText chatEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new InputChatBarBinding((LinearLayout) rootView, chatBtnSend, chatEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
