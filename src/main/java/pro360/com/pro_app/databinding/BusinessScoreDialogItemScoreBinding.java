/*
 * Binds one score row of a business-score dialog, made of a score text and a title text under a
 * LinearLayout root. inflate creates the row unattached, adds it to parent when asked, and calls
 * bind. bind finds the two children in order and throws a NullPointerException naming the first
 * one absent.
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

public final class BusinessScoreDialogItemScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scoreTxtScore;

  @NonNull
  public final TextView scoreTxtTitle;

  private BusinessScoreDialogItemScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scoreTxtScore, @NonNull TextView scoreTxtTitle) {
    this.rootView = rootView;
    this.scoreTxtScore = scoreTxtScore;
    this.scoreTxtTitle = scoreTxtTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessScoreDialogItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessScoreDialogItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the row root rather than the parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.business_score_dialog_item_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessScoreDialogItemScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // score_txt_score is checked first, so if both children are missing, the message names this
      // one.
      id = R.id.score_txt_score;
      TextView scoreTxtScore = ViewBindings.findChildViewById(rootView, id);
      if (scoreTxtScore == null) {
        break missingId;
      }

      id = R.id.score_txt_title;
      TextView scoreTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreTxtTitle == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new BusinessScoreDialogItemScoreBinding((LinearLayout) rootView, scoreTxtScore,
          scoreTxtTitle);
    }
    // Reached only through a break; id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
