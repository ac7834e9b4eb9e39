/*
 * Holds typed references to the views of the main_request_item layout, whose root is a CardView.
 * inflate creates the tree and passes its root to bind. bind looks up thirty-three child ids one
 * by one, then builds the holder through the private constructor. The first absent id stops the
 * lookups and is reported in a NullPointerException. The root is reachable both through getRoot
 * and through the cardView field, which hold the same object. All fields are final and set once,
 * so a holder stays tied to the one view tree it was bound from.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class MainRequestItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and the cardView field holds the same
   * instance.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView address;

  /**
   * A ConstraintLayout rather than a button class; the layout must declare btn_detail with a
   * compatible class, or bind fails on the cast.
   */
  @NonNull
  public final ConstraintLayout btnDetail;

  /**
   * Declared as CheckedTextView, so besides its text it carries a checked state.
   */
  @NonNull
  public final CheckedTextView btnMark;

  @NonNull
  public final ImageButton btnNotInterested;

  /**
   * Not looked up by id: bind casts rootView, so this is the same CardView instance as the root.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Found by id inside the CardView root, so it is a different object from the root, unlike
   * cardView.
   */
  @NonNull
  public final ConstraintLayout cellRequest;

  @NonNull
  public final AppCompatTextView created;

  @NonNull
  public final AppCompatTextView credits;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatImageView hasPhone;

  @NonNull
  public final ImageView ibonRequest;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView imageDetail;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayout panelDetail;

  @NonNull
  public final LinearLayout panelLabels;

  @NonNull
  public final LinearLayout panelOther;

  @NonNull
  public final LinearLayout panelPhotoAndQuotes;

  @NonNull
  public final LinearLayout panelPhotos;

  @NonNull
  public final LinearLayout panelPrice;

  @NonNull
  public final LinearLayout panelQuestion;

  @NonNull
  public final LinearLayout panelStatus;

  @NonNull
  public final LinearLayout panelTime;

  @NonNull
  public final AppCompatTextView readCount;

  /**
   * A plain TextView while most text fields here are AppCompatTextView; each field's type must be
   * the class declared in the layout or a superclass of it.
   */
  @NonNull
  public final TextView reqName;

  @NonNull
  public final AppCompatTextView requestQuotes;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final AppCompatTextView txtOther;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final TextView txtSummary;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * Typed as plain View, so any view class with the id unread_indicate satisfies bind.
   */
  @NonNull
  public final View unreadIndicate;

  @NonNull
  public final LinearLayout viewMark;

  /**
   * Parameters are positional and many share a type, so swapping two LinearLayout or
   * AppCompatTextView arguments would still compile but bind views to the wrong fields; the order
   * follows the field declarations.
   */
  private MainRequestItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView address,
      @NonNull ConstraintLayout btnDetail, @NonNull CheckedTextView btnMark,
      @NonNull ImageButton btnNotInterested, @NonNull CardView cardView,
      @NonNull ConstraintLayout cellRequest, @NonNull AppCompatTextView created,
      @NonNull AppCompatTextView credits, @NonNull AppCompatTextView discount,
      @NonNull AppCompatImageView hasPhone, @NonNull ImageView ibonRequest,
      @NonNull ImageView iconLocation, @NonNull ImageView imageDetail,
      @NonNull AppCompatTextView name, @NonNull LinearLayout panelDetail,
      @NonNull LinearLayout panelLabels, @NonNull LinearLayout panelOther,
      @NonNull LinearLayout panelPhotoAndQuotes, @NonNull LinearLayout panelPhotos,
      @NonNull LinearLayout panelPrice, @NonNull LinearLayout panelQuestion,
      @NonNull LinearLayout panelStatus, @NonNull LinearLayout panelTime,
      @NonNull AppCompatTextView readCount, @NonNull TextView reqName,
      @NonNull AppCompatTextView requestQuotes, @NonNull TextView textDetail,
      @NonNull TextView txtDescription, @NonNull AppCompatTextView txtOther,
      @NonNull AppCompatTextView txtPrice, @NonNull TextView txtSummary,
      @NonNull AppCompatTextView txtTime, @NonNull View unreadIndicate,
      @NonNull LinearLayout viewMark) {
    // Only stores references; no null or type checks happen here, because bind does them all
    // before calling this.
    this.rootView = rootView;
    this.address = address;
    this.btnDetail = btnDetail;
    this.btnMark = btnMark;
    this.btnNotInterested = btnNotInterested;
    this.cardView = cardView;
    this.cellRequest = cellRequest;
    this.created = created;
    this.credits = credits;
    this.discount = discount;
    this.hasPhone = hasPhone;
    this.ibonRequest = ibonRequest;
    this.iconLocation = iconLocation;
    this.imageDetail = imageDetail;
    this.name = name;
    this.panelDetail = panelDetail;
    this.panelLabels = panelLabels;
    this.panelOther = panelOther;
    this.panelPhotoAndQuotes = panelPhotoAndQuotes;
    this.panelPhotos = panelPhotos;
    this.panelPrice = panelPrice;
    this.panelQuestion = panelQuestion;
    this.panelStatus = panelStatus;
    this.panelTime = panelTime;
    this.readCount = readCount;
    this.reqName = reqName;
    this.requestQuotes = requestQuotes;
    this.textDetail = textDetail;
    this.txtDescription = txtDescription;
    this.txtOther = txtOther;
    this.txtPrice = txtPrice;
    this.txtSummary = txtSummary;
    this.txtTime = txtTime;
    this.unreadIndicate = unreadIndicate;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so layout_ attributes on the root are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the CardView root. When attaching is
    // requested, addView below does it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.main_request_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRequestItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups follow the field order, which is alphabetical by field name. With several ids
    // absent, the message names only the earliest one, for example panel_price rather than
    // txt_time when both are missing.
    missingId: {
      id = R.id.address;
      // findChildViewById is generic and its result is cast to the variable's type, so a view with
      // this id but another class throws ClassCastException instead of breaking out.
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      ConstraintLayout btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_mark;
      CheckedTextView btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.btn_not_interested;
      ImageButton btnNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (btnNotInterested == null) {
        break missingId;
      }

      // cardView needs no lookup: the root itself is cast. A root that is not a CardView throws
      // ClassCastException at this point, after the first four children were already found.
      CardView cardView = (CardView) rootView;

      id = R.id.cell_request;
      ConstraintLayout cellRequest = ViewBindings.findChildViewById(rootView, id);
      if (cellRequest == null) {
        break missingId;
      }

      id = R.id.created;
      AppCompatTextView created = ViewBindings.findChildViewById(rootView, id);
      if (created == null) {
        break missingId;
      }

      id = R.id.credits;
      AppCompatTextView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      id = R.id.discount;
      AppCompatTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      // The id hasPhone is written in camel case, unlike the others; the R.id field name follows
      // the layout's spelling exactly.
      id = R.id.hasPhone;
      AppCompatImageView hasPhone = ViewBindings.findChildViewById(rootView, id);
      if (hasPhone == null) {
        break missingId;
      }

      id = R.id.ibon_request;
      ImageView ibonRequest = ViewBindings.findChildViewById(rootView, id);
      if (ibonRequest == null) {
        break missingId;
      }

      id = R.id.icon_location;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.image_detail;
      ImageView imageDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.panel_detail;
      LinearLayout panelDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelDetail == null) {
        break missingId;
      }

      id = R.id.panel_labels;
      LinearLayout panelLabels = ViewBindings.findChildViewById(rootView, id);
      if (panelLabels == null) {
        break missingId;
      }

      id = R.id.panel_other;
      LinearLayout panelOther = ViewBindings.findChildViewById(rootView, id);
      if (panelOther == null) {
        break missingId;
      }

      id = R.id.panel_photo_and_quotes;
      LinearLayout panelPhotoAndQuotes = ViewBindings.findChildViewById(rootView, id);
      if (panelPhotoAndQuotes == null) {
        break missingId;
      }

      id = R.id.panel_photos;
      LinearLayout panelPhotos = ViewBindings.findChildViewById(rootView, id);
      if (panelPhotos == null) {
        break missingId;
      }

      id = R.id.panel_price;
      LinearLayout panelPrice = ViewBindings.findChildViewById(rootView, id);
      if (panelPrice == null) {
        break missingId;
      }

      id = R.id.panel_question;
      LinearLayout panelQuestion = ViewBindings.findChildViewById(rootView, id);
      if (panelQuestion == null) {
        break missingId;
      }

      id = R.id.panel_status;
      LinearLayout panelStatus = ViewBindings.findChildViewById(rootView, id);
      if (panelStatus == null) {
        break missingId;
      }

      id = R.id.panel_time;
      LinearLayout panelTime = ViewBindings.findChildViewById(rootView, id);
      if (panelTime == null) {
        break missingId;
      }

      id = R.id.read_count;
      AppCompatTextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.req_name;
      TextView reqName = ViewBindings.findChildViewById(rootView, id);
      if (reqName == null) {
        break missingId;
      }

      id = R.id.request_quotes;
      AppCompatTextView requestQuotes = ViewBindings.findChildViewById(rootView, id);
      if (requestQuotes == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_other;
      AppCompatTextView txtOther = ViewBindings.findChildViewById(rootView, id);
      if (txtOther == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_summary;
      TextView txtSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.unread_indicate;
      View unreadIndicate = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicate == null) {
        break missingId;
      }

      // Last lookup: once it succeeds, no path can still break out, so the holder is always built.
      id = R.id.view_mark;
      LinearLayout viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is cast again for rootView
      // and also passed as cardView, so both fields get the same object.
      return new MainRequestItemBinding((CardView) rootView, address, btnDetail, btnMark,
          btnNotInterested, cardView, cellRequest, created, credits, discount, hasPhone, ibonRequest,
          iconLocation, imageDetail, name, panelDetail, panelLabels, panelOther, panelPhotoAndQuotes,
          panelPhotos, panelPrice, panelQuestion, panelStatus, panelTime, readCount, reqName,
          requestQuotes, textDetail, txtDescription, txtOther, txtPrice, txtSummary, txtTime,
          unreadIndicate, viewMark);
    }
    // id holds the last value assigned before the break. For example, it is R.id.read_count if
    // every earlier lookup succeeded and read_count is absent, and getResourceName turns it into a
    // name like <package>:id/read_count for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial holder is ever returned: callers either get a fully bound instance or this
    // exception carrying the missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
