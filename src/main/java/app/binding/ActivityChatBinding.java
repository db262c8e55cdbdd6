/*
 * Collects the chat page's views from one root by id. These are the message input, the title, the
 * message list, the page with its loading and failed states, and the bot's online and offline
 * boxes.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cybenix.kaila.R;

/** Views of the chat page. */
public final class ActivityChatBinding {
    public final EditText inputMessage;
    public final TextView title;
    /**
     * These are held as plain View, so callers can only treat them as View unless they cast.
     */
    public final View pagesChat, progressLoading, progressFailed, boxOnline, boxOffline, botStatusOn, botTypingOn, botStatusOff, botTypingOff;
    public final RecyclerView listChat;

    public ActivityChatBinding(View root) {
        inputMessage = root.findViewById(R.id.inputMessage);
        title = root.findViewById(R.id.title);
        pagesChat = root.findViewById(R.id.pagesChat);
        progressLoading = root.findViewById(R.id.progressLoading);
        progressFailed = root.findViewById(R.id.progressFailed);
        boxOnline = root.findViewById(R.id.boxOnline);
        boxOffline = root.findViewById(R.id.boxOffline);
        botStatusOn = root.findViewById(R.id.botStatusOn);
        botTypingOn = root.findViewById(R.id.botTypingOn);
        botStatusOff = root.findViewById(R.id.botStatusOff);
        botTypingOff = root.findViewById(R.id.botTypingOff);
        listChat = root.findViewById(R.id.listChat);
    }
}
