/*
 * Binds the fragment_profile_contact layout, whose root is a ConstraintLayout, and exposes
 * twenty-seven child views as final fields. Both inflate methods build the view tree and pass it
 * to bind. bind searches the tree for each id in a fixed order and builds the instance through the
 * private constructor only once all are found. The first id not found stops the search and is
 * reported by resource name in a NullPointerException. The binding keeps no state beyond these
 * references, and getRoot hands back the root ConstraintLayout.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

/**
 * Each view that bind requires appears here as a public final field; a view is either present for
 * the binding's whole life or the binding is never created.
 */
public final class FragmentProfileContactBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts its argument to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Bound as a CheckBox, so bind fails with ClassCastException if cb_current_area is some other
   * kind of view.
   */
  @NonNull
  public final CheckBox cbCurrentArea;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editArea;

  @NonNull
  public final EditText editBusinessName;

  @NonNull
  public final EditText editCounty;

  @NonNull
  public final EditText editMember;

  @NonNull
  public final EditText editYear;

  @NonNull
  public final EditText etNotCurrentAreaCity;

  @NonNull
  public final EditText etNotCurrentAreaStreet;

  @NonNull
  public final ImageView imageYearError;

  @NonNull
  public final LinearLayout layoutPhoneContainer;

  @NonNull
  public final ConstraintLayout layoutYearContainer;

  @NonNull
  public final RecyclerView listOtherPhones;

  @NonNull
  public final LinearLayout llCheckCurrentArea;

  @NonNull
  public final LinearLayout llCurrentArea;

  @NonNull
  public final LinearLayout llNotCurrentArea;

  @NonNull
  public final RecyclerView rvSocialApp;

  @NonNull
  public final RecyclerView rvSocialNetwork;

  /**
   * Bound as NestedScrollView from scroll_view; a view of another class with that id would fail
   * the implicit cast in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textYearError;

  /**
   * Typed as LinearLayout despite its tv prefix, so TextView methods are not available on it; bind
   * looks up tv_auth_company_name_hint with that type.
   */
  @NonNull
  public final LinearLayout tvAuthCompanyNameHint;

  @NonNull
  public final TextView tvNotArea;

  @NonNull
  public final TextView txtAddressError;

  @NonNull
  public final TextView txtCityError;

  @NonNull
  public final TextView txtNameError;

  @NonNull
  public final TextView txtStreetError;

  /**
   * Reached only from bind after all twenty-seven lookups succeed; the arguments follow field
   * order and are stored without checks.
   */
  private FragmentProfileContactBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox cbCurrentArea, @NonNull EditText editAddress, @NonNull EditText editArea,
      @NonNull EditText editBusinessName, @NonNull EditText editCounty, @NonNull EditText editMember,
      @NonNull EditText editYear, @NonNull EditText etNotCurrentAreaCity,
      @NonNull EditText etNotCurrentAreaStreet, @NonNull ImageView imageYearError,
      @NonNull LinearLayout layoutPhoneContainer, @NonNull ConstraintLayout layoutYearContainer,
      @NonNull RecyclerView listOtherPhones, @NonNull LinearLayout llCheckCurrentArea,
      @NonNull LinearLayout llCurrentArea, @NonNull LinearLayout llNotCurrentArea,
      @NonNull RecyclerView rvSocialApp, @NonNull RecyclerView rvSocialNetwork,
      @NonNull NestedScrollView scrollView, @NonNull TextView textYearError,
      @NonNull LinearLayout tvAuthCompanyNameHint, @NonNull TextView tvNotArea,
      @NonNull TextView txtAddressError, @NonNull TextView txtCityError,
      @NonNull TextView txtNameError, @NonNull TextView txtStreetError) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbCurrentArea = cbCurrentArea;
    this.editAddress = editAddress;
    this.editArea = editArea;
    this.editBusinessName = editBusinessName;
    this.editCounty = editCounty;
    this.editMember = editMember;
    this.editYear = editYear;
    this.etNotCurrentAreaCity = etNotCurrentAreaCity;
    this.etNotCurrentAreaStreet = etNotCurrentAreaStreet;
    this.imageYearError = imageYearError;
    this.layoutPhoneContainer = layoutPhoneContainer;
    this.layoutYearContainer = layoutYearContainer;
    this.listOtherPhones = listOtherPhones;
    this.llCheckCurrentArea = llCheckCurrentArea;
    this.llCurrentArea = llCurrentArea;
    this.llNotCurrentArea = llNotCurrentArea;
    this.rvSocialApp = rvSocialApp;
    this.rvSocialNetwork = rvSocialNetwork;
    this.scrollView = scrollView;
    this.textYearError = textYearError;
    this.tvAuthCompanyNameHint = tvAuthCompanyNameHint;
    this.tvNotArea = tvNotArea;
    this.txtAddressError = txtAddressError;
    this.txtCityError = txtCityError;
    this.txtNameError = txtNameError;
    this.txtStreetError = txtStreetError;
  }

  /**
   * Returns the ConstraintLayout root rather than a plain View, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, for callers that place the root themselves.
   */
  @NonNull
  public static FragmentProfileContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create LayoutParams for it; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_profile_contact, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so if a view is missing the exception is thrown after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or a tree holding all twenty-seven ids; each id is
   * searched beneath rootView, and a null result means the view is absent.
   */
  @NonNull
  public static FragmentProfileContactBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Search order matches field order: with btn_next and cb_current_area present but
      // edit_address missing, id is left at R.id.edit_address and that name appears in the
      // message.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_current_area;
      CheckBox cbCurrentArea = ViewBindings.findChildViewById(rootView, id);
      if (cbCurrentArea == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_area;
      EditText editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_business_name;
      EditText editBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (editBusinessName == null) {
        break missingId;
      }

      id = R.id.edit_county;
      EditText editCounty = ViewBindings.findChildViewById(rootView, id);
      if (editCounty == null) {
        break missingId;
      }

      id = R.id.edit_member;
      EditText editMember = ViewBindings.findChildViewById(rootView, id);
      if (editMember == null) {
        break missingId;
      }

      id = R.id.edit_year;
      EditText editYear = ViewBindings.findChildViewById(rootView, id);
      if (editYear == null) {
        break missingId;
      }

      id = R.id.et_not_current_area_city;
      EditText etNotCurrentAreaCity = ViewBindings.findChildViewById(rootView, id);
      if (etNotCurrentAreaCity == null) {
        break missingId;
      }

      id = R.id.et_not_current_area_street;
      EditText etNotCurrentAreaStreet = ViewBindings.findChildViewById(rootView, id);
      if (etNotCurrentAreaStreet == null) {
        break missingId;
      }

      id = R.id.image_year_error;
      ImageView imageYearError = ViewBindings.findChildViewById(rootView, id);
      if (imageYearError == null) {
        break missingId;
      }

      id = R.id.layout_phone_container;
      LinearLayout layoutPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneContainer == null) {
        break missingId;
      }

      id = R.id.layout_year_container;
      ConstraintLayout layoutYearContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearContainer == null) {
        break missingId;
      }

      id = R.id.list_other_phones;
      RecyclerView listOtherPhones = ViewBindings.findChildViewById(rootView, id);
      if (listOtherPhones == null) {
        break missingId;
      }

      id = R.id.ll_check_current_area;
      LinearLayout llCheckCurrentArea = ViewBindings.findChildViewById(rootView, id);
      if (llCheckCurrentArea == null) {
        break missingId;
      }

      id = R.id.ll_current_area;
      LinearLayout llCurrentArea = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentArea == null) {
        break missingId;
      }

      id = R.id.ll_not_current_area;
      LinearLayout llNotCurrentArea = ViewBindings.findChildViewById(rootView, id);
      if (llNotCurrentArea == null) {
        break missingId;
      }

      id = R.id.rv_social_app;
      RecyclerView rvSocialApp = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialApp == null) {
        break missingId;
      }

      id = R.id.rv_social_network;
      RecyclerView rvSocialNetwork = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialNetwork == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_year_error;
      TextView textYearError = ViewBindings.findChildViewById(rootView, id);
      if (textYearError == null) {
        break missingId;
      }

      // The lookup is typed to LinearLayout to match the field, so a TextView with this id would
      // throw ClassCastException here.
      id = R.id.tv_auth_company_name_hint;
      LinearLayout tvAuthCompanyNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCompanyNameHint == null) {
        break missingId;
      }

      id = R.id.tv_not_area;
      TextView tvNotArea = ViewBindings.findChildViewById(rootView, id);
      if (tvNotArea == null) {
        break missingId;
      }

      id = R.id.txt_address_error;
      TextView txtAddressError = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressError == null) {
        break missingId;
      }

      id = R.id.txt_city_error;
      TextView txtCityError = ViewBindings.findChildViewById(rootView, id);
      if (txtCityError == null) {
        break missingId;
      }

      id = R.id.txt_name_error;
      TextView txtNameError = ViewBindings.findChildViewById(rootView, id);
      if (txtNameError == null) {
        break missingId;
      }

      id = R.id.txt_street_error;
      TextView txtStreetError = ViewBindings.findChildViewById(rootView, id);
      if (txtStreetError == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentProfileContactBinding((ConstraintLayout) rootView, btnNext, cbCurrentArea,
          editAddress, editArea, editBusinessName, editCounty, editMember, editYear,
          etNotCurrentAreaCity, etNotCurrentAreaStreet, imageYearError, layoutPhoneContainer,
          layoutYearContainer, listOtherPhones, llCheckCurrentArea, llCurrentArea, llNotCurrentArea,
          rvSocialApp, rvSocialNetwork, scrollView, textYearError, tvAuthCompanyNameHint, tvNotArea,
          txtAddressError, txtCityError, txtNameError, txtStreetError);
    }
    // Maps the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every break from the block lands here, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
