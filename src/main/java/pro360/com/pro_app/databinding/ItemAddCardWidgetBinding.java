/*
 * Wraps the item_add_card_widget layout so callers get its views as typed fields instead of
 * looking them up. Both inflate overloads end in bind, which builds the binding around the
 * inflated root. Because the layout's root is itself the LinearLayout exposed as llAddCard,
 * getRoot and llAddCard return the same object.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pro360.com.pro_app.R;

public final class ItemAddCardWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddCard;

  private ItemAddCardWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddCard) {
    this.rootView = rootView;
    this.llAddCard = llAddCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, even when attachToParent is true. This lets a
    // non-null parent supply layout params, and the single addView below does the attaching. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_add_card_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCardWidgetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llAddCard is the root itself, so no child lookup can fail here. A root that is not a
    // LinearLayout fails with ClassCastException.
    LinearLayout llAddCard = (LinearLayout) rootView;

    return new ItemAddCardWidgetBinding((LinearLayout) rootView, llAddCard);
  }
}
