/*
 * Gives typed access to the three text views of one FAQ list item whose root is a LinearLayout.
 * Both inflate overloads inflate the layout and end in bind. bind finds btn_show_more,
 * item_txt_subtitle and item_txt_title in that order and throws, naming the first one missing.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * A view binding class for fragment_main_profiles_item_list_faq.
 */
public final class FragmentMainProfilesItemListFaqBinding implements ViewBinding {

    /**
     * Root of the item, returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a TextView, so the view under this ID in the layout must be a TextView or a
     * subclass of it.
     */
    @NonNull
    public final TextView btnShowMore;

    @NonNull
    public final TextView itemTxtSubtitle;

    @NonNull
    public final TextView itemTxtTitle;

    /**
     * Called only from bind, after all three lookups have returned non-null views.
     */
    private FragmentMainProfilesItemListFaqBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnShowMore, @NonNull TextView itemTxtSubtitle,
            @NonNull TextView itemTxtTitle) {
        this.rootView = rootView;
        this.btnShowMore = btnShowMore;
        this.itemTxtSubtitle = itemTxtSubtitle;
        this.itemTxtTitle = itemTxtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are ignored and the view is left
     * detached.
     */
    @NonNull
    public static FragmentMainProfilesItemListFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater; attaching, if asked, is done by
     * addView before bind runs.
     */
    @NonNull
    public static FragmentMainProfilesItemListFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_profiles_item_list_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainProfilesItemListFaqBinding bind(@NonNull View rootView) {
        // Each required view is looked up in order; the first missing one is reported below.
        int id;
        // A failed lookup breaks out of this block with id still holding the ID that failed, which
        // the code after the block reports.
        missingId: {
            id = R.id.btn_show_more;
            TextView btnShowMore = ViewBindings.findChildViewById(rootView, id);
            if (btnShowMore == null) {
                break missingId;
            }

            // Both text lookups share the TextView type, so swapping their IDs in the layout would
            // not fail here but would swap the fields' contents.
            id = R.id.item_txt_subtitle;
            TextView itemTxtSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTxtSubtitle == null) {
                break missingId;
            }

            id = R.id.item_txt_title;
            TextView itemTxtTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTxtTitle == null) {
                break missingId;
            }

            // Reached only after every lookup succeeds; the cast requires a LinearLayout root.
            return new FragmentMainProfilesItemListFaqBinding((LinearLayout) rootView, btnShowMore,
                    itemTxtSubtitle, itemTxtTitle);
        }
        // id is always assigned when control gets here; getResourceName gives its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
