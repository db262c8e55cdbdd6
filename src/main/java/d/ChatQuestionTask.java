/*
 * A Runnable holding an owner, a code and a value. run acts only on code 12: it casts owner to
 * ActivityChat and value to String, then queues an ApiRequest whose success and error callbacks
 * are both ChatActivityCallback in mode 3. Any other code does nothing.
 */
package d;

import app.handlers.ApiRequest;
import app.handlers.ChatActivityCallback;
import com.cybenix.kaila.ActivityChat;
import network.RequestDispatcher;

/** Runnables posted by the screens; code 12 sends a chat question. */
public final class ChatQuestionTask implements Runnable {
    public final Object owner;
    public final int code;
    public final Object value;

    public ChatQuestionTask(Object owner, int code, Object value) {
        this.owner = owner;
        this.code = code;
        this.value = value;
    }

    @Override
    public void run() {
        if (code == 12) {
            // Mode 3: neither the load answer (1) nor the load failure (2), so a chat reply.
            ActivityChat act = (ActivityChat) owner;
            RequestDispatcher.get(act).add(new ApiRequest(act, (String) value, new ChatActivityCallback(act, 3), new ChatActivityCallback(act, 3)));
        }
    }
}
