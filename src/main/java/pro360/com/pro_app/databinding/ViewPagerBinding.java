/*
 * Binds the view_pager layout, exposing its ViewPager and the TextView beside it as typed fields.
 * The inflate overloads build the tree and pass its root to bind, which requires both IDs and
 * fails with the first missing one's resource name.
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
import androidx.viewpager.widget.ViewPager;

import pro360.com.pro_app.R;

/** Generated ViewBinding for {@link R.layout#view_pager}. */
public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtPagerIndex;

  @NonNull
  public final ViewPager viewpager;

  private ViewPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtPagerIndex,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.txtPagerIndex = txtPagerIndex;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pager, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    // txt_pager_index is checked before viewpager, and id tracks the current lookup, so the
    // exception names whichever was not found first.
    int id;
    missingId: {
      id = R.id.txt_pager_index;
      TextView txtPagerIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtPagerIndex == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires view_pager's top element to be a ConstraintLayout; any other root throws
      // ClassCastException instead of the missing-ID error.
      return new ViewPagerBinding((ConstraintLayout) rootView, txtPagerIndex, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
