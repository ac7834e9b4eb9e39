/*
 * Wraps an inflated item-description layout so callers get typed references to its 25 named child
 * views plus the root, instead of repeated ID lookups. The view objects come from one of two
 * paths: the inflate overloads build the layout from R.layout.fragment_item_description and hand
 * its root to bind, or bind is called directly on a view that already exists. bind resolves every
 * ID in a fixed order and builds the object only when all of them are found, so a returned binding
 * never has a null field. Nothing here sets text, listeners or adapters; it only looks views up
 * and stores them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor,
 * which only bind calls.
 */
public final class FragmentItemDescriptionBinding implements ViewBinding {
  /**
   * The view bind was given, held after the cast to ConstraintLayout, and the only value getRoot
   * exposes; fragments usually return it as their content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final ConstraintLayout clDescTitle;

  @NonNull
  public final ConstraintLayout clTermsTitle;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorPhotos;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgArrowDown1;

  /**
   * bind only finds this list; it sets no adapter or layout manager, so the caller must set them
   * before anything is shown.
   */
  @NonNull
  public final RecyclerView listPhotos;

  @NonNull
  public final ConstraintLayout llAction;

  @NonNull
  public final LinearLayout llEditDescription;

  @NonNull
  public final LinearLayout llItemDesc;

  @NonNull
  public final LinearLayout llItemDescription;

  @NonNull
  public final LinearLayout llItemPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvItemPhoto;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvMoreEx;

  @NonNull
  public final TextView tvNessDescription;

  @NonNull
  public final TextView tvNessLogo1;

  @NonNull
  public final TextView tvTermsTitle;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * that every argument is non-null.
   */
  private FragmentItemDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNextStep, @NonNull TextView btnPrevious,
      @NonNull ConstraintLayout clDescTitle, @NonNull ConstraintLayout clTermsTitle,
      @NonNull EditText editDescription, @NonNull TextView errorDescription,
      @NonNull TextView errorPhotos, @NonNull ImageView imgArrowDown,
      @NonNull ImageView imgArrowDown1, @NonNull RecyclerView listPhotos,
      @NonNull ConstraintLayout llAction, @NonNull LinearLayout llEditDescription,
      @NonNull LinearLayout llItemDesc, @NonNull LinearLayout llItemDescription,
      @NonNull LinearLayout llItemPhoto, @NonNull TextView tvContent,
      @NonNull TextView tvDescContent, @NonNull TextView tvDescCount, @NonNull TextView tvDescTitle,
      @NonNull TextView tvItemPhoto, @NonNull TextView tvItemTitle, @NonNull TextView tvMoreEx,
      @NonNull TextView tvNessDescription, @NonNull TextView tvNessLogo1,
      @NonNull TextView tvTermsTitle) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnPrevious = btnPrevious;
    this.clDescTitle = clDescTitle;
    this.clTermsTitle = clTermsTitle;
    this.editDescription = editDescription;
    this.errorDescription = errorDescription;
    this.errorPhotos = errorPhotos;
    this.imgArrowDown = imgArrowDown;
    this.imgArrowDown1 = imgArrowDown1;
    this.listPhotos = listPhotos;
    this.llAction = llAction;
    this.llEditDescription = llEditDescription;
    this.llItemDesc = llItemDesc;
    this.llItemDescription = llItemDescription;
    this.llItemPhoto = llItemPhoto;
    this.tvContent = tvContent;
    this.tvDescContent = tvDescContent;
    this.tvDescCount = tvDescCount;
    this.tvDescTitle = tvDescTitle;
    this.tvItemPhoto = tvItemPhoto;
    this.tvItemTitle = tvItemTitle;
    this.tvMoreEx = tvMoreEx;
    this.tvNessDescription = tvNessDescription;
    this.tvNessLogo1 = tvNessLogo1;
    this.tvTermsTitle = tvTermsTitle;
  }

  /**
   * Returns the same object that was passed to bind, or the freshly inflated root when inflate was
   * used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * use the three-argument overload when the parent's params matter.
   */
  @NonNull
  public static FragmentItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps LayoutInflater returning the inflated root rather than the parent;
    // if attachToParent were forwarded, bind would be handed the parent and search the wrong tree.
    // The parent is still used to build correct layout params.
    View root = inflater.inflate(R.layout.fragment_item_description, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent this
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID under rootView and returns a complete binding, or throws
   * naming the first ID that could not be found.
   */
  @NonNull
  public static FragmentItemDescriptionBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so when the block is left early it names the
    // view that was missing and the code after the block can report it.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw; the only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.btn_next_step;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this ID; the result is assigned to the declared view type with no further check.
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      TextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.cl_desc_title;
      ConstraintLayout clDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (clDescTitle == null) {
        break missingId;
      }

      id = R.id.cl_terms_title;
      ConstraintLayout clTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTermsTitle == null) {
        break missingId;
      }

      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_photos;
      TextView errorPhotos = ViewBindings.findChildViewById(rootView, id);
      if (errorPhotos == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      // Looked up separately from img_arrow_down; both IDs are required, and one missing fails the
      // bind even when the other is present.
      id = R.id.img_arrow_down1;
      ImageView imgArrowDown1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown1 == null) {
        break missingId;
      }

      id = R.id.list_photos;
      RecyclerView listPhotos = ViewBindings.findChildViewById(rootView, id);
      if (listPhotos == null) {
        break missingId;
      }

      id = R.id.ll_action;
      ConstraintLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_edit_description;
      LinearLayout llEditDescription = ViewBindings.findChildViewById(rootView, id);
      if (llEditDescription == null) {
        break missingId;
      }

      id = R.id.ll_item_desc;
      LinearLayout llItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (llItemDesc == null) {
        break missingId;
      }

      id = R.id.ll_item_description;
      LinearLayout llItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (llItemDescription == null) {
        break missingId;
      }

      id = R.id.ll_item_photo;
      LinearLayout llItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llItemPhoto == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc_content;
      TextView tvDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tv_desc_count;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_photo;
      TextView tvItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhoto == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_ex;
      TextView tvMoreEx = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreEx == null) {
        break missingId;
      }

      id = R.id.tv_ness_description;
      TextView tvNessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNessDescription == null) {
        break missingId;
      }

      id = R.id.tv_ness_logo1;
      TextView tvNessLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNessLogo1 == null) {
        break missingId;
      }

      id = R.id.tv_terms_title;
      TextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; if bind is given a root of
      // another type, this cast throws ClassCastException after all 25 lookups have succeeded.
      return new FragmentItemDescriptionBinding((ConstraintLayout) rootView, btnNextStep,
          btnPrevious, clDescTitle, clTermsTitle, editDescription, errorDescription, errorPhotos,
          imgArrowDown, imgArrowDown1, listPhotos, llAction, llEditDescription, llItemDesc,
          llItemDescription, llItemPhoto, tvContent, tvDescContent, tvDescCount, tvDescTitle,
          tvItemPhoto, tvItemTitle, tvMoreEx, tvNessDescription, tvNessLogo1, tvTermsTitle);
    }
    // Worked case: if the first six views are found but error_photos is not, id still holds
    // R.id.error_photos, and the message becomes "Missing required view with ID: " followed by
    // that ID's full resource name. Only the first missing ID in lookup order is reported, even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
