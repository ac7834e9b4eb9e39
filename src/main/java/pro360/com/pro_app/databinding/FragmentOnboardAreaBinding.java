package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * A view binding for the fragment that represent the UI for selecting the counties and area served
 * in the Onboard flow.
 */
public final class FragmentOnboardAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** A button to use in order to proceed with the Onboard flow. */
  @NonNull
  public final Button btnNext;

  /** A checkbox in the header of the area list. */
  @NonNull
  public final CheckBox checkboxHeader;

  /** A recycler view to use in order to display the available areas served. */
  @NonNull
  public final RecyclerView listArea;

  /** A recycler view to use in order to display the available counties. */
  @NonNull
  public final RecyclerView listCounty;

  /** The header panel of the area list. */
  @NonNull
  public final ConstraintLayout panelAreaHeader;

  /** A text view showing the title of the screen. */
  @NonNull
  public final TextView textTitle;

  /** A text view serving as the label of the header checkbox. */
  @NonNull
  public final TextView txtHeaderCheckbox;

  /**
   * Every argument comes from bind(), which only calls this after all seven lookups succeed.
   */
  private FragmentOnboardAreaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox checkboxHeader, @NonNull RecyclerView listArea,
      @NonNull RecyclerView listCounty, @NonNull ConstraintLayout panelAreaHeader,
      @NonNull TextView textTitle, @NonNull TextView txtHeaderCheckbox) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkboxHeader = checkboxHeader;
    this.listArea = listArea;
    this.listCounty = listCounty;
    this.panelAreaHeader = panelAreaHeader;
    this.textTitle = textTitle;
    this.txtHeaderCheckbox = txtHeaderCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's root, not the parent, is passed to bind().
    View root = inflater.inflate(R.layout.fragment_onboard_area, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardAreaBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox_header;
      CheckBox checkboxHeader = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxHeader == null) {
        break missingId;
      }

      id = R.id.list_area;
      RecyclerView listArea = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listArea == null) {
        break missingId;
      }

      id = R.id.list_county;
      RecyclerView listCounty = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listCounty == null) {
        break missingId;
      }

      id = R.id.panel_area_header;
      ConstraintLayout panelAreaHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelAreaHeader == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txt_header_checkbox;
      TextView txtHeaderCheckbox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderCheckbox == null) {
        break missingId;
      }

      return new FragmentOnboardAreaBinding((ConstraintLayout) rootView, btnNext, checkboxHeader,
          listArea, listCounty, panelAreaHeader, textTitle, txtHeaderCheckbox);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
