// Stand-in for MultiChoiceRecyclerView (com.davidecirillo), which no registry serves: a RecyclerView adapter whose rows
// can be selected, one at a time or several, telling a listener of each change.
package com.davidecirillo.multichoicerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiChoiceAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface Listener {
        void OnItemSelected(int selectedPosition, int itemSelectedCount, int allItemCount);

        void OnItemDeselected(int deselectedPosition, int itemSelectedCount, int allItemCount);

        void OnSelectAll(int itemSelectedCount, int allItemCount);

        void OnDeselectAll(int itemSelectedCount, int allItemCount);
    }

    private final List<Integer> selected = new ArrayList<>();
    private boolean singleClickMode;
    private Listener listener;

    /** Marks the row as selected or not; subclasses draw the state. */
    public void setActive(View view, boolean state) {
        view.setActivated(state);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Only marks the row; unlike the library, no click listener is attached, so taps select
        // nothing.
        setActive(holder.itemView, selected.contains(position));
    }

    public void setSingleClickMode(boolean singleClickMode) {
        // Only stores the flag, read nowhere here; in the library one tap then starts selection,
        // not a long press.
        this.singleClickMode = singleClickMode;
    }

    public void setMultiChoiceSelectionListener(Listener listener) {
        this.listener = listener;
    }

    public List<Integer> getSelectedItemList() {
        return new ArrayList<>(selected);
    }

    public int getSelectedItemCount() {
        return selected.size();
    }

    public void select(int position) {
        if (selected.contains(position)) return;
        selected.add(position);
        notifyItemChanged(position);
        if (listener != null) listener.OnItemSelected(position, selected.size(), getItemCount());
    }

    public void deselect(int position) {
        if (!selected.remove(Integer.valueOf(position))) return;
        notifyItemChanged(position);
        if (listener != null) listener.OnItemDeselected(position, selected.size(), getItemCount());
    }

    public void deselectAll() {
        selected.clear();
        notifyDataSetChanged();
        if (listener != null) listener.OnDeselectAll(0, getItemCount());
    }
}
