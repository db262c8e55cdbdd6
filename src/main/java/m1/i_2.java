package m1;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** Volley's StringRequest whose body is e(). */
public abstract class i_2 extends StringRequest {
    public i_2(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public abstract byte[] e();

    @Override
    public byte[] getBody() {
        return e();
    }
}
