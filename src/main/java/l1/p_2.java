package l1;

import com.android.volley.VolleyError;

/** Volley's VolleyError under the name its listeners take. */
public class p_2 extends VolleyError {
    public p_2(VolleyError cause) {
        super(cause);
    }
}
