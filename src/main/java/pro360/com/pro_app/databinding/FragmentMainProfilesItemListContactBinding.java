/*
 * Gives typed access to the icon and title of one contact list item whose root is a LinearLayout.
 * Both inflate overloads end in bind, which finds the two views by ID and throws, naming the first
 * one absent.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * A view binding class for fragment_main_profiles_item_list_contact.
 */
public final class FragmentMainProfilesItemListContactBinding implements ViewBinding {

    /**
     * Root of the item, returned by getRoot as a LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView itemTxtTitle;

    /**
     * Called only from bind once both lookups have succeeded, so neither argument is null.
     */
    private FragmentMainProfilesItemListContactBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemIcon, @NonNull TextView itemTxtTitle) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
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
    public static FragmentMainProfilesItemListContactBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to generate the root's layout params; addView attaches the root when
     * attachToParent is true, before bind checks its children.
     */
    @NonNull
    public static FragmentMainProfilesItemListContactBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_profiles_item_list_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainProfilesItemListContactBinding bind(@NonNull View rootView) {
        // Each required view is looked up in order; the first missing one is reported below.
        int id;
        // Each failed lookup breaks out of this block with id naming the view that was missing;
        // only a full pass returns from inside.
        missingId: {
            id = R.id.item_icon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.item_txt_title;
            TextView itemTxtTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTxtTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new FragmentMainProfilesItemListContactBinding((LinearLayout) rootView, itemIcon,
                    itemTxtTitle);
        }
        // getResourceName turns the failing numeric ID into a readable package:type/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
