package l1;

import com.android.volley.Response;

/** Volley's Response.Listener for a String answer; g() is onResponse(). */
public interface n_2 extends Response.Listener<String> {
    void g(String response);

    @Override
    default void onResponse(String response) {
        g(response);
    }
}
