// Stand-in for ChatKit (com.stfalcon.chatkit), which no registry serves: which holder and layout show each kind of message, and the base holders.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.stfalcon.chatkit.R;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MessageHolders {
    static final int VIEW_TYPE_DATE_HEADER = 130;
    private static final int VIEW_TYPE_TEXT = 131;

    private final Config incomingText = new Config();
    private final Config outcomingText = new Config();
    private int dateHeaderLayout;
    private final List<ContentType> contentTypes = new ArrayList<>();

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        return setIncomingTextConfig(holder, layout, null);
    }

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout, Object payload) {
        incomingText.set(holder, layout, payload);
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout) {
        return setOutcomingTextConfig(holder, layout, null);
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder> holder, int layout, Object payload) {
        outcomingText.set(holder, layout, payload);
        return this;
    }

    /** A layout with a TextView R.id.messageText; without one the header is a plain TextView. */
    public MessageHolders setDateHeaderLayout(int layout) {
        dateHeaderLayout = layout;
        return this;
    }

    /** Messages for which checker answers true for type are shown by these holders (type must not be 0). */
    public MessageHolders registerContentType(byte type, Class<? extends BaseMessageViewHolder> incomingHolder, Object incomingPayload,
                                              int incomingLayout, Class<? extends BaseMessageViewHolder> outcomingHolder,
                                              Object outcomingPayload, int outcomingLayout, ContentChecker checker) {
        // No check is made on type here, unlike ChatKit, which throws IllegalArgumentException for
        // 0. As a view type, 0 could not tell incoming from outcoming, since -0 is 0.
        ContentType contentType = new ContentType(type, checker);
        contentType.incoming.set(incomingHolder, incomingLayout, incomingPayload);
        contentType.outcoming.set(outcomingHolder, outcomingLayout, outcomingPayload);
        contentTypes.add(contentType);
        return this;
    }

    /** Positive for messages of others, negative for the sender's own. */
    int getViewType(IMessage message, String senderId) {
        boolean outcoming = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        int type = VIEW_TYPE_TEXT;
        for (ContentType contentType : contentTypes) {
            if (contentType.checker.hasContentFor(message, contentType.type)) {
                type = contentType.type;
                break;
            }
        }
        return outcoming ? -type : type;
    }

    ViewHolder createViewHolder(ViewGroup parent, int viewType, ImageLoader imageLoader) {
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            // Without a set layout, ChatKit inflates its own date header layout, not a bare
            // TextView.
            View view = dateHeaderLayout != 0 ? LayoutInflater.from(parent.getContext()).inflate(dateHeaderLayout, parent, false) : null;
            if (view == null) {
                view = new TextView(parent.getContext());
                view.setId(R.id.messageText);
            }
            return new DefaultDateHeaderViewHolder(view);
        }
        Config config = null;
        int type = Math.abs(viewType);
        if (type == VIEW_TYPE_TEXT) {
            config = viewType > 0 ? incomingText : outcomingText;
        }
        for (ContentType contentType : contentTypes) {
            if (contentType.type == type) {
                config = viewType > 0 ? contentType.incoming : contentType.outcoming;
            }
        }
        // Text holders start unset in this stub, so a text message shown without
        // setIncomingTextConfig or setOutcomingTextConfig throws. ChatKit starts with its own
        // default text holders and layouts.
        if (config == null || config.holder == null) {
            throw new IllegalStateException("No holder configured for view type " + viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        BaseMessageViewHolder holder = instantiate(config.holder, view, config.payload);
        holder.imageLoader = imageLoader;
        return holder;
    }

    private static BaseMessageViewHolder instantiate(Class<? extends BaseMessageViewHolder> type, View view, Object payload) {
        try {
            try {
                Constructor<? extends BaseMessageViewHolder> c = type.getDeclaredConstructor(View.class, Object.class);
                c.setAccessible(true);
                return c.newInstance(view, payload);
            } catch (NoSuchMethodException e) {
                Constructor<? extends BaseMessageViewHolder> c = type.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                BaseMessageViewHolder holder = c.newInstance(view);
                holder.payload = payload;
                return holder;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " needs a (View) or (View, Object) constructor", e);
        }
    }

    public interface ContentChecker<MESSAGE extends IMessage> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    private static final class Config {
        Class<? extends BaseMessageViewHolder> holder;
        int layout;
        Object payload;

        void set(Class<? extends BaseMessageViewHolder> holder, int layout, Object payload) {
            this.holder = holder;
            this.layout = layout;
            this.payload = payload;
        }
    }

    private static final class ContentType {
        final byte type;
        final ContentChecker checker;
        final Config incoming = new Config();
        final Config outcoming = new Config();

        ContentType(byte type, ContentChecker checker) {
            this.type = type;
            this.checker = checker;
        }
    }

    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }
    }

    /** Text, time and bubble of a text message, found by the ChatKit ids in the app's layout. */
    public abstract static class BaseTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected ViewGroup bubble;
        protected TextView text;
        protected TextView time;

        BaseTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = itemView.findViewById(R.id.bubble);
            text = itemView.findViewById(R.id.messageText);
            time = itemView.findViewById(R.id.messageTime);
        }

        @Override
        public void onBind(MESSAGE message) {
            if (message == null) {
                return;
            }
            if (text != null) {
                text.setText(message.getText());
            }
            if (time != null && message.getCreatedAt() != null) {
                time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(message.getCreatedAt()));
            }
        }
    }

    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseTextMessageViewHolder<MESSAGE> {
        protected ImageView userAvatar;

        public IncomingTextMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            userAvatar = itemView.findViewById(R.id.messageUserAvatar);
        }

        /** Also the author's avatar, where the layout has one and the author has a picture. */
        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (userAvatar != null && message != null) {
                String avatar = message.getUser() == null ? null : message.getUser().getAvatar();
                boolean show = imageLoader != null && avatar != null && !avatar.isEmpty();
                userAvatar.setVisibility(show ? View.VISIBLE : View.GONE);
                if (show) {
                    imageLoader.loadImage(userAvatar, avatar, payload);
                }
            }
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseTextMessageViewHolder<MESSAGE> {

        public OutcomingTextMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    /** The day between messages of different days. */
    public static class DefaultDateHeaderViewHolder extends ViewHolder<Date> {
        protected TextView text;

        public DefaultDateHeaderViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.messageText);
        }

        @Override
        public void onBind(Date date) {
            if (text != null && date != null) {
                text.setText(DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(date));
            }
        }
    }
}
