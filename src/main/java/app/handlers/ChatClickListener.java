/*
 * One click listener serves several chat-screen buttons and picks its action from the mode fixed
 * at construction. Mode 0 opens a WhatsApp send link built from string resources. Mode 1 starts
 * free-form Indonesian speech recognition through the activity's speechLauncher. Mode 2 sends the
 * typed message, and any other mode queues a KailaRequest answered by ChatActivityCallback modes 1
 * and 2. Sending a message reads and writes ActivityChat's fields (message, time, dateTime,
 * chatList, typingState, botStatus) and binding views, so the activity must have these ready
 * before a click arrives.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import network.RequestDispatcher;

import app.model.ChatHistoryEntry;

import com.cybenix.kaila.ActivityChat;
import com.cybenix.kaila.R;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ChatClickListener implements View.OnClickListener {
    public final ActivityChat activity;
    public final int mode;

    public ChatClickListener(ActivityChat activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                ActivityChat act = activity;
                String url = "https://api.whatsapp.com/send?phone="
                        + act.getString(R.string.number_wacenter)
                        + "&text=" + act.getString(R.string.text_to_wacenter);
                // The link is handed to whatever app handles ACTION_VIEW for that URL, such as a
                // browser or WhatsApp itself.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                act.startActivity(intent);
                break;
            }
            case 1: {
                ActivityChat act = activity;
                Intent sttIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "id-ID");
                sttIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Silahkan ucapkan sesuatu");
                // launch can throw when no speech recognizer is installed; any exception becomes a
                // toast that tells the user to type instead.
                try {
                    act.speechLauncher.launch(sttIntent);
                } catch (Exception e) {
                    Toast.makeText(act, "Maaf, Kaila tidak bisa merekam untuk saat ini. Silahkan gunakan pesan text", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                ActivityChat act = activity;
                // Empty input makes the click do nothing; whitespace-only text still passes
                // because the raw string is compared.
                if (!act.binding.inputMessage.getText().toString().equals("")) {
                    act.message = act.binding.inputMessage.getText().toString();
                    // When botStatus is 1 the online box is used, and any other value uses the
                    // offline box; in both cases the status label is hidden and the typing
                    // indicator is shown.
                    if (act.botStatus == 1) {
                        act.binding.boxOnline.setVisibility(View.VISIBLE);
                        act.binding.botStatusOn.setVisibility(View.GONE);
                        act.binding.botTypingOn.setVisibility(View.VISIBLE);
                    } else {
                        act.binding.boxOffline.setVisibility(View.VISIBLE);
                        act.binding.botStatusOff.setVisibility(View.GONE);
                        act.binding.botTypingOff.setVisibility(View.VISIBLE);
                    }
                    // time keeps only hours and minutes for display, for example "14:05".
                    act.time = new SimpleDateFormat("HH:mm").format(new Date());
                    String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // The stamp is formatted and parsed with the same pattern, then moved back
                    // three seconds (field 13 is Calendar.SECOND). A stamp ending 10:00:02 becomes
                    // one ending 09:59:59, and the date rolls back too if the shift crosses
                    // midnight.
                    try {
                        sdf.parse(timestamp);
                        java.util.Date when = sdf.parse(timestamp);
                        Intrinsics.checkNotNull(when);
                        java.util.Calendar before = java.util.Calendar.getInstance();
                        before.setTime(when);
                        // mundur 3 detik
                        before.add(13, -3);
                        act.dateTime = sdf.format(before.getTime());
                    } catch (ParseException parseException) {
                        // ParseException is checked, so rethrow lets it escape onClick unchanged,
                        // without a throws clause.
                        throw rethrow(parseException);
                    }
                    act.adapterChat.getItemCount();
                    // The bubble is tagged "anggota" and stamped by act.currentTime();
                    // notifyDataSetChanged then redraws the whole list, not just the added row.
                    ChatMessage model = new ChatMessage("anggota", act.message, act.currentTime());
                    act.chatList.add(model);
                    act.adapterChat.notifyDataSetChanged();
                    act.binding.inputMessage.setText("");
                    // The message is sent only when typingState is 2. The state is set to 1, and a
                    // ChatQuestionTask carrying the captured text is posted to the main looper one
                    // second later.
                    if (act.typingState == 2) {
                        String text = act.message;
                        act.typingState = 1;
                        new Handler(Looper.getMainLooper())
                            .postDelayed(new d.ChatQuestionTask(act, 12, text), 1000L);
                    } else {
                        // In any other state, nothing is sent; a Realm built with the name
                        // "RealmKaila.db" is queried with "interupt" and the result is toasted.
                        // The toast is empty when res.o() is not positive, and it shows "null"
                        // when the entry read is null.
                        io.realm.s_2.i(act);
                        io.realm.e0_2 configBuilder = new io.realm.e0_2();
                        configBuilder.b = "RealmKaila.db";
                        RealmQuery interuptQuery = io.realm.s_2.h(configBuilder.a()).k();
                        interuptQuery.a("interupt");
                        RealmResults res = interuptQuery.b();
                        String interuptText = "";
                        if (res.o() > 0) {
                            ChatHistoryEntry entry = (ChatHistoryEntry) res.c.a();
                            interuptText = String.valueOf(entry != null ? entry.getValue() : null);
                        }
                        Toast.makeText(act, interuptText, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            default: {
                // Every mode other than 0, 1 and 2 lands here.
                ActivityChat act = activity;
                ChatActivityCallback listener = new ChatActivityCallback(act, 1);
                ChatActivityCallback errorListener = new ChatActivityCallback(act, 2);
                KailaRequest request = new KailaRequest(act, listener, errorListener);
                RequestDispatcher.get(act).add(request);
                break;
            }
        }
    }

    // melempar ulang exception checked tanpa membungkusnya
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is. The RuntimeException
        // return type only lets callers write "throw rethrow(e)"; nothing is ever returned.
        throw (T) thrown;
    }
}
