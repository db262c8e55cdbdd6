package http;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** Volley's StringRequest; subclasses give the body in getBody(). */
public abstract class ApiRequest extends StringRequest {
    public ApiRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
