/*
 * Holds typed references to the item_category_service_header layout, whose ConstraintLayout root
 * contains three LinearLayouts and four text views. inflate builds the tree and passes it to bind.
 * bind finds each child by id, reuses the root itself as panelTotalCount, and throws an exception
 * naming the first id it cannot find. All fields are final and set once by the private
 * constructor, so getRoot and panelTotalCount return the same object.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemCategoryServiceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llServiceName;

  /**
   * Same object as rootView, since bind assigns the root here rather than searching for it.
   * Changes made through this field, such as visibility or padding, therefore apply to the whole
   * header.
   */
  @NonNull
  public final ConstraintLayout panelTotalCount;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView txtAutoContactCount;

  @NonNull
  public final TextView txtQuoteSendCount;

  @NonNull
  public final TextView txtTitle;

  private ItemCategoryServiceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout llServiceName, @NonNull ConstraintLayout panelTotalCount,
      @NonNull TextView tvServiceName, @NonNull TextView txtAutoContactCount,
      @NonNull TextView txtQuoteSendCount, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.llServiceName = llServiceName;
    this.panelTotalCount = panelTotalCount;
    this.tvServiceName = tvServiceName;
    this.txtAutoContactCount = txtAutoContactCount;
    this.txtQuoteSendCount = txtQuoteSendCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching happens through addView below.
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_category_service_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryServiceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup so that, after a break, the error path reports exactly
    // the view that was not found. panelTotalCount gets no lookup or null check, so it can never
    // be the reported id.
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_service_name;
      LinearLayout llServiceName = ViewBindings.findChildViewById(rootView, id);
      if (llServiceName == null) {
        break missingId;
      }

      // The root layout itself is the total-count panel.
      ConstraintLayout panelTotalCount = (ConstraintLayout) rootView;

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.txt_auto_contact_count;
      TextView txtAutoContactCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoContactCount == null) {
        break missingId;
      }

      id = R.id.txt_quote_send_count;
      TextView txtQuoteSendCount = ViewBindings.findChildViewById(rootView, id);
      if (txtQuoteSendCount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast here and again for panelTotalCount above; both casts need the layout root
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ItemCategoryServiceHeaderBinding((ConstraintLayout) rootView, linearLayout4,
          linearLayout5, llServiceName, panelTotalCount, tvServiceName, txtAutoContactCount,
          txtQuoteSendCount, txtTitle);
    }
    // Only a break reaches this point. The resource name makes the message show the missing view's
    // id name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
