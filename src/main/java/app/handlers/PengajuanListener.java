/*
 * Runs the ActivityPengajuan screen from two inputs: bottom navigation selections and the result
 * of a Volley string request. Navigation opens chat, home or settings with no transition
 * animation. A response body is parsed as JSON: status "success" appends one PengajuanItem per
 * entry of "data" to activity.items and refreshes activity.adapter, while any other status shows
 * the empty-data message. Request failures and JSON errors both end in onErrorResponse, which
 * shows the failure view. The listener keeps no state of its own and changes only the activity's
 * binding views, items and adapter.
 */
package app.handlers;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import app.adapter.ContentAdapter;
import app.binding.ActivityPengajuanBinding;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybenix.kaila.ActivityChat;
import com.cybenix.kaila.ActivityHome;
import com.cybenix.kaila.ActivityPengajuan;
import com.cybenix.kaila.ActivityPengaturan;
import com.cybenix.kaila.R;

import navigation.ItemSelectedListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PengajuanListener implements
        ItemSelectedListener,
        Response.Listener<String>,
        Response.ErrorListener
{
    /**
     * The screen whose binding views, items list and adapter every callback reads and changes.
     */
    public final ActivityPengajuan activity;

    public PengajuanListener(ActivityPengajuan activity) {
        this.activity = activity;
    }

    /**
     * Item ids other than the three handled here match no case and do nothing.
     */
    @Override
    public final void onNavigationItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.navChat:
                // Chat does not finish this activity, so back returns here, while home and
                // settings finish it first.
                activity.startActivity(new Intent(activity, ActivityChat.class));
                activity.overridePendingTransition(0, 0);
                break;
            case R.id.navHome:
                intent = new Intent(activity, ActivityHome.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
                activity.finish();
                break;
            case R.id.navPengaturan:
                intent = new Intent(activity, ActivityPengaturan.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
                activity.finish();
                break;
        }
    }

    /**
     * The page is shown and both progress views are hidden before parsing. A malformed response
     * then shows the failure view, as a failed request does.
     */
    @Override
    public final void onResponse(String response)
    {
        try {
            ActivityPengajuanBinding binding = activity.binding;
            ActivityPengajuanBinding binding2;
            View pages_pengajuan = binding.pagesPengajuan;
            pages_pengajuan.setVisibility(android.view.View.VISIBLE);

            binding = activity.binding;
            View progress_loading = binding.progressLoading;
            progress_loading.setVisibility(View.GONE);

            binding = activity.binding;
            View progress_failed = binding.progressFailed;
            progress_failed.setVisibility(View.GONE);

            // Non-JSON text throws here after the page was already made visible, and the catch
            // hides it again. optString gives "" for a missing status, so {"status":"error"} or {}
            // both take the empty-data branch.
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.optString("status");
            if ("success".equals(status)) {

                // The list is shown and the empty message hidden before the loop, so "data": []
                // adds nothing and leaves an empty list on screen rather than the message.
                binding2 = activity.binding;
                View rl_main = binding2.rlMain;
                rl_main.setVisibility(View.VISIBLE);
                binding2 = activity.binding;
                View empty_data = binding2.emptyData;
                empty_data.setVisibility(View.GONE);
                // Every listed field is required. The first missing field throws JSONException,
                // which shows the failure view. Items added before it stay in activity.items.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                int i = 0;
                for (int len = jsonArray.length(); i < len; i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // Read only so that an entry without an id fails like the other fields.
                    object.getInt("pengajuanid");
                    String nomor_pengajuan = object.getString("nomor_pengajuan");
                    String icon_pengajuan = object.getString("icon_pengajuan");
                    String text_tipe_pengajuan = object.getString("text_tipe_pengajuan");
                    String tanggal = object.getString("tanggal");
                    String status2 = object.getString("status");
                    String text_status = object.getString("text_status");
                    String content = object.getString("content");
                    String btkTransfer = object.getString("bukti_transfer");
                    // pengajuanid is not stored, the entry's own "status" goes to status and
                    // "text_status" to statusText.
                    PengajuanItem item = new PengajuanItem();
                    item.nomorPengajuan = nomor_pengajuan;
                    item.icon = icon_pengajuan;
                    item.tipe = text_tipe_pengajuan;
                    item.tanggal = tanggal;
                    item.status = status2;
                    item.statusText = text_status;
                    item.content = content;
                    item.buktiTransfer = btkTransfer;
                    // Items are appended to whatever the list already holds; nothing in this class
                    // clears it, so each successful response adds its entries again.
                    activity.items.add(item);
                }
                // Notified once, after the whole loop, so if any entry throws, the items added
                // before it are in the list but the adapter is not told.
                ContentAdapter chatAdapter = activity.adapter;
                chatAdapter.notifyDataSetChanged();
            } else {
                binding2 = activity.binding;
                View rl_main = binding2.rlMain;
                rl_main.setVisibility(View.GONE);

                binding2 = activity.binding;
                View empty_data = binding2.emptyData;
                empty_data.setVisibility(View.VISIBLE);

                binding2 = activity.binding;
                // The message is a fixed string set in code, not taken from the response.
                binding2.emptyData.setText("Pengajuan Anda belum tersedia");
            }
        } catch (JSONException thrown) {
            // onErrorResponse never reads its argument, so passing null is enough to reuse the
            // failure display.
            onErrorResponse(null);
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // A network failure and a parse failure give the same screen: page and loading view
        // hidden, failure view shown.
        ActivityPengajuanBinding binding = activity.binding;
        View pagesPengajuan = binding.pagesPengajuan;
        pagesPengajuan.setVisibility(View.GONE);
        binding = activity.binding;
        View progressLoading = binding.progressLoading;
        progressLoading.setVisibility(View.GONE);

        binding = activity.binding;
        View progressFailed = binding.progressFailed;
        progressFailed.setVisibility(View.VISIBLE);
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
