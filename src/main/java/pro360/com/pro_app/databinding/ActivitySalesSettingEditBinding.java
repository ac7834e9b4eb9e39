/*
 * Turns the sales-setting edit layout into a set of typed view references. Both inflate()
 * overloads build the view tree from R.layout.activity_sales_setting_edit and pass its root to
 * bind(). bind() looks up each required child by id in a fixed order and wraps the included
 * toolbar in its own binding. It then hands everything to the private constructor. If any lookup
 * fails, bind() stops at that point and throws, so callers either get every field set or get no
 * binding at all.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivitySalesSettingEditBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(); it is the same view object that was passed to
   * bind(), cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etServiceNotice;

  @NonNull
  public final ImageView imgNoti;

  /**
   * This is a nested binding rather than a view, so the included toolbar's own children are
   * reached through this object's fields.
   */
  @NonNull
  public final ToolbarCloseBackBinding toolbarPanel;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvMessage;

  private ActivitySalesSettingEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinish, @NonNull ConstraintLayout clFinish,
      @NonNull ConstraintLayout clTitle, @NonNull EditText etServiceNotice,
      @NonNull ImageView imgNoti, @NonNull ToolbarCloseBackBinding toolbarPanel,
      @NonNull TextView tvDescCount, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.clFinish = clFinish;
    this.clTitle = clTitle;
    this.etServiceNotice = etServiceNotice;
    this.imgNoti = imgNoti;
    this.toolbarPanel = toolbarPanel;
    this.tvDescCount = tvDescCount;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesSettingEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to resolve the root's layout_ attributes against
    // and drops them, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesSettingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_sales_setting_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesSettingEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, naming the last looked-up id.
    int id;
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.cl_finish;
      ConstraintLayout clFinish = ViewBindings.findChildViewById(rootView, id);
      if (clFinish == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_service_notice;
      EditText etServiceNotice = ViewBindings.findChildViewById(rootView, id);
      if (etServiceNotice == null) {
        break missingId;
      }

      id = R.id.img_noti;
      ImageView imgNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgNoti == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      // Fetched as a plain View because the id sits on an included layout's root;
      // ToolbarCloseBackBinding.bind then resolves that layout's own children.
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      ToolbarCloseBackBinding binding_toolbarPanel = ToolbarCloseBackBinding.bind(toolbarPanel);

      id = R.id.tv_desc_count;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a root of any other
      // type fails here with ClassCastException.
      return new ActivitySalesSettingEditBinding((ConstraintLayout) rootView, btnFinish, clFinish,
          clTitle, etServiceNotice, imgNoti, binding_toolbarPanel, tvDescCount, tvMessage);
    }
    // This line is reached only through a break, so id still holds the lookup that returned null.
    // For example, if the first four lookups succeed and img_noti is absent, getResourceName turns
    // that id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
