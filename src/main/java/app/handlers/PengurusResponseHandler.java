/*
 * Turns the pengurus reply into list entries on ActivityPengurus and switches its screen between
 * the content, loading and failed views. On a success status, onResponse shows the content,
 * appends one UserInfo per element of data to pengurusList and tells adapterPengurus to redraw.
 * Any other status, malformed JSON and a failed request all end with content and loading gone and
 * the failed view shown. The JSON error path does this inline rather than through onErrorResponse,
 * and it also prints the stack trace.
 */
package app.handlers;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybenix.kaila.ActivityPengurus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.ContentAdapter;
import app.binding.ActivityPengurusBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the activity's pengurus list from a server response and switches the screen between its
 * content, loading and failed views. onResponse takes the response text and onErrorResponse a failed request.
 */
public final class PengurusResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    /**
     * Supplies the binding, pengurusList and adapterPengurus. The class implements both listener
     * interfaces, so one instance can be passed as each.
     */
    public final ActivityPengurus activity;

    public PengurusResponseHandler(ActivityPengurus activityPengurus) {
        this.activity = activityPengurus;
    }

    @Override
    public final void onResponse(String response) {
        int i = ActivityPengurus.REQUEST_CODE;
        ActivityPengurus activity = this.activity;
        // Throws NullPointerException for a null activity, before any parsing.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            // A reply that is not a JSON object throws into the catch below.
            JSONObject resp = new JSONObject(response);
            // optString yields an empty string for a missing status, which takes the else branch,
            // not the catch.
            if (Intrinsics.areEqual(resp.optString("status"), "success")) {
                ActivityPengurusBinding pagesBinding = activity.binding;
                ActivityPengurusBinding failedBinding = null;
                if (pagesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pagesBinding = null;
                }
                View pagesPengurus = pagesBinding.pagesPengurus;
                Intrinsics.checkNotNullExpressionValue(pagesPengurus, "binding.pagesPengurus");
                // 0 is View.VISIBLE and 8 is View.GONE. Content is shown before parsing, so a
                // later JSONException replaces it with the failed view over a partly filled list.
                pagesPengurus.setVisibility(0);
                ActivityPengurusBinding loadingBinding = activity.binding;
                if (loadingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loadingBinding = null;
                }
                View progressLoading = loadingBinding.progressLoading;
                Intrinsics.checkNotNullExpressionValue(progressLoading, "binding.progressLoading");
                progressLoading.setVisibility(8);
                ActivityPengurusBinding boundBinding = activity.binding;
                if (boundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    failedBinding = boundBinding;
                }
                View progressFailed = failedBinding.progressFailed;
                Intrinsics.checkNotNullExpressionValue(progressFailed, "binding.progressFailed");
                progressFailed.setVisibility(8);
                // A missing or non-array data throws JSONException. An empty array adds nothing
                // but still notifies the adapter.
                JSONArray arrayData = resp.getJSONArray("data");
                int length = arrayData.length();
                int j = 0;
                while (j < length) {
                    JSONObject dataobj = arrayData.getJSONObject(j);
                    // getInt throws when pengurusid is absent or cannot be read as a number. That
                    // fails the whole reply at this element, and earlier elements stay in the
                    // list.
                    int pengurusid = dataobj.getInt("pengurusid");
                    String typeValue = dataobj.getString("type");
                    // getString throws JSONException for a missing key rather than returning null,
                    // so these null checks follow a value that is already present.
                    Intrinsics.checkNotNullExpressionValue(typeValue, "dataobj.getString(\"type\")");
                    String type = typeValue;
                    String nikValue = dataobj.getString("nik");
                    Intrinsics.checkNotNullExpressionValue(nikValue, "dataobj.getString(\"nik\")");
                    String nik = nikValue;
                    String namaValue = dataobj.getString("nama_pengurus");
                    Intrinsics.checkNotNullExpressionValue(namaValue, "dataobj.getString(\"nama_pengurus\")");
                    String nama_pengurus = namaValue;
                    String jabatanValue = dataobj.getString("jabatan");
                    Intrinsics.checkNotNullExpressionValue(jabatanValue, "dataobj.getString(\"jabatan\")");
                    String jabatan = jabatanValue;
                    String uriImages = dataobj.getString("uri_images");
                    Intrinsics.checkNotNullExpressionValue(uriImages, "dataobj.getString(\"uri_images\")");
                    // The argument order is type, nik, nama_pengurus, jabatan, uri_images. All
                    // five are strings, so swapped arguments would compile and mislabel the entry.
                    UserInfo pengurus = new UserInfo(type, nik, nama_pengurus, jabatan, uriImages);
                    // Appends to whatever the list already holds. Nothing here clears it, so a
                    // second successful reply adds its entries after the first reply's entries.
                    activity.pengurusList.add(pengurus);
                    j++;
                }
                // notifyDataSetChanged() runs once after the whole array is parsed, never per entry, and a parse
                // error skips it. If adapterPengurus was never set, this throws after the list was
                // already filled.
                ContentAdapter adapter = activity.adapterPengurus;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPengurus");
                }
            } else {
                // Taken for any status but success, and it ends in the same state as
                // onErrorResponse.
                ActivityPengurusBinding pagesBinding = activity.binding;
                if (pagesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pagesBinding = null;
                }
                View pagesPengurus = pagesBinding.pagesPengurus;
                Intrinsics.checkNotNullExpressionValue(pagesPengurus, "binding.pagesPengurus");
                pagesPengurus.setVisibility(8);
                ActivityPengurusBinding loadingBinding = activity.binding;
                if (loadingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    loadingBinding = null;
                }
                View progressLoading = loadingBinding.progressLoading;
                Intrinsics.checkNotNullExpressionValue(progressLoading, "binding.progressLoading");
                progressLoading.setVisibility(8);
                ActivityPengurusBinding failedBinding = activity.binding;
                if (failedBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    failedBinding = null;
                }
                View progressFailed = failedBinding.progressFailed;
                Intrinsics.checkNotNullExpressionValue(progressFailed, "binding.progressFailed");
                progressFailed.setVisibility(0);
            }
        } catch (JSONException e) {
            // Only this path logs. The view switch below matches the one in onErrorResponse.
            e.printStackTrace();
            ActivityPengurusBinding pagesBinding = activity.binding;
            if (pagesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                pagesBinding = null;
            }
            View pagesPengurus = pagesBinding.pagesPengurus;
            Intrinsics.checkNotNullExpressionValue(pagesPengurus, "binding.pagesPengurus");
            pagesPengurus.setVisibility(8);
            ActivityPengurusBinding loadingBinding = activity.binding;
            if (loadingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                loadingBinding = null;
            }
            View progressLoading = loadingBinding.progressLoading;
            Intrinsics.checkNotNullExpressionValue(progressLoading, "binding.progressLoading");
            progressLoading.setVisibility(8);
            ActivityPengurusBinding failedBinding = activity.binding;
            if (failedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                failedBinding = null;
            }
            View progressFailed = failedBinding.progressFailed;
            Intrinsics.checkNotNullExpressionValue(progressFailed, "binding.progressFailed");
            progressFailed.setVisibility(0);
        }
    }

    /**
     * Does not read error, so a null argument acts the same as a real one.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        int i = ActivityPengurus.REQUEST_CODE;
        ActivityPengurus activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityPengurusBinding pagesBinding = activity.binding;
        ActivityPengurusBinding failedBinding = null;
        if (pagesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pagesBinding = null;
        }
        View pagesPengurus = pagesBinding.pagesPengurus;
        Intrinsics.checkNotNullExpressionValue(pagesPengurus, "binding.pagesPengurus");
        pagesPengurus.setVisibility(8);
        ActivityPengurusBinding loadingBinding = activity.binding;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loadingBinding = null;
        }
        View progressLoading = loadingBinding.progressLoading;
        Intrinsics.checkNotNullExpressionValue(progressLoading, "binding.progressLoading");
        progressLoading.setVisibility(8);
        ActivityPengurusBinding boundBinding = activity.binding;
        if (boundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            failedBinding = boundBinding;
        }
        View progressFailed = failedBinding.progressFailed;
        Intrinsics.checkNotNullExpressionValue(progressFailed, "binding.progressFailed");
        progressFailed.setVisibility(0);
    }
}
