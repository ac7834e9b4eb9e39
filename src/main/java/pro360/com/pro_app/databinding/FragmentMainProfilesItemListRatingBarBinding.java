/*
 * Binds one rating bar row: a ProgressBar and two text views under a LinearLayout root. bind looks
 * the three views up by id in sequence and returns a binding only when all are present. On the
 * first absent view it throws NullPointerException with that view's resource name. Both inflate
 * methods create the row from its layout and funnel into bind, so every returned binding has all
 * fields non-null.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesItemListRatingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ratingItemProgressBar;

  @NonNull
  public final TextView ratingItemTxtPercent;

  @NonNull
  public final TextView ratingItemTxtRatingStar;

  /**
   * Private so that bind alone decides when a binding is complete; callers cannot build one with
   * null views.
   */
  private FragmentMainProfilesItemListRatingBarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ratingItemProgressBar, @NonNull TextView ratingItemTxtPercent,
      @NonNull TextView ratingItemTxtRatingStar) {
    this.rootView = rootView;
    this.ratingItemProgressBar = ratingItemProgressBar;
    this.ratingItemTxtPercent = ratingItemTxtPercent;
    this.ratingItemTxtRatingStar = ratingItemTxtRatingStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesItemListRatingBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, while the actual attachment is a separate
   * addView call. Passing attachToParent true with a null parent would fail on that call.
   */
  @NonNull
  public static FragmentMainProfilesItemListRatingBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_profiles_item_list_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesItemListRatingBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run progress bar, percent text, then star text. If the progress bar exists but
      // rating_item_txt_percent is missing, the break leaves id at R.id.rating_item_txt_percent
      // and the star text is never looked up.
      id = R.id.rating_item_progress_bar;
      ProgressBar ratingItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingItemProgressBar == null) {
        break missingId;
      }

      id = R.id.rating_item_txt_percent;
      TextView ratingItemTxtPercent = ViewBindings.findChildViewById(rootView, id);
      if (ratingItemTxtPercent == null) {
        break missingId;
      }

      id = R.id.rating_item_txt_rating_star;
      TextView ratingItemTxtRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingItemTxtRatingStar == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-LinearLayout root throws ClassCastException
      // here.
      return new FragmentMainProfilesItemListRatingBarBinding((LinearLayout) rootView,
          ratingItemProgressBar, ratingItemTxtPercent, ratingItemTxtRatingStar);
    }
    // Executed only after a break, which guarantees id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
