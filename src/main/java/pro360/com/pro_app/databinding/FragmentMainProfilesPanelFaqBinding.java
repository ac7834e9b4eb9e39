/*
 * Binds the FAQ panel layout to typed view references. inflate builds the tree from
 * R.layout.fragment_main_profiles_panel_faq and calls bind. bind finds an ImageView, a
 * RecyclerView and a TextView below a ConstraintLayout root. It then stores them with the root,
 * which is exposed twice: as getRoot and as panelFaq. A missing child throws before construction.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPanelFaqBinding implements ViewBinding {
  /**
   * The same object as panelFaq.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEditPanelFaqPen;

  @NonNull
  public final RecyclerView faqList;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final ConstraintLayout panelFaq;

  private FragmentMainProfilesPanelFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEditPanelFaqPen, @NonNull RecyclerView faqList,
      @NonNull TextView faqTitle, @NonNull ConstraintLayout panelFaq) {
    this.rootView = rootView;
    this.btnEditPanelFaqPen = btnEditPanelFaqPen;
    this.faqList = faqList;
    this.faqTitle = faqTitle;
    this.panelFaq = panelFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView call below, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelFaqBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_edit_panel_faq_pen;
      ImageView btnEditPanelFaqPen = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPanelFaqPen == null) {
        break missingId;
      }

      id = R.id.faq_list;
      RecyclerView faqList = ViewBindings.findChildViewById(rootView, id);
      if (faqList == null) {
        break missingId;
      }

      id = R.id.faq_title;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      // This cast runs after all lookups, so missing children are reported before a wrong root
      // type.
      ConstraintLayout panelFaq = (ConstraintLayout) rootView;

      return new FragmentMainProfilesPanelFaqBinding((ConstraintLayout) rootView,
          btnEditPanelFaqPen, faqList, faqTitle, panelFaq);
    }
    // id holds the failed lookup; a missing faq_list gives a message ending in id/faq_list, and
    // faq_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
