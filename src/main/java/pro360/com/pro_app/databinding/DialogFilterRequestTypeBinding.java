/*
 * Gives typed access to the five filter text views of the dialog_filter_request_type layout under
 * a LinearLayout root. Inflate builds the tree and passes it to bind. Bind checks each id in turn
 * and constructs the binding only when all five are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class DialogFilterRequestTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five btnFilter fields are typed TextView, so the layout may use TextView or any subclass
   * of it for these ids.
   */
  @NonNull
  public final TextView btnFilterAll;

  @NonNull
  public final TextView btnFilterAutoQuote;

  @NonNull
  public final TextView btnFilterCancel;

  @NonNull
  public final TextView btnFilterContactCharge;

  @NonNull
  public final TextView btnFilterNotAutoQuote;

  /**
   * All five views are TextViews, so the compiler cannot catch swapped arguments. The parameter
   * order must match the call in bind.
   */
  private DialogFilterRequestTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFilterAll, @NonNull TextView btnFilterAutoQuote,
      @NonNull TextView btnFilterCancel, @NonNull TextView btnFilterContactCharge,
      @NonNull TextView btnFilterNotAutoQuote) {
    this.rootView = rootView;
    this.btnFilterAll = btnFilterAll;
    this.btnFilterAutoQuote = btnFilterAutoQuote;
    this.btnFilterCancel = btnFilterCancel;
    this.btnFilterContactCharge = btnFilterContactCharge;
    this.btnFilterNotAutoQuote = btnFilterNotAutoQuote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterRequestTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterRequestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the addView below does that. So attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_filter_request_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterRequestTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order runs all, auto quote, cancel, contact charge, not auto quote, and the first
    // gap is the one reported. With btn_filter_cancel and btn_filter_not_auto_quote both absent,
    // the message names btn_filter_cancel.
    missingId: {
      id = R.id.btn_filter_all;
      TextView btnFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterAll == null) {
        break missingId;
      }

      id = R.id.btn_filter_auto_quote;
      TextView btnFilterAutoQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterAutoQuote == null) {
        break missingId;
      }

      id = R.id.btn_filter_cancel;
      TextView btnFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterCancel == null) {
        break missingId;
      }

      id = R.id.btn_filter_contact_charge;
      TextView btnFilterContactCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterContactCharge == null) {
        break missingId;
      }

      id = R.id.btn_filter_not_auto_quote;
      TextView btnFilterNotAutoQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterNotAutoQuote == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogFilterRequestTypeBinding((LinearLayout) rootView, btnFilterAll,
          btnFilterAutoQuote, btnFilterCancel, btnFilterContactCharge, btnFilterNotAutoQuote);
    }
    // The failing id is turned into its resource name, so the message reads as the id's
    // package:type/entry form rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
