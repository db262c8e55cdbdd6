/*
 * Applies server replies to the savings-change screen. For replies, kind 0 handles the member-info
 * load and any other kind the submission result. For errors, kind 1 disables the submit button and
 * any other kind shows a server-error toast, which is the reverse of the withdrawal handler's
 * numbering. The load stores and shows iuranSimpanan and fills the band spinner, whose
 * SpinnerSelectionListener kind 1 writes the chosen label into the screen's band field for the
 * next request.
 */
package app.pengajuan.request;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybenix.kaila.ActivityPengajuan;
import com.cybenix.kaila.R;
import com.cybenix.kaila.pengajuan.PerubahanSimpanan;

import net.ScreenBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PerubahanSimpananResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    // selects which of the screen's response actions this handler performs
    public final int kind;
    public final PerubahanSimpanan screen;

    public PerubahanSimpananResponseHandler(PerubahanSimpanan perubahanSimpanan, int i) {
        this.kind = i;
        this.screen = perubahanSimpanan;
    }

    @Override
    public final void onResponse(String str) {
        try {
            int i = this.kind;
            PerubahanSimpanan perubahanSimpanan = this.screen;
            switch (i) {
                case 0:
                    int i2 = PerubahanSimpanan.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(perubahanSimpanan, "this$0");
                    JSONObject jSONObject = new JSONObject(str);
                    // A successful status enables submit before the data is read. If data[0] or
                    // its key is missing, the JSONException path calls error kind 1, which
                    // disables the button again.
                    if (Intrinsics.areEqual(jSONObject.optString("status"), "success")) {
                        ScreenBinding screenBinding = perubahanSimpanan.binding;
                        if (screenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Button) screenBinding.submitButton).setEnabled(true);
                        ScreenBinding screenBinding2 = perubahanSimpanan.binding;
                        if (screenBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Button) screenBinding2.submitButton).setClickable(true);
                        JSONArray jSONArray = jSONObject.getJSONArray("data");
                        // Only data[0].iuran_simpanan is used; getString throws JSONException when
                        // the key is absent.
                        String string = jSONArray.getJSONObject(0).getString("iuran_simpanan");
                        Intrinsics.checkNotNullExpressionValue(string, "dataobj.getString(\"iuran_simpanan\")");
                        perubahanSimpanan.iuranSimpanan = string;
                        // An empty value becomes "0", so the label reads "Rp. 0" rather than a
                        // bare prefix.
                        if (string.equals("")) {
                            perubahanSimpanan.iuranSimpanan = "0";
                        }
                        ScreenBinding screenBinding3 = perubahanSimpanan.binding;
                        if (screenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) screenBinding3.valueInput).setText("Rp. " + perubahanSimpanan.iuranSimpanan);
                        // Each label is stored verbatim as band when picked, so editing the text
                        // here changes what the server receives.
                        String[] strArr = {"Band I, 200.000", "Band II, 175.000", "Band III, 150.000", "Band IV, 100.000", "Band V, 75.000", "Band VI, 50.000"};
                        // ScreenBinding fields are cast to the widget class this screen expects,
                        // so a layout with a different view class there throws ClassCastException.
                        ScreenBinding screenBinding4 = perubahanSimpanan.binding;
                        if (screenBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ArrayAdapter arrayAdapter = new ArrayAdapter(perubahanSimpanan, R.layout.vpenarikanlist, strArr);
                        ((Spinner) screenBinding4.bandSpinner).setAdapter(arrayAdapter);
                        ScreenBinding screenBinding5 = perubahanSimpanan.binding;
                        if (screenBinding5 != null) {
                            ((Spinner) screenBinding5.bandSpinner).setOnItemSelectedListener(new SpinnerSelectionListener(perubahanSimpanan, strArr, 1));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // A non-success status disables submission, so a member whose info fails
                        // to load can't send a change.
                        ScreenBinding screenBinding7 = perubahanSimpanan.binding;
                        if (screenBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Button) screenBinding7.submitButton).setEnabled(false);
                        ScreenBinding screenBinding8 = perubahanSimpanan.binding;
                        if (screenBinding8 != null) {
                            ((Button) screenBinding8.submitButton).setClickable(false);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                default:
                    int i3 = PerubahanSimpanan.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(perubahanSimpanan, "this$0");
                    JSONObject result = new JSONObject(str);
                    // Only status exactly "success" counts as accepted; otherwise the server's msg
                    // is toasted and the user stays on the form.
                    if (!Intrinsics.areEqual(result.optString("status"), "success")) {
                        Toast.makeText(perubahanSimpanan, result.optString("msg"), 0).show();
                        return;
                    }
                    // On success the user returns to ActivityPengajuan with no transition
                    // animation.
                    Toast.makeText(perubahanSimpanan, "Pengajuan berhasil terkirim", 0).show();
                    perubahanSimpanan.startActivity(new Intent(perubahanSimpanan, ActivityPengajuan.class));
                    perubahanSimpanan.overridePendingTransition(0, 0);
                    return;
            }
        } catch (JSONException e) {
            // the error handler of the same request (load 0 -> 1, submit 2 -> 3)
            new PerubahanSimpananResponseHandler(this.screen, this.kind + 1).onErrorResponse(null);
        }
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        int i = this.kind;
        PerubahanSimpanan perubahanSimpanan = this.screen;
        // Kind 1 is the load-error partner of kind 0, so a failed info load leaves the button
        // disabled. Kind 3 from the click listener, and every kind other than 1, lands in the
        // toast branch.
        switch (i) {
            case 1:
                int i2 = PerubahanSimpanan.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(perubahanSimpanan, "this$0");
                ScreenBinding screenBinding = perubahanSimpanan.binding;
                if (screenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) screenBinding.submitButton).setEnabled(false);
                ScreenBinding screenBinding2 = perubahanSimpanan.binding;
                if (screenBinding2 != null) {
                    ((Button) screenBinding2.submitButton).setClickable(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                int i3 = PerubahanSimpanan.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(perubahanSimpanan, "this$0");
                // The toast text joins server_error and error_text with nothing placed between
                // them.
                Toast.makeText(perubahanSimpanan, perubahanSimpanan.getString(R.string.server_error) + perubahanSimpanan.getString(R.string.error_text), 0).show();
                return;
        }
    }

    // rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
