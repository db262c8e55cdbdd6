// Stand-in for Google's push service (see FirebaseMessagingService): the push token is made on
// the device the first time it is asked for and kept in the app's preferences.
package com.google.firebase.messaging;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Makes a random UUID locally and returns it as an already-completed task, unlike Firebase,
     * which obtains the token from its servers.
     */
    public Task<String> getToken() {
        SharedPreferences prefs = application().getSharedPreferences("firebase_messaging", 0);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }

    /** The app, as Firebase finds it without being handed a context. */
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
