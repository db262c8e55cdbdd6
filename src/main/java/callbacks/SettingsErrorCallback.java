package callbacks;

import com.android.volley.Response;

/** Volley's Response.ErrorListener for a settings update. */
public interface SettingsErrorCallback extends Response.ErrorListener {
}
