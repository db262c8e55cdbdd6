/*
 * Each response string goes to Log.d under the savetokenfirebase tag, and nothing else is done
 * with it.
 */
package app.callback;

import android.util.Log;

import home.FirebaseTokenListener;

/** The answer listener of the saved push token (code 23): logs the server's answer. */
public final class RequestTarget implements FirebaseTokenListener {
    public final int code;

    public RequestTarget(int code) {
        this.code = code;
    }

    @Override
    public void onResponse(String response) {
        Log.d("savetokenfirebase", response);
    }
}
