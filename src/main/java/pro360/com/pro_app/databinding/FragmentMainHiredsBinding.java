/*
 * Binds a CustomXRecyclerView and a TextView from R.layout.fragment_main_hireds to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up list_data and then
 * text_no_item, and throws naming the first one that is absent.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;
import pro360.com.pro_app.ui.common.CustomXRecyclerView;

public final class FragmentMainHiredsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomXRecyclerView listData;

  @NonNull
  public final TextView textNoItem;

  private FragmentMainHiredsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomXRecyclerView listData, @NonNull TextView textNoItem) {
    this.rootView = rootView;
    this.listData = listData;
    this.textNoItem = textNoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHiredsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHiredsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, so the layout's own root comes back for bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_hireds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHiredsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_data;
      // If list_data is absent, id stays R.id.list_data and text_no_item is never looked up.
      CustomXRecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.text_no_item;
      TextView textNoItem = ViewBindings.findChildViewById(rootView, id);
      if (textNoItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentMainHiredsBinding((ConstraintLayout) rootView, listData, textNoItem);
    }
    // Reached only through a break, with id still holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
