// Stand-in for thoughtbot expandablecheckrecyclerview, which no registry serves: a child row that shows its checked state on a Checkable.
package com.thoughtbot.expandablecheckrecyclerview.viewholders;

import android.view.View;
import android.widget.Checkable;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public abstract class CheckableChildViewHolder extends ChildViewHolder {
    /**
     * Taps toggle nothing here, unlike the library's checkable rows.
     */
    public CheckableChildViewHolder(View itemView) {
        super(itemView);
    }

    /** The view that shows this child's checked state. */
    public abstract Checkable getCheckable();
}
