/*
 * Gives typed access to the views of the fragment_profile_recommend layout, whose root must be a
 * LinearLayout. inflate creates the layout and hands its root to bind; bind may also be called
 * directly on a tree built from that layout. bind looks up each required id in a fixed order and
 * constructs the binding only if all twelve are found, so every public field is non-null.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentProfileRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInvite;

  /**
   * btnReset and btnSave are held as TextView, not Button. The lookup only requires a TextView, so
   * a Button in the layout is also accepted, since Button extends TextView.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final EditText editRecommend;

  @NonNull
  public final LinearLayout recommendFooter;

  @NonNull
  public final LinearLayout recommendHeader;

  @NonNull
  public final LinearLayout recommendOption;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvRecommendInfo;

  /**
   * Private; bind is the only caller, and it passes the root cast to LinearLayout plus each view
   * it found.
   */
  private FragmentProfileRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInvite, @NonNull TextView btnReset, @NonNull TextView btnSave,
      @NonNull Button btnSkip, @NonNull EditText editRecommend,
      @NonNull LinearLayout recommendFooter, @NonNull LinearLayout recommendHeader,
      @NonNull LinearLayout recommendOption, @NonNull ScrollView svContent,
      @NonNull TextView textDesc, @NonNull TextView textTitle, @NonNull TextView tvRecommendInfo) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.editRecommend = editRecommend;
    this.recommendFooter = recommendFooter;
    this.recommendHeader = recommendHeader;
    this.recommendOption = recommendOption;
    this.svContent = svContent;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.tvRecommendInfo = tvRecommendInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent layout params and the caller must attach
   * getRoot() where needed.
   */
  @NonNull
  public static FragmentProfileRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; a given parent only provides layout params. addView attaches
   * afterwards when asked, which requires parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentProfileRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileRecommendBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name the view that was absent.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first null. If btn_invite exists but btn_reset
      // does not, the exception names btn_reset and the remaining ids are not checked.
      id = R.id.btn_invite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.edit_recommend;
      EditText editRecommend = ViewBindings.findChildViewById(rootView, id);
      if (editRecommend == null) {
        break missingId;
      }

      id = R.id.recommend_footer;
      LinearLayout recommendFooter = ViewBindings.findChildViewById(rootView, id);
      if (recommendFooter == null) {
        break missingId;
      }

      id = R.id.recommend_header;
      LinearLayout recommendHeader = ViewBindings.findChildViewById(rootView, id);
      if (recommendHeader == null) {
        break missingId;
      }

      id = R.id.recommend_option;
      LinearLayout recommendOption = ViewBindings.findChildViewById(rootView, id);
      if (recommendOption == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend_info;
      TextView tvRecommendInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendInfo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException, rather than the missing-id message, when the root
      // view is not a LinearLayout.
      return new FragmentProfileRecommendBinding((LinearLayout) rootView, btnInvite, btnReset,
          btnSave, btnSkip, editRecommend, recommendFooter, recommendHeader, recommendOption,
          svContent, textDesc, textTitle, tvRecommendInfo);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
