package app.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {
    public final String sender;
    public final String message;//m_chat_msg
    public final String timestamp;

    /**
     * Only mchatmsg is passed to Intrinsics.checkNotNullParameter; sender and timestamp are stored as given.
     */
    public ChatMessage(String uname, String mchatmsg, String mtime) {
        Intrinsics.checkNotNullParameter(mchatmsg, "m_chat_msg");
        this.sender = uname;
        this.message = mchatmsg;
        this.timestamp = mtime;
    }
}
