package l1;

import com.android.volley.Response;

/** Volley's Response.Listener for a String answer. */
public interface ResponseListener extends Response.Listener<String> {
}
