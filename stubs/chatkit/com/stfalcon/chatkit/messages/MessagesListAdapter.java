// Stand-in for ChatKit (com.stfalcon.chatkit), which no registry serves: the messages of a chat, newest first, with a date header for each day.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Items are messages and dates, index 0 being the newest message (the list is laid out from the
 * bottom); a day's header follows its oldest message.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<ViewHolder> {
    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<Object> items = new ArrayList<>();
    private RecyclerView recyclerView;

    /** Messages whose user id is senderId are shown as the sender's own (outcoming). */
    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    /** A new message at the bottom, below a new date header when its day differs. */
    public void addToStart(MESSAGE message, boolean scroll) {
        boolean newDay = items.isEmpty() || !(items.get(0) instanceof IMessage)
                || !sameDay(((IMessage) items.get(0)).getCreatedAt(), message.getCreatedAt());
        if (newDay) {
            items.add(0, message.getCreatedAt());
        }
        items.add(0, message);
        notifyItemRangeInserted(0, newDay ? 2 : 1);
        if (scroll && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /** Older messages above those shown, newest first (or oldest first when reverse). */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // The list is copied before reversing, whereas ChatKit's addToEnd reverses the caller's
        // list in place.
        List<MESSAGE> list = new ArrayList<>(messages);
        if (reverse) {
            Collections.reverse(list);
        }
        int last = items.size() - 1;
        if (last >= 0 && items.get(last) instanceof Date && sameDay((Date) items.get(last), list.get(0).getCreatedAt())) {
            items.remove(last);
            notifyItemRemoved(last);
        }
        int start = items.size();
        for (int i = 0; i < list.size(); i++) {
            MESSAGE message = list.get(i);
            items.add(message);
            if (i == list.size() - 1 || !sameDay(message.getCreatedAt(), list.get(i + 1).getCreatedAt())) {
                items.add(message.getCreatedAt());
            }
        }
        notifyItemRangeInserted(start, items.size() - start);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        return item instanceof IMessage ? holders.getViewType((IMessage) item, senderId) : MessageHolders.VIEW_TYPE_DATE_HEADER;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.createViewHolder(parent, viewType, imageLoader);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private static boolean sameDay(Date a, Date b) {
        // Here a null date counts as a different day, so a new header is added. ChatKit's same-day
        // check throws IllegalArgumentException on a null date.
        if (a == null || b == null) {
            return false;
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }
}
