/*
 * Parses the account reply and writes it into the views of the ActivityAkun it holds. On a success
 * status, onResponse shows the content view and copies thirteen fields from the first data entry
 * into text views. Any other status shows the failed view. A JSONException during parsing and a
 * failed request both end in onErrorResponse, which hides the content and loading views and shows
 * the failed one. Every step reads activity.binding afresh, so the binding must be set before any
 * reply arrives.
 */
package app.handlers;

import android.view.View;
import android.widget.RelativeLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybenix.kaila.ActivityAkun;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.binding.ActivityAkunBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the account details on ActivityAkun from a server response and switches between the
 * content, loading and failed views. onResponse takes the response text and onErrorResponse a failed request.
 */
public final class AkunResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    /**
     * Supplies the binding that every branch writes to. The class implements both listener
     * interfaces, so one instance can be passed as each.
     */
    public final ActivityAkun activity;

    public AkunResponseHandler(ActivityAkun activityAkun) {
        this.activity = activityAkun;
    }

    /**
     * A malformed response or a missing field shows the failed view, as a failed request does.
     */
    @Override
    public final void onResponse(String response) {
        int i = ActivityAkun.REQUEST_CODE;
        ActivityAkun activity = this.activity;
        // Throws NullPointerException for a null activity before the response is looked at.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            // Text that is not a JSON object throws JSONException, which the catch below turns
            // into the failed view.
            JSONObject rootObj = new JSONObject(response);
            // optString gives an empty string when status is missing, so such a reply takes the
            // non-success path rather than the catch.
            String status = rootObj.optString("status");
            if (Intrinsics.areEqual(status, "success")) {
                // The content view is shown (0 is View.VISIBLE) and the progress views hidden (8
                // is View.GONE) before any field is read. A missing key afterwards hides it again
                // behind the failed view.
                ActivityAkunBinding pagesBinding = activity.binding;
                // Stays null until the binding is read just before the bank field.
                ActivityAkunBinding bankBinding = null;
                // throwUninitializedPropertyAccessException throws, so past this check the binding
                // is known to be set. The same check guards every binding read below.
                if (pagesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pagesBinding = null;
                }
                View pagesAkun = (RelativeLayout) pagesBinding.pagesAkun;
                Intrinsics.checkNotNullExpressionValue(pagesAkun, "binding.pagesAkun");
                pagesAkun.setVisibility(0);
                ActivityAkunBinding loadingBinding = activity.binding;
                if (loadingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loadingBinding = null;
                }
                View progressLoading = (RelativeLayout) loadingBinding.progressLoading;
                Intrinsics.checkNotNullExpressionValue(progressLoading, "binding.progressLoading");
                progressLoading.setVisibility(8);
                ActivityAkunBinding failedBinding = activity.binding;
                if (failedBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    failedBinding = null;
                }
                View progressFailed = (RelativeLayout) failedBinding.progressFailed;
                Intrinsics.checkNotNullExpressionValue(progressFailed, "binding.progressFailed");
                progressFailed.setVisibility(8);
                // A missing or non-array data throws JSONException. By then the content view is
                // already visible, and the catch swaps it for the failed view.
                JSONArray arrayData = rootObj.getJSONArray("data");
                // Only the first element of data is used. An empty array throws JSONException,
                // which shows the failed view.
                JSONObject dataObj = arrayData.getJSONObject(0);
                ActivityAkunBinding nameBinding = activity.binding;
                if (nameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nameBinding = null;
                }
                // getString throws JSONException for a missing key, so every field below must be
                // present. Fields set before a missing one keep their new text behind the failed
                // view.
                String name = dataObj.getString("name");
                nameBinding.name.setText(name);
                ActivityAkunBinding nikBinding = activity.binding;
                if (nikBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    nikBinding = null;
                }
                String nik = dataObj.getString("nik");
                nikBinding.nik.setText(nik);
                ActivityAkunBinding bandNameBinding = activity.binding;
                if (bandNameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bandNameBinding = null;
                }
                String bandName = dataObj.getString("band_name");
                bandNameBinding.bandName.setText(bandName);
                ActivityAkunBinding bandValueBinding = activity.binding;
                if (bandValueBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bandValueBinding = null;
                }
                String bandValue = dataObj.getString("band_value");
                // The value is shown as sent after a fixed prefix, with no number formatting:
                // band_value "150000" shows as "Rp. 150000". simpanan_sukarela and the three saldo
                // fields below are shown the same way.
                bandValueBinding.bandValue.setText("Rp. " + bandValue);
                ActivityAkunBinding sukarelaBinding = activity.binding;
                if (sukarelaBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sukarelaBinding = null;
                }
                String simpananSukarela = dataObj.getString("simpanan_sukarela");
                sukarelaBinding.simpananSukarela.setText("Rp. " + simpananSukarela);
                ActivityAkunBinding tahunLaluBinding = activity.binding;
                if (tahunLaluBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    tahunLaluBinding = null;
                }
                // The key read here ends in _ok, unlike saldo_simpanan_tahun_ini below, and
                // getString needs that exact name in the reply.
                String saldoTahunLalu = dataObj.getString("saldo_simpanan_tahun_lalu_ok");
                tahunLaluBinding.saldoSimpananTahunLalu.setText("Rp. " + saldoTahunLalu);
                ActivityAkunBinding tahunIniBinding = activity.binding;
                if (tahunIniBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    tahunIniBinding = null;
                }
                String saldoTahunIni = dataObj.getString("saldo_simpanan_tahun_ini");
                tahunIniBinding.saldoSimpananTahunIni.setText("Rp. " + saldoTahunIni);
                ActivityAkunBinding totalBinding = activity.binding;
                if (totalBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    totalBinding = null;
                }
                String totalSaldo = dataObj.getString("total_saldo_simpanan");
                totalBinding.totalSaldoSimpanan.setText("Rp. " + totalSaldo);
                ActivityAkunBinding statusBinding = activity.binding;
                if (statusBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    statusBinding = null;
                }
                String statusKeanggotaan = dataObj.getString("status_keanggotaan");
                statusBinding.statusKeanggotaan.setText(statusKeanggotaan);
                ActivityAkunBinding emailBinding = activity.binding;
                if (emailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    emailBinding = null;
                }
                String email = dataObj.getString("email");
                emailBinding.email.setText(email);
                ActivityAkunBinding telpBinding = activity.binding;
                if (telpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    telpBinding = null;
                }
                String telp = dataObj.getString("telp");
                telpBinding.telp.setText(telp);
                ActivityAkunBinding divisionBinding = activity.binding;
                if (divisionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    divisionBinding = null;
                }
                String division = dataObj.getString("division");
                divisionBinding.division.setText(division);
                ActivityAkunBinding boundBinding = activity.binding;
                if (boundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    bankBinding = boundBinding;
                }
                String bank = dataObj.getString("bank");
                bankBinding.bank.setText(bank);
                // Returning here keeps the failure-view code below for non-success statuses only.
                return;
            }
            // Reached for any status other than success, including an empty one. It gives the same
            // end state as onErrorResponse: content and loading gone, failed view visible.
            ActivityAkunBinding pagesBinding = activity.binding;
            if (pagesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                pagesBinding = null;
            }
            View pagesAkun = (RelativeLayout) pagesBinding.pagesAkun;
            Intrinsics.checkNotNullExpressionValue(pagesAkun, "binding.pagesAkun");
            pagesAkun.setVisibility(8);
            ActivityAkunBinding loadingBinding = activity.binding;
            if (loadingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                loadingBinding = null;
            }
            View progressLoading = (RelativeLayout) loadingBinding.progressLoading;
            Intrinsics.checkNotNullExpressionValue(progressLoading, "binding.progressLoading");
            progressLoading.setVisibility(8);
            ActivityAkunBinding failedBinding = activity.binding;
            if (failedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                failedBinding = null;
            }
            View progressFailed = (RelativeLayout) failedBinding.progressFailed;
            Intrinsics.checkNotNullExpressionValue(progressFailed, "binding.progressFailed");
            progressFailed.setVisibility(0);
        } catch (JSONException e) {
            // Passes a null error, which is fine because onErrorResponse never reads its argument.
            // Text already written to fields before the exception stays in place.
            onErrorResponse(null);
        }
    }

    /**
     * Handles a failed request and, through the catch above, a malformed reply. Both end in the
     * same state.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        int i = ActivityAkun.REQUEST_CODE;
        ActivityAkun activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityAkunBinding pagesBinding = activity.binding;
        // Left null until the third binding read fills it for the failed view.
        ActivityAkunBinding failedBinding = null;
        if (pagesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pagesBinding = null;
        }
        View pagesAkun = (RelativeLayout) pagesBinding.pagesAkun;
        Intrinsics.checkNotNullExpressionValue(pagesAkun, "binding.pagesAkun");
        pagesAkun.setVisibility(8);
        ActivityAkunBinding loadingBinding = activity.binding;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loadingBinding = null;
        }
        View progressLoading = (RelativeLayout) loadingBinding.progressLoading;
        Intrinsics.checkNotNullExpressionValue(progressLoading, "binding.progressLoading");
        progressLoading.setVisibility(8);
        ActivityAkunBinding boundBinding = activity.binding;
        if (boundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            failedBinding = boundBinding;
        }
        View progressFailed = (RelativeLayout) failedBinding.progressFailed;
        Intrinsics.checkNotNullExpressionValue(progressFailed, "binding.progressFailed");
        progressFailed.setVisibility(0);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so thrown leaves unchanged, checked or not,
        // and callers need no throws clause. The RuntimeException return type only lets a call be
        // written after throw.
        throw (T) thrown;
    }
}
