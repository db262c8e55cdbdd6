package net;

import com.android.volley.VolleyError;

/** Volley's VolleyError under the name its listeners take. */
public class ApiError extends VolleyError {
    public ApiError(VolleyError cause) {
        super(cause);
    }
}
