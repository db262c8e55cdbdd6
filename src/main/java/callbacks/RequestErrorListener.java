/*
 * For any Volley error on a settings request, shows a short toast that joins the server_error and
 * error_text strings with nothing between them. The error's details are not shown.
 */
package callbacks;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybenix.kaila.R;

/** The settings screens' request error listener: tells the member the update failed. */
public final class RequestErrorListener implements Response.ErrorListener {
    public final int code;
    public final Context screen;

    public RequestErrorListener(int code, Context screen) {
        this.code = code;
        this.screen = screen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(screen, screen.getString(R.string.server_error) + screen.getString(R.string.error_text), Toast.LENGTH_SHORT).show();
    }
}
