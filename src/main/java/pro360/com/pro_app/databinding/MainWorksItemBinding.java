/*
 * Binds the views of the main_works_item layout, whose root is a CardView, to nineteen typed
 * public fields: buttons, labels, badge views, two FrameLayouts and the ConstraintLayout helpers.
 * inflate creates the layout and hands its root to bind, or a caller passes an inflated root to
 * bind directly. bind resolves every field in a fixed order and constructs the instance only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing id, so no
 * field of a returned instance is left null.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class MainWorksItemBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot; it is a different view from the cardView field below.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Barrier and the two Guidelines are ConstraintLayout helpers, but bind requires them just like
   * visible views, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnArchive;

  @NonNull
  public final Button btnMark;

  /**
   * A FrameLayout child with id card_view, not the CardView root despite its name.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final AppCompatTextView created;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ibonRequest;

  @NonNull
  public final ImageView iconMarked;

  @NonNull
  public final LinearLayout llBadgeBg;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView newActivityCount;

  @NonNull
  public final TextView quotePrice;

  @NonNull
  public final TextView reqName;

  @NonNull
  public final FrameLayout secondaryCardView;

  @NonNull
  public final TextView textLastActivity;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView txtAddress;

  /**
   * Private, so every instance comes from bind after all nineteen lookups have succeeded.
   */
  private MainWorksItemBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull Button btnArchive, @NonNull Button btnMark, @NonNull FrameLayout cardView,
      @NonNull AppCompatTextView created, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ibonRequest,
      @NonNull ImageView iconMarked, @NonNull LinearLayout llBadgeBg, @NonNull AppCompatTextView name,
      @NonNull TextView newActivityCount, @NonNull TextView quotePrice, @NonNull TextView reqName,
      @NonNull FrameLayout secondaryCardView, @NonNull TextView textLastActivity,
      @NonNull TextView tvBadge, @NonNull TextView tvExpired, @NonNull TextView txtAddress) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnArchive = btnArchive;
    this.btnMark = btnMark;
    this.cardView = cardView;
    this.created = created;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ibonRequest = ibonRequest;
    this.iconMarked = iconMarked;
    this.llBadgeBg = llBadgeBg;
    this.name = name;
    this.newActivityCount = newActivityCount;
    this.quotePrice = quotePrice;
    this.reqName = reqName;
    this.secondaryCardView = secondaryCardView;
    this.textLastActivity = textLastActivity;
    this.tvBadge = tvBadge;
    this.tvExpired = tvExpired;
    this.txtAddress = txtAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only supplies layout params and inflate returns the
    // layout's own root, which bind needs; attaching happens below.
    View root = inflater.inflate(R.layout.main_works_item, parent, false);
    // Passing true with a null parent fails here, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWorksItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block before the constructor call. id keeps the last id
    // tried, and the code after the block turns that id into the error message.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: barrier
      // is checked first, txt_address last.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_archive;
      Button btnArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive == null) {
        break missingId;
      }

      id = R.id.btn_mark;
      Button btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.created;
      AppCompatTextView created = ViewBindings.findChildViewById(rootView, id);
      if (created == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // The field and id are spelled ibon here; the layout must use exactly that id.
      id = R.id.ibon_request;
      ImageView ibonRequest = ViewBindings.findChildViewById(rootView, id);
      if (ibonRequest == null) {
        break missingId;
      }

      id = R.id.icon_marked;
      ImageView iconMarked = ViewBindings.findChildViewById(rootView, id);
      if (iconMarked == null) {
        break missingId;
      }

      id = R.id.ll_badge_bg;
      LinearLayout llBadgeBg = ViewBindings.findChildViewById(rootView, id);
      if (llBadgeBg == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_activity_count;
      TextView newActivityCount = ViewBindings.findChildViewById(rootView, id);
      if (newActivityCount == null) {
        break missingId;
      }

      id = R.id.quote_price;
      TextView quotePrice = ViewBindings.findChildViewById(rootView, id);
      if (quotePrice == null) {
        break missingId;
      }

      id = R.id.req_name;
      TextView reqName = ViewBindings.findChildViewById(rootView, id);
      if (reqName == null) {
        break missingId;
      }

      id = R.id.secondary_card_view;
      FrameLayout secondaryCardView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCardView == null) {
        break missingId;
      }

      id = R.id.text_last_activity;
      TextView textLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (textLastActivity == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView, else a ClassCastException is thrown
      // here.
      return new MainWorksItemBinding((CardView) rootView, barrier, btnArchive, btnMark, cardView,
          created, guidelineEnd, guidelineStart, ibonRequest, iconMarked, llBadgeBg, name,
          newActivityCount, quotePrice, reqName, secondaryCardView, textLastActivity, tvBadge,
          tvExpired, txtAddress);
    }
    // getResourceName maps the failing numeric id to its resource name, so a missing tv_badge is
    // reported by that name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
