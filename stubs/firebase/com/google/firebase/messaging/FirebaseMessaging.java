// Stand-in for Google's push service (see FirebaseMessagingService).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    public static FirebaseMessaging getInstance() {
        throw new UnsupportedOperationException("issue 6");
    }

    public Task<String> getToken() {
        throw new UnsupportedOperationException("issue 6");
    }
}
