/*
 * Binds one FAQ row: a question label and an editable answer field under a LinearLayout root.
 * inflate builds the row and hands it to bind, which requires both children and throws for the
 * first one missing.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityProfileEditFaqListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The lookup's result is assigned to this AppCompatEditText type, so a view of another class
   * under R.id.answer fails with ClassCastException in bind.
   */
  public final AppCompatEditText answer;

  public final TextView question;

  private ActivityProfileEditFaqListItemBinding(LinearLayout rootView,
      AppCompatEditText answer, TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.question = question;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityProfileEditFaqListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileEditFaqListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding to the parent, keeps the row's own root as the
    // binding root; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_profile_edit_faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileEditFaqListItemBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // answer is checked before question, so when both are missing only answer is reported.
    missingId: {
      id = R.id.answer;
      AppCompatEditText answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout.
      return new ActivityProfileEditFaqListItemBinding((LinearLayout) rootView, answer, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
