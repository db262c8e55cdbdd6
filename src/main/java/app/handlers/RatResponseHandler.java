/*
 * Turns the rat reply into entries of ActivityRat's ratList and switches that screen between the
 * content, loading and failed views. On a success status, onResponse shows the content, parses
 * each element of data into a UserInfoDraft and notifies adapterRat. Any other status shows the
 * failed view. Bad JSON is routed to onErrorResponse, which also shows a short toast. A failed
 * request or a malformed reply therefore toasts, while a plain non-success status does not.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybenix.kaila.ActivityRat;
import com.cybenix.kaila.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.ContentAdapter;
import app.binding.ActivityPengurusBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RatResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    /**
     * Supplies the binding, ratList and adapterRat for every branch.
     */
    public final ActivityRat activity;

    public RatResponseHandler(ActivityRat activityRat) {
        this.activity = activityRat;
    }

    /**
     * A missing status or any value other than "success" goes to the failed view below. JSON
     * errors show the failed view through onErrorResponse.
     */
    @Override
    public final void onResponse(String response) {
        int i = ActivityRat.REQUEST_CODE;
        ActivityRat activity = this.activity;
        // Throws NullPointerException for a null activity before the response is parsed.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            JSONObject resp = new JSONObject(response);
            if (Intrinsics.areEqual(resp.optString("status"), "success")) {
                // Visibility is switched before parsing; a bad entry later shows the failed view
                // instead, over a partly filled list.
                ActivityPengurusBinding pagesBinding = activity.binding;
                ActivityPengurusBinding failedBinding = null;
                if (pagesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pagesBinding = null;
                }
                // This screen's binding is an ActivityPengurusBinding, so the rat content lives in
                // its pagesPengurus view. The check's message names pagesRat, but that only labels
                // the error.
                View pagesRat = pagesBinding.pagesPengurus;
                Intrinsics.checkNotNullExpressionValue(pagesRat, "binding.pagesRat");
                pagesRat.setVisibility(0);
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
                // A missing or non-array data throws into the catch. An empty array still notifies
                // the adapter.
                JSONArray arrayData = resp.getJSONArray("data");
                int indx = 0;
                int length = arrayData.length();
                while (indx < length) {
                    JSONObject dataobj = arrayData.getJSONObject(indx);
                    // index holds this element's position, and the loop advances from it at the
                    // end.
                    int index = indx;
                    // getInt throws unless ratid is present and readable as a number. Each
                    // getString below likewise needs its key, and a failure leaves the earlier
                    // entries in ratList.
                    int ratid = dataobj.getInt("ratid");
                    String titleValue = dataobj.getString("title");
                    Intrinsics.checkNotNullExpressionValue(titleValue, "dataobj.getString(\"title\")");
                    String title = titleValue;
                    String tahunbukuValue = dataobj.getString("tahunbuku");
                    Intrinsics.checkNotNullExpressionValue(tahunbukuValue, "dataobj.getString(\"tahunbuku\")");
                    String tahunbuku = tahunbukuValue;
                    String temaValue = dataobj.getString("tema");
                    Intrinsics.checkNotNullExpressionValue(temaValue, "dataobj.getString(\"tema\")");
                    String tema = temaValue;
                    String uriImagesValue = dataobj.getString("uri_images");
                    Intrinsics.checkNotNullExpressionValue(uriImagesValue, "dataobj.getString(\"uri_images\")");
                    String uri_images = uriImagesValue;
                    String totallikeValue = dataobj.getString("totallike");
                    Intrinsics.checkNotNullExpressionValue(totallikeValue, "dataobj.getString(\"totallike\")");
                    String totallike = totallikeValue;
                    String isLikeValue = dataobj.getString("is_like");
                    Intrinsics.checkNotNullExpressionValue(isLikeValue, "dataobj.getString(\"is_like\")");
                    String is_like = isLikeValue;
                    String hitsValue = dataobj.getString("hits");
                    Intrinsics.checkNotNullExpressionValue(hitsValue, "dataobj.getString(\"hits\")");
                    String hits = hitsValue;
                    // The draft's fields carry rat values under other names: title in nik, tema in
                    // name, uri_images in email, totallike in password, is_like in address and
                    // hits in phone. Anything that reads ratList must use this same mapping.
                    UserInfoDraft rat = new UserInfoDraft();
                    rat.nik = title;
                    rat.name = tema;
                    rat.email = uri_images;
                    rat.password = totallike;
                    rat.address = is_like;
                    rat.phone = hits;
                    // Appended to the existing list, and nothing here clears it.
                    activity.ratList.add(rat);
                    indx = index + 1;
                }
                // notifyDataSetChanged() runs once after the loop. If adapterRat was never set, this throws after the
                // list was already filled.
                ContentAdapter adapter = activity.adapterRat;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    // Returning skips the failure-view code that follows.
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterRat");
                    throw null;
                }
            }
            // Reached for any status other than success. Unlike onErrorResponse, it shows no
            // toast.
            ActivityPengurusBinding pagesBinding = activity.binding;
            ActivityPengurusBinding failedBinding = null;
            if (pagesBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                pagesBinding = null;
            }
            View pagesRat = pagesBinding.pagesPengurus;
            Intrinsics.checkNotNullExpressionValue(pagesRat, "binding.pagesRat");
            pagesRat.setVisibility(8);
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
        } catch (JSONException e) {
            // Null is accepted because onErrorResponse never reads error. This path also shows the
            // toast.
            onErrorResponse(null);
        }
    }

    /**
     * Ends a failed request and a malformed reply alike, with content and loading gone and the
     * failed view shown, then toasts.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        int i = ActivityRat.REQUEST_CODE;
        ActivityRat activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityPengurusBinding pagesBinding = activity.binding;
        ActivityPengurusBinding failedBinding = null;
        if (pagesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pagesBinding = null;
        }
        View pagesRat = pagesBinding.pagesPengurus;
        Intrinsics.checkNotNullExpressionValue(pagesRat, "binding.pagesRat");
        pagesRat.setVisibility(8);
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
        // Duration 0 is Toast.LENGTH_SHORT. The text is the two string resources joined by a
        // space.
        Toast.makeText(activity, activity.getString(R.string.server_error) + " " + activity.getString(R.string.error_text), 0).show();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so thrown leaves unchanged and callers need no
        // throws clause. The RuntimeException return type only lets a call be written after throw.
        throw (T) thrown;
    }
}
