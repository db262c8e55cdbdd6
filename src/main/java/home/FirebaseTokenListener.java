package home;

import com.android.volley.Response;

/** Volley's Response.Listener for the answer to a saved push token. */
public interface FirebaseTokenListener extends Response.Listener<String> {
}
