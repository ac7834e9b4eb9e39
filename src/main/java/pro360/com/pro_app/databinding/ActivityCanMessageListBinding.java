/*
 * Gives typed access to the back and add image buttons, a RecyclerView and a page text of the
 * activity_can_message_list layout. The inflate overloads build the layout and delegate to bind,
 * which resolves the four views in order. bind either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityCanMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView listCanMessage;

  @NonNull
  public final TextView txtCurrentPage;

  /**
   * Private, so bind is the only creator. btnAdd and btnBack are both ImageViews, so their order
   * here must match the call in bind or each field would hold the other's view.
   */
  private ActivityCanMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAdd, @NonNull ImageView btnBack, @NonNull RecyclerView listCanMessage,
      @NonNull TextView txtCurrentPage) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.listCanMessage = listCanMessage;
    this.txtCurrentPage = txtCurrentPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and stays unattached.
   */
  @NonNull
  public static ActivityCanMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_can_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanMessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. If btn_add and btn_back exist but list_can_message does not,
    // id is R.id.list_can_message at the break, and txt_current_page is never checked.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.list_can_message;
      // The RecyclerView is only found and held here; no adapter or layout manager is set by this
      // binding.
      RecyclerView listCanMessage = ViewBindings.findChildViewById(rootView, id);
      if (listCanMessage == null) {
        break missingId;
      }

      id = R.id.txt_current_page;
      TextView txtCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws if the layout's root is of another
      // type.
      return new ActivityCanMessageListBinding((ConstraintLayout) rootView, btnAdd, btnBack,
          listCanMessage, txtCurrentPage);
    }
    // Turns the failing id into its resource name for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
