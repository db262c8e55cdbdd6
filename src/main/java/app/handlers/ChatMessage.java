package app.handlers;

public final class ChatMessage {
    public final String sender;
    public final String message;//m_chat_msg
    public final String timestamp;

    /**
     * Only mchatmsg is passed to g4.b_2.s; sender and timestamp are stored as given.
     */
    public ChatMessage(String uname, String mchatmsg, String mtime) {
        g4.b_2.s(mchatmsg, "m_chat_msg");
        this.sender = uname;
        this.message = mchatmsg;
        this.timestamp = mtime;
    }
}
