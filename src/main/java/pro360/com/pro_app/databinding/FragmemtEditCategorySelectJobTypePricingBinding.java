/*
 * Wraps an inflated job-type pricing layout, holding its ConstraintLayout root plus one
 * RecyclerView and one TextView found by id. Either inflate overload inflates the layout and hands
 * the root to bind, which looks up each child and builds the instance. Every public field is
 * therefore non-null once an object exists, and a missing child makes bind throw instead of
 * returning.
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

public final class FragmemtEditCategorySelectJobTypePricingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listJobType;

  @NonNull
  public final TextView txtSelectJobType;

  private FragmemtEditCategorySelectJobTypePricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listJobType, @NonNull TextView txtSelectJobType) {
    this.rootView = rootView;
    this.listJobType = listJobType;
    this.txtSelectJobType = txtSelectJobType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmemtEditCategorySelectJobTypePricingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmemtEditCategorySelectJobTypePricingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always gets the layout's
    // own root rather than the parent that inflate returns when attaching. For the same reason,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragmemt_edit_category_select_job_type_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmemtEditCategorySelectJobTypePricingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.list_job_type;
      RecyclerView listJobType = ViewBindings.findChildViewById(rootView, id);
      if (listJobType == null) {
        break missingId;
      }

      id = R.id.txt_select_job_type;
      TextView txtSelectJobType = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectJobType == null) {
        break missingId;
      }

      return new FragmemtEditCategorySelectJobTypePricingBinding((ConstraintLayout) rootView,
          listJobType, txtSelectJobType);
    }
    // Reached only through a break. For example, if txt_select_job_type is absent, id still holds
    // that id, and the message ends with its full resource name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
