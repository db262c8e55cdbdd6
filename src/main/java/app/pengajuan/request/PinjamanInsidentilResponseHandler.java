/*
 * Reports the outcome of the PinjamanInsidentil submission. A JSON reply with status "success"
 * shows a confirmation and opens ActivityPengajuan, and any other status toasts the server's msg.
 * A network error or an unparsable reply shows a server-error toast.
 */
package app.pengajuan.request;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybenix.kaila.ActivityPengajuan;
import com.cybenix.kaila.R;
import com.cybenix.kaila.pengajuan.PinjamanInsidentil;


import org.json.JSONException;
import org.json.JSONObject;

public final class PinjamanInsidentilResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final PinjamanInsidentil screen;

    public PinjamanInsidentilResponseHandler(PinjamanInsidentil pinjamanInsidentil) {
        this.screen = pinjamanInsidentil;
    }

    @Override
    public final void onResponse(String str) {
        try {
            int i = PinjamanInsidentil.REQUEST_CODE;
            PinjamanInsidentil pinjamanInsidentil = this.screen;
            Intrinsics.checkNotNullParameter(pinjamanInsidentil, "this$0");
            JSONObject result = new JSONObject(str);
            // A missing status also counts as failure, because optString returns a default instead
            // of throwing.
            if (!Intrinsics.areEqual(result.optString("status"), "success")) {
                Toast.makeText(pinjamanInsidentil, result.optString("msg"), 0).show();
                return;
            }
            Toast.makeText(pinjamanInsidentil, "Pengajuan berhasil terkirim", 0).show();
            pinjamanInsidentil.startActivity(new Intent(pinjamanInsidentil, ActivityPengajuan.class));
            pinjamanInsidentil.overridePendingTransition(0, 0);
        } catch (JSONException e) {
            // A reply that isn't valid JSON is reported like a network error; passing null is
            // harmless because onErrorResponse never reads its argument.
            onErrorResponse(null);
        }
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        int i = PinjamanInsidentil.REQUEST_CODE;
        // The screen is used only as a Context for the toast and its string resources.
        Context context = this.screen;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Toast.makeText(context, context.getString(R.string.server_error) + context.getString(R.string.error_text), 0).show();
    }

    // rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
