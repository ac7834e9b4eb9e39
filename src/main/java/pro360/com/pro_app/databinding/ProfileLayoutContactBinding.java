/*
 * Holds typed references to the 22 child views of the profile_layout_contact layout, whose root is
 * a NestedScrollView. Either inflate overload inflates the layout, optionally attaches it to a
 * parent, and hands the root to bind. bind looks up each child by id in a fixed order and stops at
 * the first one not found, throwing with that id's resource name. Only when every lookup succeeds
 * does it call the private constructor, so a returned binding never carries a null field. The
 * object holds no state beyond these final references.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ProfileLayoutContactBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than View, so getRoot gives callers the scroll container
   * without a cast; bind casts the inflated root to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field below is the view found under the snake-case id of the same name, e.g.
   * cbCurrentArea under cb_current_area, and bind never constructs the binding with any of them
   * null.
   */
  @NonNull
  public final CheckBox cbCurrentArea;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editArea;

  @NonNull
  public final EditText editCounty;

  @NonNull
  public final EditText editMember;

  @NonNull
  public final EditText editStartYear;

  @NonNull
  public final EditText etNotCurrentAreaCity;

  @NonNull
  public final EditText etNotCurrentAreaStreet;

  @NonNull
  public final ImageView imageYearError;

  @NonNull
  public final RecyclerView listOtherPhones;

  @NonNull
  public final LinearLayout llCheckCurrentArea;

  @NonNull
  public final LinearLayout llCurrentArea;

  @NonNull
  public final LinearLayout llNotCurrentArea;

  @NonNull
  public final LinearLayout panelOtherPhones;

  @NonNull
  public final RecyclerView rvSocialApp;

  @NonNull
  public final RecyclerView rvSocialNetwork;

  @NonNull
  public final TextView textYearError;

  @NonNull
  public final TextView tvNotArea;

  @NonNull
  public final TextView txtCityError;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtStreetError;

  @NonNull
  public final ConstraintLayout yearContainer;

  private ProfileLayoutContactBinding(@NonNull NestedScrollView rootView, @NonNull CheckBox cbCurrentArea,
      @NonNull EditText editAddress, @NonNull EditText editArea, @NonNull EditText editCounty,
      @NonNull EditText editMember, @NonNull EditText editStartYear,
      @NonNull EditText etNotCurrentAreaCity, @NonNull EditText etNotCurrentAreaStreet,
      @NonNull ImageView imageYearError, @NonNull RecyclerView listOtherPhones,
      @NonNull LinearLayout llCheckCurrentArea, @NonNull LinearLayout llCurrentArea,
      @NonNull LinearLayout llNotCurrentArea, @NonNull LinearLayout panelOtherPhones,
      @NonNull RecyclerView rvSocialApp, @NonNull RecyclerView rvSocialNetwork,
      @NonNull TextView textYearError, @NonNull TextView tvNotArea, @NonNull TextView txtCityError,
      @NonNull TextView txtError, @NonNull TextView txtStreetError,
      @NonNull ConstraintLayout yearContainer) {
    // Only stores references; bind is the sole caller and does all checking beforehand.
    this.rootView = rootView;
    this.cbCurrentArea = cbCurrentArea;
    this.editAddress = editAddress;
    this.editArea = editArea;
    this.editCounty = editCounty;
    this.editMember = editMember;
    this.editStartYear = editStartYear;
    this.etNotCurrentAreaCity = etNotCurrentAreaCity;
    this.etNotCurrentAreaStreet = etNotCurrentAreaStreet;
    this.imageYearError = imageYearError;
    this.listOtherPhones = listOtherPhones;
    this.llCheckCurrentArea = llCheckCurrentArea;
    this.llCurrentArea = llCurrentArea;
    this.llNotCurrentArea = llNotCurrentArea;
    this.panelOtherPhones = panelOtherPhones;
    this.rvSocialApp = rvSocialApp;
    this.rvSocialNetwork = rvSocialNetwork;
    this.textYearError = textYearError;
    this.tvNotArea = tvNotArea;
    this.txtCityError = txtCityError;
    this.txtError = txtError;
    this.txtStreetError = txtStreetError;
    this.yearContainer = yearContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLayoutContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater derive layout params from
    // the parent without adding the view, so attaching is a separate step; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_layout_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLayoutContactBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id before searching, and a null result breaks out of the block; the first
    // missing view in this order is the one reported, e.g. if both edit_area and txt_error are
    // absent, the message names edit_area.
    missingId: {
      id = R.id.cb_current_area;
      // The generic result is cast to the declared type at assignment, so a view of a different
      // class under this id throws ClassCastException here rather than reaching the missing-id
      // message.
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

      id = R.id.edit_start_year;
      EditText editStartYear = ViewBindings.findChildViewById(rootView, id);
      if (editStartYear == null) {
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

      id = R.id.list_other_phones;
      // The RecyclerView fields are only located here; bind sets no adapter or layout manager on
      // them.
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

      id = R.id.panel_other_phones;
      LinearLayout panelOtherPhones = ViewBindings.findChildViewById(rootView, id);
      if (panelOtherPhones == null) {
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

      id = R.id.text_year_error;
      TextView textYearError = ViewBindings.findChildViewById(rootView, id);
      if (textYearError == null) {
        break missingId;
      }

      id = R.id.tv_not_area;
      TextView tvNotArea = ViewBindings.findChildViewById(rootView, id);
      if (tvNotArea == null) {
        break missingId;
      }

      id = R.id.txt_city_error;
      TextView txtCityError = ViewBindings.findChildViewById(rootView, id);
      if (txtCityError == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_street_error;
      TextView txtStreetError = ViewBindings.findChildViewById(rootView, id);
      if (txtStreetError == null) {
        break missingId;
      }

      id = R.id.year_container;
      // Last lookup; reaching the return below means all 22 succeeded.
      ConstraintLayout yearContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearContainer == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after every child is found, so a root of another
      // type fails with ClassCastException at this point. Arguments must follow the constructor's
      // parameter order: seven are EditText and five are TextView, so swapping two of the same
      // type would still compile but bind the wrong views.
      return new ProfileLayoutContactBinding((NestedScrollView) rootView, cbCurrentArea, editAddress,
          editArea, editCounty, editMember, editStartYear, etNotCurrentAreaCity,
          etNotCurrentAreaStreet, imageYearError, listOtherPhones, llCheckCurrentArea, llCurrentArea,
          llNotCurrentArea, panelOtherPhones, rvSocialApp, rvSocialNetwork, textYearError,
          tvNotArea, txtCityError, txtError, txtStreetError, yearContainer);
    }
    // Converts the int id into its package:type/name resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view's name instead of leaving a null to surface at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
