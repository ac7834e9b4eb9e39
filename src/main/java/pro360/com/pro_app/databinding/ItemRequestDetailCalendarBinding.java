/*
 * Binds the item_request_detail_calendar layout to a LinearLayout and a TextView inside a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which finds both
 * children by id and calls the private constructor, or throws naming the first one missing.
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

public final class ItemRequestDetailCalendarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout llAnswerCalendar;

  public final TextView tvQuestionCalendar;

  private ItemRequestDetailCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAnswerCalendar, @NonNull TextView tvQuestionCalendar) {
    this.rootView = rootView;
    this.llAnswerCalendar = llAnswerCalendar;
    this.tvQuestionCalendar = tvQuestionCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestDetailCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without a container's layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestDetailCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind receives the item root rather than parent. A true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_request_detail_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestDetailCalendarBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    // ll_answer_calendar is checked before tv_question_calendar, so with both absent the message
    // names ll_answer_calendar.
    missingId: {
      id = R.id.ll_answer_calendar;
      LinearLayout llAnswerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerCalendar == null) {
        break missingId;
      }

      id = R.id.tv_question_calendar;
      TextView tvQuestionCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCalendar == null) {
        break missingId;
      }

      return new ItemRequestDetailCalendarBinding((ConstraintLayout) rootView, llAnswerCalendar,
          tvQuestionCalendar);
    }
    // getResourceName gives the id's resource name for the message in place of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
