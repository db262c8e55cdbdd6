/*
 * Turns server replies for the withdrawal screen into UI changes, for both the member-info load
 * and the submission. The kind picks the action. For replies, kind 0 handles a submission result
 * and any other kind a member-info result. For errors, kind 1 shows a server-error toast and any
 * other kind disables the submit button. The load path stores balance strings on the screen for
 * PenarikanSimpananClickListener to parse later, and it wires the type spinner to
 * SpinnerSelectionListener kind 0.
 */
package app.pengajuan.request;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

import app.binding.FormScreenBinding;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybenix.kaila.ActivityPengajuan;
import com.cybenix.kaila.R;
import com.cybenix.kaila.pengajuan.PenarikanSimpanan;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PenarikanSimpananResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    // selects which of the screen's response actions this handler performs
    public final int kind;
    public final PenarikanSimpanan screen;

    public PenarikanSimpananResponseHandler(PenarikanSimpanan penarikanSimpanan, int i) {
        this.kind = i;
        this.screen = penarikanSimpanan;
    }

    @Override
    public final void onResponse(String str) {
        try {
            // All JSON parsing sits inside the try, so malformed text, a missing data array or a
            // missing key all end in the catch below.
            int i = this.kind;
            PenarikanSimpanan penarikanSimpanan = this.screen;
            switch (i) {
                case 0:
                    int i2 = PenarikanSimpanan.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(penarikanSimpanan, "this$0");
                    JSONObject result = new JSONObject(str);
                    // Any status other than exactly "success", including a missing one, toasts the
                    // server's msg and leaves the user on the form.
                    if (!Intrinsics.areEqual(result.optString("status"), "success")) {
                        Toast.makeText(penarikanSimpanan, result.optString("msg"), 0).show();
                        return;
                    }
                    // On success the user is told and sent to ActivityPengajuan, with the
                    // transition animation switched off by passing 0, 0.
                    Toast.makeText(penarikanSimpanan, "Pengajuan berhasil terkirim", 0).show();
                    penarikanSimpanan.startActivity(new Intent(penarikanSimpanan, ActivityPengajuan.class));
                    penarikanSimpanan.overridePendingTransition(0, 0);
                    return;
                default:
                    int i3 = PenarikanSimpanan.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(penarikanSimpanan, "this$0");
                    JSONObject jSONObject = new JSONObject(str);
                    // A successful load enables submit, and the else branch disables it, so
                    // submitting is blocked whenever the balances could not be loaded.
                    if (Intrinsics.areEqual(jSONObject.optString("status"), "success")) {
                        FormScreenBinding formScreenBinding = penarikanSimpanan.binding;
                        if (formScreenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding.submitButton.setEnabled(true);
                        FormScreenBinding formScreenBinding2 = penarikanSimpanan.binding;
                        if (formScreenBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding2.submitButton.setClickable(true);
                        // Only the first element of data is read; an empty array makes
                        // getJSONObject(0) throw JSONException. Because the button was enabled
                        // just above, the catch's fallback handler is what turns it off again if a
                        // key is missing.
                        JSONArray jSONArray = jSONObject.getJSONArray("data");
                        JSONObject jSONObject2 = jSONArray.getJSONObject(0);
                        String string = jSONObject2.getString("saldo_simpanan_tahun_lalu_ok");
                        Intrinsics.checkNotNullExpressionValue(string, "dataobj.getString(\"saldo_simpanan_tahun_lalu_ok\")");
                        penarikanSimpanan.saldoTahunLalu = string;
                        // An empty balance is replaced by "0" because the click listener feeds
                        // these strings straight to Long.parseLong, which rejects an empty string.
                        if (string.equals("")) {
                            penarikanSimpanan.saldoTahunLalu = "0";
                        }
                        String string2 = jSONObject2.getString("saldo_simpanan_tahun_ini");
                        Intrinsics.checkNotNullExpressionValue(string2, "dataobj.getString(\"saldo_simpanan_tahun_ini\")");
                        penarikanSimpanan.saldoTahunIni = string2;
                        if (string2.equals("")) {
                            penarikanSimpanan.saldoTahunIni = "0";
                        }
                        String string3 = jSONObject2.getString("total_saldo_simpanan");
                        Intrinsics.checkNotNullExpressionValue(string3, "dataobj.getString(\"total_saldo_simpanan\")");
                        penarikanSimpanan.totalSaldo = string3;
                        if (string3.equals("")) {
                            penarikanSimpanan.totalSaldo = "0";
                        }
                        FormScreenBinding formScreenBinding3 = penarikanSimpanan.binding;
                        if (formScreenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Balances are shown with the "Rp. " prefix, exactly as received:
                        // secondLabel holds last year's balance, firstLabel this year's and
                        // footerText the total.
                        formScreenBinding3.secondLabel.setText("Rp. " + penarikanSimpanan.saldoTahunLalu);
                        FormScreenBinding formScreenBinding4 = penarikanSimpanan.binding;
                        if (formScreenBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding4.firstLabel.setText("Rp. " + penarikanSimpanan.saldoTahunIni);
                        FormScreenBinding formScreenBinding5 = penarikanSimpanan.binding;
                        if (formScreenBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding5.footerText.setText("Rp. " + penarikanSimpanan.totalSaldo);
                        // The same array backs both the adapter and SpinnerSelectionListener, so a
                        // selected position maps back to the label. The click listener then
                        // compares that label with "Simpanan".
                        String[] strArr = {"Simpanan", "Pensiun", "Keluar"};
                        FormScreenBinding formScreenBinding6 = penarikanSimpanan.binding;
                        if (formScreenBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ArrayAdapter arrayAdapter = new ArrayAdapter(penarikanSimpanan, R.layout.vpenarikanlist, strArr);
                        formScreenBinding6.genderSpinner.setAdapter(arrayAdapter);
                        FormScreenBinding formScreenBinding7 = penarikanSimpanan.binding;
                        if (formScreenBinding7 != null) {
                            formScreenBinding7.genderSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(penarikanSimpanan, strArr, 0));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        FormScreenBinding formScreenBinding9 = penarikanSimpanan.binding;
                        if (formScreenBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding9.submitButton.setEnabled(false);
                        FormScreenBinding formScreenBinding10 = penarikanSimpanan.binding;
                        if (formScreenBinding10 != null) {
                            formScreenBinding10.submitButton.setClickable(false);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
            }
        } catch (JSONException e) {
            // the error handler of the same request (submit 0 -> 1, load 2 -> 3)
            new PenarikanSimpananResponseHandler(this.screen, this.kind + 1).onErrorResponse(null);
        }
    }

    @Override
    public final void onErrorResponse(VolleyError apiError) {
        // Kind 1 pairs with submit kind 0 and toasts two joined string resources. Any other kind
        // counts as a failed load and disables the submit button, so nothing can be sent without
        // balances.
        int i = this.kind;
        PenarikanSimpanan penarikanSimpanan = this.screen;
        switch (i) {
            case 1:
                int i2 = PenarikanSimpanan.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(penarikanSimpanan, "this$0");
                Toast.makeText(penarikanSimpanan, penarikanSimpanan.getString(R.string.server_error) + penarikanSimpanan.getString(R.string.error_text), 0).show();
                return;
            default:
                int i3 = PenarikanSimpanan.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(penarikanSimpanan, "this$0");
                FormScreenBinding formScreenBinding = penarikanSimpanan.binding;
                if (formScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formScreenBinding.submitButton.setEnabled(false);
                FormScreenBinding formScreenBinding2 = penarikanSimpanan.binding;
                if (formScreenBinding2 != null) {
                    formScreenBinding2.submitButton.setClickable(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    // rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
