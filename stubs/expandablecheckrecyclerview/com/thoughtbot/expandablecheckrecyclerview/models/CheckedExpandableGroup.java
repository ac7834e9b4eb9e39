// Stand-in for thoughtbot expandablecheckrecyclerview, which no registry serves: an expandable group whose children can each be checked.
package com.thoughtbot.expandablecheckrecyclerview.models;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * Raw ExpandableGroup, as the app's groups hold plain maps as well as parcelable items.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class CheckedExpandableGroup extends ExpandableGroup {
    // Tracks no checked children here, unlike the library's group, which does.
    public CheckedExpandableGroup(String title, List items) {
        super(title, items);
    }

    /** Called after the child at childIndex was checked (true) or unchecked. */
    public abstract void onChildClicked(int childIndex, boolean checked);
}
