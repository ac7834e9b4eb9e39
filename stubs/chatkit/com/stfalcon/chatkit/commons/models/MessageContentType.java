// Stand-in for ChatKit (com.stfalcon.chatkit), which no registry serves: a message shown by a holder registered for its content type.
package com.stfalcon.chatkit.commons.models;

/**
 * ChatKit also nests an Image interface with getImageUrl here, which this stub lacks.
 */
public interface MessageContentType extends IMessage {
}
