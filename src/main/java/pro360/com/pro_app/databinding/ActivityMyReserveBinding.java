/*
 * Binds the activity_my_reserve layout to sixteen typed view fields so callers avoid repeated id
 * lookups. Both inflate overloads create the view tree and end in bind; a caller can also pass an
 * existing root to bind directly. bind looks up every required id under the root in a fixed order.
 * It calls the private constructor only when all sixteen are found, so no field of a built binding
 * is null. A missing id stops the search at once and throws a NullPointerException whose message
 * names that id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityMyReserveBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; bind casts it to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView imgCalArrowLeft;

  @NonNull
  public final ImageView imgCalArrowRight;

  @NonNull
  public final ImageView imgChoseArrow;

  @NonNull
  public final ConstraintLayout llChoseCompany;

  @NonNull
  public final LinearLayout llMonthArrowLeft;

  @NonNull
  public final LinearLayout llMonthArrowRight;

  @NonNull
  public final LinearLayout llNoReserve;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final TextView monthToday;

  @NonNull
  public final NestedScrollView nestedview;

  @NonNull
  public final RecyclerView rvNextReserve;

  @NonNull
  public final RecyclerView rvReserve;

  @NonNull
  public final TextView tvChoseCompanyName;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Only bind calls this, and only after each view has passed its null check, so none of these
   * fields is ever assigned null.
   */
  private ActivityMyReserveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView imgCalArrowLeft, @NonNull ImageView imgCalArrowRight,
      @NonNull ImageView imgChoseArrow, @NonNull ConstraintLayout llChoseCompany,
      @NonNull LinearLayout llMonthArrowLeft, @NonNull LinearLayout llMonthArrowRight,
      @NonNull LinearLayout llNoReserve, @NonNull TextView monthTitle,
      @NonNull TextView monthToday, @NonNull NestedScrollView nestedview,
      @NonNull RecyclerView rvNextReserve, @NonNull RecyclerView rvReserve,
      @NonNull TextView tvChoseCompanyName, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clToolbar = clToolbar;
    this.imgCalArrowLeft = imgCalArrowLeft;
    this.imgCalArrowRight = imgCalArrowRight;
    this.imgChoseArrow = imgChoseArrow;
    this.llChoseCompany = llChoseCompany;
    this.llMonthArrowLeft = llMonthArrowLeft;
    this.llMonthArrowRight = llMonthArrowRight;
    this.llNoReserve = llNoReserve;
    this.monthTitle = monthTitle;
    this.monthToday = monthToday;
    this.nestedview = nestedview;
    this.rvNextReserve = rvNextReserve;
    this.rvReserve = rvReserve;
    this.tvChoseCompanyName = tvChoseCompanyName;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  /**
   * Returns the same root object bind received; every public field is a view found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMyReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attach false, so it only supplies layout params. The root
   * is then added by hand, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityMyReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReserveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    // Lookups run in this order and stop at the first miss: if rv_reserve and txt_toolbar_title
    // are both absent, the break happens at rv_reserve and only it is reported.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.img_cal_arrow_left;
      ImageView imgCalArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgCalArrowLeft == null) {
        break missingId;
      }

      id = R.id.img_cal_arrow_right;
      ImageView imgCalArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgCalArrowRight == null) {
        break missingId;
      }

      id = R.id.img_chose_arrow;
      ImageView imgChoseArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgChoseArrow == null) {
        break missingId;
      }

      id = R.id.ll_chose_company;
      ConstraintLayout llChoseCompany = ViewBindings.findChildViewById(rootView, id);
      if (llChoseCompany == null) {
        break missingId;
      }

      id = R.id.ll_month_arrow_left;
      LinearLayout llMonthArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (llMonthArrowLeft == null) {
        break missingId;
      }

      id = R.id.ll_month_arrow_right;
      LinearLayout llMonthArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (llMonthArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_no_reserve;
      LinearLayout llNoReserve = ViewBindings.findChildViewById(rootView, id);
      if (llNoReserve == null) {
        break missingId;
      }

      id = R.id.monthTitle;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.monthToday;
      TextView monthToday = ViewBindings.findChildViewById(rootView, id);
      if (monthToday == null) {
        break missingId;
      }

      id = R.id.nestedview;
      NestedScrollView nestedview = ViewBindings.findChildViewById(rootView, id);
      if (nestedview == null) {
        break missingId;
      }

      id = R.id.rv_next_reserve;
      RecyclerView rvNextReserve = ViewBindings.findChildViewById(rootView, id);
      if (rvNextReserve == null) {
        break missingId;
      }

      id = R.id.rv_reserve;
      RecyclerView rvReserve = ViewBindings.findChildViewById(rootView, id);
      if (rvReserve == null) {
        break missingId;
      }

      id = R.id.tv_chose_company_name;
      TextView tvChoseCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvChoseCompanyName == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityMyReserveBinding((LinearLayout) rootView, btnBack, clToolbar,
          imgCalArrowLeft, imgCalArrowRight, imgChoseArrow, llChoseCompany, llMonthArrowLeft,
          llMonthArrowRight, llNoReserve, monthTitle, monthToday, nestedview, rvNextReserve,
          rvReserve, tvChoseCompanyName, txtToolbarTitle);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // package:id/cl_toolbar, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
