/*
 * Checks the chat screen. Loading fetches the bot settings and history, stores some settings and
 * shows the online or offline box. Sending shows the message, clears the input, shows the typing
 * indicator and later adds the bot's answer. The helpers share one pattern: open stores a member
 * and waits for the chat page, send types and clicks, and answer advances the looper and waits for
 * typingState 2. Each test shapes the replies by editing the server's in-memory data (the bot
 * object and the first member's chat array) before or between steps.
 */
package com.cybenix.kaila;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.handlers.ChatActivityCallback;
import app.handlers.ChatMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ActivityChatTest extends AppTest {
    /**
     * Waiting for the chat page means every test starts after the history has been loaded and
     * drawn.
     */
    private ActivityChat open() {
        storeMember("3201001", "budi@example.org", true);
        ActivityChat act = launch(ActivityChat.class);
        waitFor(() -> act.binding.pagesChat.getVisibility() == View.VISIBLE);
        return act;
    }

    private static void send(ActivityChat act, String text) {
        act.binding.inputMessage.setText(text);
        act.findViewById(R.id.chatSend).performClick();
    }

    private static void answer(ActivityChat act) {
        // The reply is handled on delayed main-looper work, so the clock is pushed a second ahead.
        // Polling then continues until typingState reaches 2, the state these tests treat as the
        // reply having been handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> act.typingState == 2);
    }

    private static String text(ActivityChat act, int index) {
        // chatList holds Object items, so index must point at a ChatMessage row or the cast
        // throws.
        return ((ChatMessage) act.chatList.get(index)).message;
    }

    private JSONObject member() throws Exception {
        return server.data().getJSONArray("members").getJSONObject(0);
    }

    @Test
    public void loadShowsHistoryOnlineBoxAndStoresSettings() throws Exception {
        ActivityChat act = open();
        assertEquals("Kaila", act.binding.title.getText().toString());
        assertEquals(View.VISIBLE, act.binding.boxOnline.getVisibility());
        assertEquals(View.GONE, act.binding.boxOffline.getVisibility());
        // A fresh history gives two rows; row 1 is the bot's greeting.
        waitFor(() -> act.binding.listChat.getChildCount() == 2);
        TextView answer = act.binding.listChat.getChildAt(1).findViewById(R.id.msgBot);
        assertEquals("Halo Budi Santoso, ada yang bisa Kaila bantu?", answer.getText().toString());
        assertEquals(server.data().getJSONObject("bot").getString("text_interupt"), stored("interupt"));
        assertEquals("0", stored("speakchat"));
        assertEquals("0", stored("stack_chat"));
        assertEquals("0", stored("parent_chat_id"));
    }

    @Test
    public void offlineNoticeClosesAndClosedNoticeGoesHome() throws Exception {
        // put returns the same object, so bot stays a live handle into the server data. Setting
        // status "3" on it later changes what the second open receives.
        JSONObject bot = server.data().getJSONObject("bot").put("is_active", "no");
        ActivityChat act = open();
        assertEquals(View.VISIBLE, act.binding.boxOffline.getVisibility());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(bot.getString("bot_title"), ((TextView) notice.findViewById(R.id.msgTitleDialog)).getText().toString());
        notice.findViewById(R.id.tutupDialog).performClick();
        assertFalse(notice.isShowing());
        // With the bot merely inactive, closing the notice leaves the user on the chat screen.
        // With status "3", closing it starts the home screen and finishes chat.
        assertNull(started(act));

        bot.put("status", "3");
        ActivityChat closed = open();
        ShadowDialog.getLatestDialog().findViewById(R.id.tutupDialog).performClick();
        assertEquals(ActivityHome.class.getName(), started(closed).getComponent().getClassName());
        assertTrue(closed.isFinishing());
    }

    @Test
    public void sendShowsAnswerAndCarriesLastChatId() throws Exception {
        server.data().getJSONObject("bot").put("speakchat", "1");
        JSONArray chat = member().getJSONArray("chat");
        // Adds ids 3 to 22, twenty messages; id % 2 + 1 alternates the sender between 2 (odd ids)
        // and 1 (even ids). With the two existing entries the history has 22 rows, indices 0 to
        // 21, so the sent "halo" lands at 22 and its answer at 23.
        for (int id = 3; id < 23; id++) {
            chat.put(new JSONObject().put("id", id).put("sender", String.valueOf(id % 2 + 1)).put("content", "pesan " + id).put("time", "09:13"));
        }
        ActivityChat act = open();
        send(act, "halo");
        assertEquals("halo", text(act, 22));
        assertEquals("", act.binding.inputMessage.getText().toString());
        assertEquals(View.VISIBLE, act.binding.botTypingOn.getVisibility());
        answer(act);
        assertEquals(View.GONE, act.binding.botTypingOn.getVisibility());
        assertEquals("Halo Budi Santoso, ada yang bisa Kaila bantu?", text(act, 23));
        // The last server entry after the reply is the answer, and the screen stores that id as
        // parent_chat_id. The next sent message must carry it back.
        String answerId = chat.getJSONObject(chat.length() - 1).get("id").toString();
        assertEquals(answerId, stored("parent_chat_id"));

        send(act, "saldo & iuran");
        answer(act);
        // Server entries 0 to 21 come from the history, 22 is "halo" and 23 its answer, so the
        // second message is entry 24.
        assertEquals(answerId, chat.getJSONObject(24).getString("parent_chat_id"));
        assertEquals("saldo & iuran", chat.getJSONObject(24).getString("content"));
        assertEquals("Total saldo simpanan kamu Rp. 14.600.000.", text(act, 26));
        // speakchat "1" was set on the bot before opening, so the answer is passed to
        // text-to-speech and is the last spoken text.
        assertEquals(text(act, 26), shadowOf(act.speech).getLastSpokenText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After a short idle the list has scrolled so that its last row is fully visible.
        assertEquals(act.chatList.size() - 1, ((LinearLayoutManager) act.binding.listChat.getLayoutManager()).findLastCompletelyVisibleItemPosition());
        assertEquals(chat.getJSONObject(chat.length() - 1).get("id").toString(), stored("parent_chat_id"));
    }

    @Test
    public void secondMessageWhilePendingToastsInterrupt() {
        ActivityChat act = open();
        send(act, "halo");
        send(act, "hai");
        // A second send while the first reply is pending shows the stored interrupt text as a
        // toast.
        assertEquals(stored("interupt"), ShadowToast.getTextOfLatestToast());
        answer(act);
        // The two loaded rows plus three added during this exchange.
        assertEquals(5, act.chatList.size());
    }

    @Test
    public void emptyMessageSendsNothing() {
        ActivityChat act = open();
        send(act, "");
        // Even after two seconds an empty input adds no row and never shows the typing indicator.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, act.chatList.size());
        assertEquals(View.GONE, act.binding.botTypingOn.getVisibility());
    }

    @Test
    public void waCenterButtonAndAnswersOpenOtherApps() {
        ActivityChat act = open();
        act.findViewById(R.id.chatWaCenter).performClick();
        // The WhatsApp button and the "wa center" answer start the same send link.
        assertTrue(started(act).getDataString().startsWith("https://api.whatsapp.com/send?phone=6281100000000&text="));
        send(act, "wa center");
        answer(act);
        assertTrue(started(act).getDataString().startsWith("https://api.whatsapp.com/send?phone=6281100000000&text="));
        send(act, "putar lagu santai");
        answer(act);
        // The words after "putar" become the YouTube search query, with the space encoded as "+".
        assertEquals("https://www.youtube.com/results?search_query=lagu+santai", started(act).getDataString());
        // The two loaded rows plus one per exchange; the answers that open another app add no row
        // of their own.
        assertEquals(4, act.chatList.size());
    }

    @Test
    public void speechResultFillsFieldOrToastsWithoutRecogniser() {
        ActivityChat act = open();
        // With checkActivities on, Robolectric refuses intents that no activity resolves, so the
        // mic click finds no recogniser and toasts. With it off, the recogniser intent is started
        // and can be answered.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        act.findViewById(R.id.chatMic).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Maaf, Kaila tidak bisa merekam"));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        act.findViewById(R.id.chatMic).performClick();
        Intent asked = started(act);
        assertEquals("id-ID", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("halo kaila", "halo")));
        shadowOf(act).receiveResult(asked, Activity.RESULT_OK, result);
        // Only the first recognition result is put into the input.
        assertEquals("halo kaila", act.binding.inputMessage.getText().toString());
    }

    @Test
    public void loadFailureReloadsAndReplyErrorToasts() throws Exception {
        storeMember("3201001", "budi@example.org", true);
        // remove returns the removed array, which is kept so it can be put back. Without it the
        // first load fails and shows the failed view.
        Object chat = member().remove("chat");
        ActivityChat act = launch(ActivityChat.class);
        waitFor(() -> act.binding.progressFailed.getVisibility() == View.VISIBLE);
        member().put("chat", chat);
        act.findViewById(R.id.chatReload).performClick();
        waitFor(() -> act.binding.pagesChat.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, act.binding.progressFailed.getVisibility());

        // Without the chat array the reply request fails. The user gets the server_error and
        // error_text toast, the status bar returns and the typing indicator is hidden.
        member().remove("chat");
        send(act, "halo");
        answer(act);
        assertEquals(act.getString(R.string.server_error) + " " + act.getString(R.string.error_text), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, act.binding.botStatusOn.getVisibility());
        assertEquals(View.GONE, act.binding.botTypingOn.getVisibility());

        // A malformed answer is shown as the failure of its request.
        ShadowToast.reset();
        new ChatActivityCallback(act, 3).onResponse("<html>Bad Gateway</html>");
        assertEquals(act.getString(R.string.server_error) + " " + act.getString(R.string.error_text), ShadowToast.getTextOfLatestToast());
        // Built with 1, the same malformed body brings back the failed view, as a failed load
        // does.
        new ChatActivityCallback(act, 1).onResponse("<html>Bad Gateway</html>");
        assertEquals(View.VISIBLE, act.binding.progressFailed.getVisibility());
    }
}
