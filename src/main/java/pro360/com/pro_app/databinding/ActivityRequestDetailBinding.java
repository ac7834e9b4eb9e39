/*
 * Gives typed, null-checked access to the views of the activity_request_detail layout. The inflate
 * overloads build the view tree and pass its root to bind, which looks up seventeen views by id
 * under that root and hands them to the private constructor. bind can also be called directly on a
 * tree inflated elsewhere. The instance only holds references: every field is final and set once,
 * and bind either returns a binding with all seventeen views present or throws, never a partial
 * one.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pro360.com.pro_app.R;

public final class ActivityRequestDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ConstraintLayout type, which holds only
   * because bind casts the root it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views rather than drawing
   * anything, yet it is still required here; if its id is absent from the layout, bind throws.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout btnAccept;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final CheckedTextView btnMark;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final Button btnOthersCase;

  @NonNull
  public final ImageView imgAccept;

  @NonNull
  public final LinearLayout layoutMark;

  @NonNull
  public final ConstraintLayout panelAcceptNarrowQuote;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView txtAcceptQuote;

  @NonNull
  public final TextView txtReserveTime;

  @NonNull
  public final ConstraintLayout viewCaseCancel;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only way to build an instance, and every argument it receives has
   * already passed a null check there.
   */
  private ActivityRequestDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull LinearLayout btnAccept, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnDelete, @NonNull CheckedTextView btnMark,
      @NonNull AppCompatButton btnNext, @NonNull Button btnOthersCase, @NonNull ImageView imgAccept,
      @NonNull LinearLayout layoutMark, @NonNull ConstraintLayout panelAcceptNarrowQuote,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvAccept,
      @NonNull TextView txtAcceptQuote, @NonNull TextView txtReserveTime,
      @NonNull ConstraintLayout viewCaseCancel, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnMark = btnMark;
    this.btnNext = btnNext;
    this.btnOthersCase = btnOthersCase;
    this.imgAccept = imgAccept;
    this.layoutMark = layoutMark;
    this.panelAcceptNarrowQuote = panelAcceptNarrowQuote;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAccept = tvAccept;
    this.txtAcceptQuote = txtAcceptQuote;
    this.txtReserveTime = txtReserveTime;
    this.viewCaseCancel = viewCaseCancel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is inflated without a parent's layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Here parent
    // only supplies the root's layout params, and attaching is done separately below, so bind
    // always receives this layout's own root rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.activity_request_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since it is dereferenced
    // here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null stops the block with id still holding
      // that view's id. For example, if barrier is found but btn_accept is not, id is left equal
      // to R.id.btn_accept and no later view is looked up.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      LinearLayout btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_mark;
      CheckedTextView btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_others_case;
      Button btnOthersCase = ViewBindings.findChildViewById(rootView, id);
      if (btnOthersCase == null) {
        break missingId;
      }

      id = R.id.img_accept;
      ImageView imgAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgAccept == null) {
        break missingId;
      }

      id = R.id.layout_mark;
      LinearLayout layoutMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutMark == null) {
        break missingId;
      }

      id = R.id.panel_accept_narrow_quote;
      ConstraintLayout panelAcceptNarrowQuote = ViewBindings.findChildViewById(rootView, id);
      if (panelAcceptNarrowQuote == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.txt_accept_quote;
      TextView txtAcceptQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtAcceptQuote == null) {
        break missingId;
      }

      id = R.id.txt_reserve_time;
      TextView txtReserveTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReserveTime == null) {
        break missingId;
      }

      id = R.id.view_case_cancel;
      ConstraintLayout viewCaseCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCaseCancel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout; a root of another type fails here with ClassCastException instead of the
      // missing-view error.
      return new ActivityRequestDetailBinding((ConstraintLayout) rootView, barrier, btnAccept,
          btnCancel, btnDelete, btnMark, btnNext, btnOthersCase, imgAccept, layoutMark,
          panelAcceptNarrowQuote, tabLayout, toolbar, tvAccept, txtAcceptQuote, txtReserveTime,
          viewCaseCancel, viewpager);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so a missing
    // btn_accept is reported with a name ending in id/btn_accept. The exception is a
    // NullPointerException whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
