// Stand-in for ChatKit (com.stfalcon.chatkit), which no registry serves: the callbacks of a message input (the app's CustomMessageInput is the view).
package com.stfalcon.chatkit.messages;

/**
 * ChatKit's MessageInput is itself the input view. This one cannot be created and only carries the
 * two listener interfaces.
 */
public final class MessageInput {
    private MessageInput() {
    }

    public interface InputListener {
        /** @return true when the text was taken, so the input is cleared */
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }
}
