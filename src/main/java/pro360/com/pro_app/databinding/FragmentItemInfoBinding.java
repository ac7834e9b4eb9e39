/*
 * Gives typed, non-null access to the views of the fragment_item_info layout, each looked up once
 * when the binding is created. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child id in a fixed order and returns a fully populated
 * binding, or throws on the first id it cannot find. The root must be a ConstraintLayout because
 * bind casts it to one. All fields are final and set only in the private constructor, so a binding
 * never points at different views after creation.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import pro360.com.pro_app.R;

/**
 * Instances come only from inflate or bind. Every public field is non-null once an instance
 * exists, so callers can use them without null checks for as long as the view tree lives.
 */
public final class FragmentItemInfoBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, kept under its narrower ConstraintLayout type. getRoot
   * returns it, which is the view a fragment hands back from onCreateView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  /**
   * Typed TextView while btnSelectCity, btnSelectDist, btnSelectJobType and btnSelectTravel are
   * LinearLayouts. The field type must match the element type under R.id.btn_select_area, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView btnSelectArea;

  @NonNull
  public final LinearLayout btnSelectCity;

  @NonNull
  public final LinearLayout btnSelectDist;

  @NonNull
  public final LinearLayout btnSelectJobType;

  @NonNull
  public final LinearLayout btnSelectTravel;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView errorArea;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final TextView errorJobType;

  @NonNull
  public final TextView errorName;

  @NonNull
  public final TextView errorTravel;

  @NonNull
  public final TextView etNameCount;

  /**
   * A Guideline is a View subclass, so it is looked up and required like any other child even
   * though it only positions other views.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imgJobType;

  /**
   * Material ChipGroup. The Material components library must be on the classpath, and the layout
   * element must be a ChipGroup or a subclass of it.
   */
  @NonNull
  public final ChipGroup labelView;

  @NonNull
  public final ConstraintLayout llAction;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llBtnLabel;

  @NonNull
  public final LinearLayout llEditName;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llJobType;

  @NonNull
  public final LinearLayout llMultiArea;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSingleArea;

  @NonNull
  public final LinearLayout llTravel;

  /**
   * Neither RecyclerView here is given an adapter or layout manager by this class. Code using the
   * binding must set both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaList;

  @NonNull
  public final TextView tvEnterKeyword;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * tvNessLogo1 through tvNessLogo6 are six separate required fields. Removing any one of them
   * from the layout makes bind throw, even if the others are present.
   */
  @NonNull
  public final TextView tvNessLogo1;

  @NonNull
  public final TextView tvNessLogo2;

  @NonNull
  public final TextView tvNessLogo3;

  @NonNull
  public final TextView tvNessLogo4;

  @NonNull
  public final TextView tvNessLogo5;

  @NonNull
  public final TextView tvNessLogo6;

  @NonNull
  public final TextView tvNessName;

  @NonNull
  public final TextView tvNessTitle;

  @NonNull
  public final TextView tvTravel;

  @NonNull
  public final TextView txtSelectedCity;

  @NonNull
  public final TextView txtSelectedDist;

  @NonNull
  public final TextView txtSelectedJobType;

  @NonNull
  public final TextView txtSelectedTravel;

  /**
   * Private so that bind is the only way to build an instance, which guarantees the null checks
   * have run. The argument order must match the call in bind exactly. Many parameters share the
   * type TextView, so swapping two of them still compiles and silently binds the wrong views.
   */
  private FragmentItemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNextStep,
      @NonNull TextView btnSelectArea, @NonNull LinearLayout btnSelectCity,
      @NonNull LinearLayout btnSelectDist, @NonNull LinearLayout btnSelectJobType,
      @NonNull LinearLayout btnSelectTravel, @NonNull ConstraintLayout clInfo,
      @NonNull EditText editName, @NonNull TextView errorArea, @NonNull TextView errorInfo,
      @NonNull TextView errorJobType, @NonNull TextView errorName, @NonNull TextView errorTravel,
      @NonNull TextView etNameCount, @NonNull Guideline guideline1, @NonNull ImageView imgJobType,
      @NonNull ChipGroup labelView, @NonNull ConstraintLayout llAction, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llBtnLabel, @NonNull LinearLayout llEditName,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llJobType,
      @NonNull LinearLayout llMultiArea, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSingleArea, @NonNull LinearLayout llTravel,
      @NonNull RecyclerView rvLabel, @NonNull RecyclerView rvOption, @NonNull TextView tvArea,
      @NonNull TextView tvAreaList, @NonNull TextView tvEnterKeyword, @NonNull TextView tvInfo,
      @NonNull TextView tvItemTitle, @NonNull TextView tvNessLogo1, @NonNull TextView tvNessLogo2,
      @NonNull TextView tvNessLogo3, @NonNull TextView tvNessLogo4, @NonNull TextView tvNessLogo5,
      @NonNull TextView tvNessLogo6, @NonNull TextView tvNessName, @NonNull TextView tvNessTitle,
      @NonNull TextView tvTravel, @NonNull TextView txtSelectedCity,
      @NonNull TextView txtSelectedDist, @NonNull TextView txtSelectedJobType,
      @NonNull TextView txtSelectedTravel) {
    // No null checks here. Each argument was already checked in bind, and the @NonNull annotations
    // only document that.
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnSelectArea = btnSelectArea;
    this.btnSelectCity = btnSelectCity;
    this.btnSelectDist = btnSelectDist;
    this.btnSelectJobType = btnSelectJobType;
    this.btnSelectTravel = btnSelectTravel;
    this.clInfo = clInfo;
    this.editName = editName;
    this.errorArea = errorArea;
    this.errorInfo = errorInfo;
    this.errorJobType = errorJobType;
    this.errorName = errorName;
    this.errorTravel = errorTravel;
    this.etNameCount = etNameCount;
    this.guideline1 = guideline1;
    this.imgJobType = imgJobType;
    this.labelView = labelView;
    this.llAction = llAction;
    this.llArea = llArea;
    this.llBtnLabel = llBtnLabel;
    this.llEditName = llEditName;
    this.llInfo = llInfo;
    this.llJobType = llJobType;
    this.llMultiArea = llMultiArea;
    this.llName = llName;
    this.llSingleArea = llSingleArea;
    this.llTravel = llTravel;
    this.rvLabel = rvLabel;
    this.rvOption = rvOption;
    this.tvArea = tvArea;
    this.tvAreaList = tvAreaList;
    this.tvEnterKeyword = tvEnterKeyword;
    this.tvInfo = tvInfo;
    this.tvItemTitle = tvItemTitle;
    this.tvNessLogo1 = tvNessLogo1;
    this.tvNessLogo2 = tvNessLogo2;
    this.tvNessLogo3 = tvNessLogo3;
    this.tvNessLogo4 = tvNessLogo4;
    this.tvNessLogo5 = tvNessLogo5;
    this.tvNessLogo6 = tvNessLogo6;
    this.tvNessName = tvNessName;
    this.tvNessTitle = tvNessTitle;
    this.tvTravel = tvTravel;
    this.txtSelectedCity = txtSelectedCity;
    this.txtSelectedDist = txtSelectedDist;
    this.txtSelectedJobType = txtSelectedJobType;
    this.txtSelectedTravel = txtSelectedTravel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. No new view is created.
    return rootView;
  }

  @NonNull
  public static FragmentItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the layout_
    // attributes on the root element are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing the parent
    // still lets the inflater build proper LayoutParams for the root. Passing true would make
    // inflate return the parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_item_info, parent, false);
    // Adding the view manually keeps root as the new layout's top view either way. If
    // attachToParent is true and parent is null, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on any already-inflated tree of this layout, so both inflate paths share its
    // lookups and error reporting.
    return bind(root);
  }

  @NonNull
  public static FragmentItemInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. The error message after the block reads it.
    int id;
    // Labeled block used as a single failure exit. Each failed lookup breaks out, skipping the
    // return at the end of the block and falling through to the throw. Lookups run in the order
    // written, so only the first missing id is ever reported.
    missingId: {
      id = R.id.btn_next_step;
      // findChildViewById searches the views under rootView by id and returns null when nothing
      // matches. The generic result is cast to the declared local type, so an element of the wrong
      // type throws ClassCastException here instead of reaching the missing-id path.
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_select_area;
      TextView btnSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectArea == null) {
        break missingId;
      }

      id = R.id.btn_select_city;
      LinearLayout btnSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCity == null) {
        break missingId;
      }

      id = R.id.btn_select_dist;
      LinearLayout btnSelectDist = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDist == null) {
        break missingId;
      }

      id = R.id.btn_select_job_type;
      LinearLayout btnSelectJobType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectJobType == null) {
        break missingId;
      }

      id = R.id.btn_select_travel;
      LinearLayout btnSelectTravel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTravel == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.error_area;
      // Worked example: if the layout lacked error_info, every lookup from btn_next_step through
      // error_area succeeds. Then id is set to R.id.error_info, its lookup returns null, control
      // breaks out, and the exception names that resource.
      TextView errorArea = ViewBindings.findChildViewById(rootView, id);
      if (errorArea == null) {
        break missingId;
      }

      id = R.id.error_info;
      TextView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.error_job_type;
      TextView errorJobType = ViewBindings.findChildViewById(rootView, id);
      if (errorJobType == null) {
        break missingId;
      }

      id = R.id.error_name;
      TextView errorName = ViewBindings.findChildViewById(rootView, id);
      if (errorName == null) {
        break missingId;
      }

      id = R.id.error_travel;
      TextView errorTravel = ViewBindings.findChildViewById(rootView, id);
      if (errorTravel == null) {
        break missingId;
      }

      id = R.id.et_name_count;
      TextView etNameCount = ViewBindings.findChildViewById(rootView, id);
      if (etNameCount == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // A Guideline is found the same way as the other views, so the layout must keep one under
      // this id.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.img_job_type;
      ImageView imgJobType = ViewBindings.findChildViewById(rootView, id);
      if (imgJobType == null) {
        break missingId;
      }

      id = R.id.label_view;
      // The ChipGroup is looked up the same way. A view with this id of an unrelated type fails
      // with a ClassCastException rather than the missing-view message.
      ChipGroup labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.ll_action;
      ConstraintLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_btn_label;
      LinearLayout llBtnLabel = ViewBindings.findChildViewById(rootView, id);
      if (llBtnLabel == null) {
        break missingId;
      }

      id = R.id.ll_edit_name;
      LinearLayout llEditName = ViewBindings.findChildViewById(rootView, id);
      if (llEditName == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_job_type;
      LinearLayout llJobType = ViewBindings.findChildViewById(rootView, id);
      if (llJobType == null) {
        break missingId;
      }

      id = R.id.ll_multi_area;
      LinearLayout llMultiArea = ViewBindings.findChildViewById(rootView, id);
      if (llMultiArea == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_single_area;
      LinearLayout llSingleArea = ViewBindings.findChildViewById(rootView, id);
      if (llSingleArea == null) {
        break missingId;
      }

      id = R.id.ll_travel;
      LinearLayout llTravel = ViewBindings.findChildViewById(rootView, id);
      if (llTravel == null) {
        break missingId;
      }

      id = R.id.rv_label;
      // Only the RecyclerView objects are checked here. Their contents come later from whatever
      // adapter the caller attaches.
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_list;
      TextView tvAreaList = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaList == null) {
        break missingId;
      }

      id = R.id.tv_enter_keyword;
      TextView tvEnterKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterKeyword == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The six tvNessLogo lookups run in numeric order, so if several are missing the
      // lowest-numbered one is the one reported.
      id = R.id.tv_ness_logo1;
      TextView tvNessLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNessLogo1 == null) {
        break missingId;
      }

      id = R.id.tv_ness_logo2;
      TextView tvNessLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNessLogo2 == null) {
        break missingId;
      }

      id = R.id.tv_ness_logo3;
      TextView tvNessLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNessLogo3 == null) {
        break missingId;
      }

      id = R.id.tv_ness_logo4;
      TextView tvNessLogo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNessLogo4 == null) {
        break missingId;
      }

      id = R.id.tv_ness_logo5;
      TextView tvNessLogo5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNessLogo5 == null) {
        break missingId;
      }

      id = R.id.tv_ness_logo6;
      TextView tvNessLogo6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNessLogo6 == null) {
        break missingId;
      }

      id = R.id.tv_ness_name;
      TextView tvNessName = ViewBindings.findChildViewById(rootView, id);
      if (tvNessName == null) {
        break missingId;
      }

      id = R.id.tv_ness_title;
      TextView tvNessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNessTitle == null) {
        break missingId;
      }

      id = R.id.tv_travel;
      TextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      id = R.id.txt_selected_city;
      TextView txtSelectedCity = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedCity == null) {
        break missingId;
      }

      id = R.id.txt_selected_dist;
      TextView txtSelectedDist = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedDist == null) {
        break missingId;
      }

      id = R.id.txt_selected_job_type;
      TextView txtSelectedJobType = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedJobType == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id in the list was found.
      id = R.id.txt_selected_travel;
      TextView txtSelectedTravel = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTravel == null) {
        break missingId;
      }

      // The cast of rootView happens only after all child lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException, not the missing-view exception.
      return new FragmentItemInfoBinding((ConstraintLayout) rootView, btnNextStep, btnSelectArea,
          btnSelectCity, btnSelectDist, btnSelectJobType, btnSelectTravel, clInfo, editName,
          errorArea, errorInfo, errorJobType, errorName, errorTravel, etNameCount, guideline1,
          imgJobType, labelView, llAction, llArea, llBtnLabel, llEditName, llInfo, llJobType,
          llMultiArea, llName, llSingleArea, llTravel, rvLabel, rvOption, tvArea, tvAreaList,
          tvEnterKeyword, tvInfo, tvItemTitle, tvNessLogo1, tvNessLogo2, tvNessLogo3, tvNessLogo4,
          tvNessLogo5, tvNessLogo6, tvNessName, tvNessTitle, tvTravel, txtSelectedCity,
          txtSelectedDist, txtSelectedJobType, txtSelectedTravel);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName returns the
    // package, type and entry form of the id, such as package:id/error_info. It throws
    // Resources.NotFoundException itself if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding. The throw happens at bind time, which
    // keeps a half-filled binding from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
