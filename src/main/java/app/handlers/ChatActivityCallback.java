/*
 * Handles results for the chat screen. Speech-recognition results fill the message box, and
 * network responses either load the chat (bot details, stored settings and history) or show a bot
 * reply. The mode chosen at construction picks the branch: onResponse treats 1 as the chat load
 * and every other value as a reply, while onErrorResponse treats 2 as a failed load and every
 * other value as a failed reply. An unparsable response is rerouted to onErrorResponse with mode
 * plus one. The branches share state through the activity's fields, notably botStatus, which the
 * load sets and the reply paths read.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.adapter.ContentAdapter;
import app.binding.ActivityChatBinding;
import app.model.ChatHistoryEntry;
import app.util.ChatPrefsKt;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybenix.kaila.ActivityChat;
import com.cybenix.kaila.R;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.Objects;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the activity-result callback and both Volley listeners, so one instance can serve a
 * speech request or a network request.
 */
public final class ChatActivityCallback implements ActivityResultCallback<ActivityResult>, Response.Listener<String>, Response.ErrorListener {
    // Selects which request of the chat screen this callback handles.
    public final int mode;
    /**
     * All UI updates and shared state go through this activity's public fields: binding, chatList,
     * adapterChat, botStatus, typingState and speech.
     */
    public final ActivityChat activity;

    /**
     * A reply request needs a mode other than 1, because 1 selects the chat-load branch in
     * onResponse.
     */
    public ChatActivityCallback(ActivityChat activitychat, int mode) {
        this.mode = mode;
        this.activity = activitychat;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ActivityChat activitychat = activity;
        // -1 is Activity.RESULT_OK; a cancelled or failed recognition leaves the input box
        // untouched.
        if (result.getResultCode() == -1) {
            String str = null;
            Intent intent = result.getData();
            ArrayList<String> stringArrayListExtra;
            if (intent != null) {
                // Only the first entry of the recognizer's candidate list is used.
                stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            } else {
                stringArrayListExtra = null;
            }
            ActivityChatBinding activitychatbinding = activitychat.binding;
            if (stringArrayListExtra != null) {
                str = stringArrayListExtra.get(0);
            }
            // With no data or no results extra, str stays null and the text field is set from
            // null.
            activitychatbinding.inputMessage.setText(str);
        }
    }

    @Override
    public final void onResponse(String str) {
        try {
            int mode = this.mode;
            ActivityChat activitychat = activity;
            switch (mode) {
                case 1: {
                    // -2 is WRAP_CONTENT for width and height; the title gets a 25-pixel top
                    // margin whatever the response status turns out to be.
                    ViewGroup.MarginLayoutParams layoutparams = new RelativeLayout.LayoutParams(-2, -2);
                    layoutparams.setMargins(0, 25, 0, 0);
                    activitychat.binding.title.setLayoutParams(layoutparams);
                    JSONObject jSONObject = new JSONObject(str);
                    // optString does not throw when status is absent, so such a body takes the
                    // failed-load branch below instead of the catch.
                    if (Objects.equals(jSONObject.optString("status"), "success")) {
                        View view = activitychat.binding.pagesChat;
                        // 0 is VISIBLE and 8 is GONE: the chat page is shown and both the spinner
                        // and the failure panel are hidden.
                        view.setVisibility(0);
                        View view2 = activitychat.binding.progressLoading;
                        view2.setVisibility(8);
                        View view3 = activitychat.binding.progressFailed;
                        view3.setVisibility(8);
                        // Only the first element of data is read; an empty array throws
                        // JSONException and ends in the catch, after the views above were already
                        // switched.
                        JSONObject jSONObject2 = jSONObject.getJSONArray("data").getJSONObject(0);
                        String name = jSONObject2.getString("name");
                        activitychat.binding.title.setText(name);
                        String string = jSONObject2.getString("is_active");
                        // Status 3 only shows a dialog with act_home and skips the bot state,
                        // stored settings and history below.
                        if (Objects.equals(jSONObject2.getString("status"), "3")) {
                            String string2 = jSONObject2.getString("bot_title");
                            String string3 = jSONObject2.getString("bot_msg");
                            ChatPrefsKt.showDialog(activitychat, string2, string3, "Tutup", "act_home");
                        } else {
                            // Any is_active value other than exactly yes counts as offline
                            // (botStatus 2), which the reply branches later read to choose the
                            // offline views.
                            if (!Objects.equals(string, "yes")) {
                                activitychat.botStatus = 2;
                                View boxOnline = activitychat.binding.boxOnline;
                                boxOnline.setVisibility(8);
                                View boxOffline = activitychat.binding.boxOffline;
                                boxOffline.setVisibility(0);
                                String string2 = jSONObject2.getString("bot_title");
                                String string3 = jSONObject2.getString("bot_msg");
                                ChatPrefsKt.showDialog(activitychat, string2, string3, "Oke", "CLOSE");
                            } else {
                                activitychat.botStatus = 1;
                                View boxOnline = activitychat.binding.boxOnline;
                                boxOnline.setVisibility(0);
                                View boxOffline = activitychat.binding.boxOffline;
                                boxOffline.setVisibility(8);
                            }
                            String textInterupt = jSONObject2.getString("text_interupt");
                            // The same open, query-by-key, update-or-create sequence runs three
                            // times on RealmKaila.db, for interupt, stack_chat and speakchat; an
                            // existing entry gets the new value, otherwise a new entry is created
                            // with that key.
                            io.realm.s_2.i(activitychat);
                            io.realm.e0_2 config = new io.realm.e0_2();
                            config.b = "RealmKaila.db";
                            io.realm.s_2 realm = io.realm.s_2.h(config.a());
                            RealmQuery query = realm.k();
                            query.a("interupt");
                            RealmResults results = query.b();
                            int count = results.o();
                            realm.a();
                            // When count is positive the first result is updated in place; the
                            // null check guards that lookup.
                            if (count > 0) {
                                ChatHistoryEntry chathistoryentry = (ChatHistoryEntry) results.c.a();
                                if (chathistoryentry != null) {
                                    chathistoryentry.setValue(textInterupt);
                                }
                            } else {
                                ChatHistoryEntry chathistoryentry2 = (ChatHistoryEntry) realm.g(9);
                                chathistoryentry2.setKey("interupt");
                                chathistoryentry2.setValue(textInterupt);
                            }
                            realm.c();
                            // The saved last chat id is reset to 0 on each load; replies later
                            // overwrite it with the id of each bot message.
                            ChatPrefsKt.saveLastChatId(activitychat, "0");
                            io.realm.s_2.i(activitychat);
                            io.realm.e0_2 config2 = new io.realm.e0_2();
                            config2.b = "RealmKaila.db";
                            io.realm.s_2 realm2 = io.realm.s_2.h(config2.a());
                            RealmQuery query2 = realm2.k();
                            query2.a("stack_chat");
                            RealmResults results2 = query2.b();
                            int count2 = results2.o();
                            realm2.a();
                            // stack_chat is reset to 0 on each successful load, just like the last
                            // chat id.
                            if (count2 > 0) {
                                ChatHistoryEntry chathistoryentry3 = (ChatHistoryEntry) results2.c.a();
                                if (chathistoryentry3 != null) {
                                    chathistoryentry3.setValue("0");
                                }
                            } else {
                                ChatHistoryEntry chathistoryentry4 = (ChatHistoryEntry) realm2.g(11);
                                chathistoryentry4.setKey("stack_chat");
                                chathistoryentry4.setValue("0");
                            }
                            realm2.c();
                            // The speakchat value is stored as received; replies are spoken only
                            // when ChatPrefsKt.getSpeakChat returns 1.
                            String speakChat = jSONObject2.getString("speakchat");
                            io.realm.s_2.i(activitychat);
                            io.realm.e0_2 config3 = new io.realm.e0_2();
                            config3.b = "RealmKaila.db";
                            io.realm.s_2 realm3 = io.realm.s_2.h(config3.a());
                            RealmQuery query3 = realm3.k();
                            query3.a("speakchat");
                            RealmResults results3 = query3.b();
                            int count3 = results3.o();
                            realm3.a();
                            if (count3 > 0) {
                                ChatHistoryEntry chathistoryentry5 = (ChatHistoryEntry) results3.c.a();
                                if (chathistoryentry5 != null) {
                                    chathistoryentry5.setValue(speakChat);
                                }
                            } else {
                                ChatHistoryEntry chathistoryentry6 = (ChatHistoryEntry) realm3.g(12);
                                chathistoryentry6.setKey("speakchat");
                                chathistoryentry6.setValue(speakChat);
                            }
                            realm3.c();
                            // getJSONArray throws if hchat is missing, so a success response must
                            // carry it, even empty; the history is appended after whatever
                            // chatList already holds.
                            JSONArray jSONArray = jSONObject.getJSONArray("hchat");
                            if (jSONArray.length() != 0) {
                                int length = jSONArray.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                                    String sender = jSONObject3.getString("sender");
                                    String content = jSONObject3.getString("content");
                                    String time = jSONObject3.getString("time");
                                    // Sender 1 becomes a bot message; every other sender value is
                                    // labelled anggota.
                                    boolean fromBot = Objects.equals(sender, "1");
                                    ArrayList chatList = activitychat.chatList;
                                    ChatMessage chatmessage;
                                    if (fromBot) {
                                        ContentAdapter contentadapter = activitychat.adapterChat;
                                        contentadapter.getItemCount();
                                        String text = content.toString();
                                        chatmessage = new ChatMessage("bot", text, time);
                                    } else {
                                        ContentAdapter contentadapter = activitychat.adapterChat;
                                        contentadapter.getItemCount();
                                        String text = content.toString();
                                        chatmessage = new ChatMessage("anggota", text, time);
                                    }
                                    chatList.add(chatmessage);
                                }
                                // A single notifyDataSetChanged after the loop refreshes the list
                                // once for the whole history.
                                activitychat.adapterChat.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Any status other than success shows only the failure panel.
                        View view4 = activitychat.binding.pagesChat;
                        view4.setVisibility(8);
                        View view5 = activitychat.binding.progressLoading;
                        view5.setVisibility(8);
                        View view6 = activitychat.binding.progressFailed;
                        view6.setVisibility(0);
                    }
                    return;
                }
                default: {
                    // Runs for every mode but 1: the typing indicator is cleared and the online or
                    // offline bar restored from botStatus before the body is parsed, so this also
                    // happens for failed replies.
                    View typingView;
                    if (activitychat.botStatus == 1) {
                        View view = activitychat.binding.boxOnline;
                        view.setVisibility(0);
                        View view2 = activitychat.binding.boxOffline;
                        view2.setVisibility(8);
                        View view3 = activitychat.binding.botStatusOn;
                        view3.setVisibility(0);
                        typingView = activitychat.binding.botTypingOn;
                    } else {
                        View view = activitychat.binding.boxOnline;
                        view.setVisibility(8);
                        View view2 = activitychat.binding.boxOffline;
                        view2.setVisibility(0);
                        View view3 = activitychat.binding.botStatusOff;
                        view3.setVisibility(0);
                        typingView = activitychat.binding.botTypingOff;
                    }
                    typingView.setVisibility(8);
                    // typingState is set to 2 here and in onErrorResponse, once a reply request
                    // has finished either way.
                    activitychat.typingState = 2;
                    JSONObject jSONObject = new JSONObject(str);
                    // A failed status shows the server's msg in a short toast (length 0) and adds
                    // nothing to the chat.
                    if (Objects.equals(jSONObject.optString("status"), "failed")) {
                        Toast.makeText(activitychat, jSONObject.optString("msg"), 0).show();
                    } else {
                        JSONObject jSONObject4 = jSONObject.getJSONObject("data");
                        String botAnswer = jSONObject4.getString("bot_answer");
                        String botTime = jSONObject4.getString("bot_time");
                        // Exactly open_wa_center opens a WhatsApp URL built from the
                        // number_wacenter and text_to_wacenter resources; nothing is appended,
                        // spoken or saved.
                        boolean openWaCenter = Objects.equals(botAnswer, "open_wa_center");
                        String searchText = "";
                        if (openWaCenter) {
                            String url = "https://api.whatsapp.com/send?phone="
                                    + activitychat.getString(R.string.number_wacenter) + "&text="
                                    + activitychat.getString(R.string.text_to_wacenter);
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            activitychat.startActivity(intent);
                        } else {
                            // Example: memutarkan lagu santai untuk kamu loses its prefix to
                            // become lagu santai untuk kamu, is cut before untuk to lagu santai,
                            // and searches lagu+santai. Without untuk the search page opens with
                            // no query.
                            if (botAnswer.indexOf("memutarkan") >= 0) {
                                // Answers like "memutarkan <query> untuk ..." open a YouTube search for <query>
                                String stripped = botAnswer.replace("memutarkan ", "");
                                int end = stripped.indexOf(" untuk");
                                if (end != -1) {
                                    searchText = stripped.substring(0, end);
                                }
                                Uri uri = Uri.parse("https://www.youtube.com/results?search_query="
                                        .concat(searchText.replace(" ", "+")));
                                activitychat.startActivity(new Intent("android.intent.action.VIEW", uri));
                            } else {
                                ContentAdapter contentadapter = activitychat.adapterChat;
                                contentadapter.getItemCount();
                                // A plain answer is appended as a bot message; when speech is on,
                                // speak uses queue mode 0, QUEUE_FLUSH, which cuts off anything
                                // still being spoken.
                                ChatMessage chatmessage = new ChatMessage("bot", botAnswer, botTime);
                                ArrayList chatList = activitychat.chatList;
                                chatList.add(chatmessage);
                                activitychat.adapterChat.notifyDataSetChanged();
                                if (Objects.equals(ChatPrefsKt.getSpeakChat(activitychat), "1")) {
                                    TextToSpeech textToSpeech = activitychat.speech;
                                    textToSpeech.speak(botAnswer, 0, null, "");
                                }
                                String id = jSONObject4.getString("id");
                                // The answer's id becomes the last chat id; when a callback
                                // follows, its id overwrites this one.
                                ChatPrefsKt.saveLastChatId(activitychat, id);
                                // A callback of yes adds a second bot message from data_callback,
                                // spoken and saved the same way as the first.
                                if (Objects.equals(jSONObject4.getString("callback"), "yes")) {
                                    JSONObject jSONObject5 = jSONObject4.getJSONObject("data_callback");
                                    String callbackAnswer = jSONObject5.getString("callback_answer");
                                    String callbackTime = jSONObject5.getString("callback_time");
                                    ContentAdapter contentadapter2 = activitychat.adapterChat;
                                    contentadapter2.getItemCount();
                                    chatList.add(new ChatMessage("bot", callbackAnswer, callbackTime));
                                    activitychat.adapterChat.notifyDataSetChanged();
                                    if (Objects.equals(ChatPrefsKt.getSpeakChat(activitychat), "1")) {
                                        TextToSpeech textToSpeech2 = activitychat.speech;
                                        textToSpeech2.speak(callbackAnswer, 0, null, "");
                                    }
                                    String callbackId = jSONObject5.getString("id");
                                    ChatPrefsKt.saveLastChatId(activitychat, callbackId);
                                }
                            }
                        }
                    }
                    return;
                }
            }
        } catch (JSONException thrown) {
            // A malformed answer is shown as a failed request: mode 1's error is mode 2, a reply's
            // error is any mode but 2.
            new ChatActivityCallback(activity, this.mode + 1).onErrorResponse(new VolleyError());
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyerror) {
        // Mode 2 means the chat load failed, reported either by Volley or by the catch in
        // onResponse, and shows only the failure panel.
        int mode = this.mode;
        ActivityChat activitychat = activity;
        switch (mode) {
            case 2: {
                volleyerror.printStackTrace();
                View view = activitychat.binding.pagesChat;
                view.setVisibility(8);
                View view2 = activitychat.binding.progressLoading;
                view2.setVisibility(8);
                View view3 = activitychat.binding.progressFailed;
                view3.setVisibility(0);
                return;
            }
            // Every other mode is a failed reply: the same view reset as a successful reply, then
            // a toast joining server_error and error_text.
            default: {
                View typingView;
                if (activitychat.botStatus == 1) {
                    View view = activitychat.binding.boxOnline;
                    view.setVisibility(0);
                    View view2 = activitychat.binding.boxOffline;
                    view2.setVisibility(8);
                    View view3 = activitychat.binding.botStatusOn;
                    view3.setVisibility(0);
                    typingView = activitychat.binding.botTypingOn;
                } else {
                    View view = activitychat.binding.boxOnline;
                    view.setVisibility(8);
                    View view2 = activitychat.binding.boxOffline;
                    view2.setVisibility(0);
                    View view3 = activitychat.binding.botStatusOff;
                    view3.setVisibility(0);
                    typingView = activitychat.binding.botTypingOff;
                }
                typingView.setVisibility(8);
                activitychat.typingState = 2;
                Toast.makeText(activitychat, activitychat.getString(R.string.server_error) + " " + activitychat.getString(R.string.error_text), 0)
                        .show();
                return;
            }
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
