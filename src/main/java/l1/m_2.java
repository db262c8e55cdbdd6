package l1;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Volley's Response.ErrorListener; h() is onErrorResponse(). */
public interface m_2 extends Response.ErrorListener {
    void h(p_2 error);

    @Override
    default void onErrorResponse(VolleyError error) {
        h(error instanceof p_2 ? (p_2) error : new p_2(error));
    }
}
