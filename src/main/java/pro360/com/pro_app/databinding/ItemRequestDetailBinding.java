/*
 * Binds the item_request_detail layout to a question text, an answer text and a RecyclerView, all
 * under a ConstraintLayout root. inflate creates the tree, and bind resolves each child by id, so
 * a returned binding always has all three fields set. This code sets no adapter or layout manager
 * on the RecyclerView.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemRequestDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView answer;

  public final RecyclerView imgAnswerList;

  public final TextView question;

  private ItemRequestDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull RecyclerView imgAnswerList, @NonNull TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.imgAnswerList = imgAnswerList;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the return value is the item root, not parent. The root still
    // gets parent's layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_request_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestDetailBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    // Lookups go answer, img_answer_list, question. At the first miss, break leaves id set to that
    // view's id for the message below.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.img_answer_list;
      RecyclerView imgAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswerList == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element and runs only after all three
      // children were found.
      return new ItemRequestDetailBinding((ConstraintLayout) rootView, answer, imgAnswerList,
          question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
