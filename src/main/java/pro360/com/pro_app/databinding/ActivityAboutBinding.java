/*
 * Holds typed references to the about screen's views: a LinearLayout root and three TextViews.
 * inflate builds the view tree and passes it to bind, which looks up each child by id in a fixed
 * order. bind either builds the binding or throws with the name of the first id it cannot find.
 * The fields are final, so a binding never changes once built.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textFansPage;

  @NonNull
  public final TextView textRateIt;

  @NonNull
  public final TextView textUseTerm;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView textFansPage,
      @NonNull TextView textRateIt, @NonNull TextView textUseTerm) {
    this.rootView = rootView;
    this.textFansPage = textFansPage;
    this.textRateIt = textRateIt;
    this.textUseTerm = textUseTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachment is done by addView below, so
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.text_fans_page;
      TextView textFansPage = ViewBindings.findChildViewById(rootView, id);
      if (textFansPage == null) {
        break missingId;
      }

      id = R.id.text_rate_it;
      TextView textRateIt = ViewBindings.findChildViewById(rootView, id);
      if (textRateIt == null) {
        break missingId;
      }

      id = R.id.text_use_term;
      TextView textUseTerm = ViewBindings.findChildViewById(rootView, id);
      if (textUseTerm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, textFansPage, textRateIt,
          textUseTerm);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
