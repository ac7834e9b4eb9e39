/*
 * Binds the settings screen layout: the toolbar and its title, a RecyclerView list, an earn-credit
 * container, a logout text and a version label. Both inflate overloads build the tree and delegate
 * to bind, which fills the final fields or throws naming the first id it cannot find.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout used as a tappable area, so its clicks come from a listener on the container,
   * not from a Button.
   */
  @NonNull
  public final FrameLayout btnEarnCredit;

  @NonNull
  public final TextView btnLogout;

  /**
   * An androidx RecyclerView, which shows nothing until the caller gives it an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtVersion;

  private FragmentMainSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnEarnCredit, @NonNull TextView btnLogout,
      @NonNull RecyclerView listData, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnEarnCredit = btnEarnCredit;
    this.btnLogout = btnLogout;
    this.listData = listData;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_main_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSettingBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. For example, if both list_data and
    // txt_version are missing, only list_data appears in the error, because its lookup comes
    // first.
    missingId: {
      id = R.id.btn_earn_credit;
      FrameLayout btnEarnCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnEarnCredit == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.list_data;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException even
      // after every child was found.
      return new FragmentMainSettingBinding((ConstraintLayout) rootView, btnEarnCredit, btnLogout,
          listData, toolbar, toolbarTitle, txtVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
