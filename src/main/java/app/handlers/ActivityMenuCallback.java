/*
 * Reacts to two events on ActivityMenu: a bottom-navigation choice and the server's string
 * response. A navigation choice starts the chosen screen with no transition animation and, except
 * for chat, finishes the menu. A response whose status is "success" shows the binding's container
 * view and stores the "data" string in host.location. ActivityMenuClickListener later appends that
 * value to a maps query. Any other status changes nothing.
 */
package app.handlers;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import app.binding.NavigationBarBinding;
import app.ui.NavigationItemListener;

import com.android.volley.Response;
import com.cybenix.kaila.ActivityChat;
import com.cybenix.kaila.ActivityHome;
import com.cybenix.kaila.ActivityMenu;
import com.cybenix.kaila.ActivityPengajuan;
import com.cybenix.kaila.ActivityPengaturan;
import com.cybenix.kaila.R;

import org.json.JSONException;
import org.json.JSONObject;

// Navigation item and server response callbacks for ActivityMenu.
public final class ActivityMenuCallback implements NavigationItemListener, Response.Listener<String> {
    /**
     * The menu both handlers act on; its binding must be set before a success response arrives, or
     * onResponse throws.
     */
    public final ActivityMenu activity;

    public ActivityMenuCallback(ActivityMenu mainactivity) {
        activity = mainactivity;
    }
    @Override
    public final void onNavigationItemSelected (MenuItem item) {
        final int REQUEST = ActivityMenu.REQUEST;
        ActivityMenu host = activity;
        // Throws if the activity is null, before the item id is examined.
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");

        switch (item.getItemId()) {
            case R.id.navHome:
                Intent i = new Intent(host, ActivityHome.class);
                host.startActivity(i);
                host.overridePendingTransition(0, 0);
                host.finish();
                break;
            case R.id.navPengajuan:
                i = new Intent(host, ActivityPengajuan.class);
                host.startActivity(i);
                host.overridePendingTransition(0, 0);
                host.finish();
                break;
            // Chat is the only item that does not call finish, so the menu stays on the back stack
            // beneath the chat screen.
            case R.id.navChat:
                host.startActivity(new Intent(host, ActivityChat.class));
                host.overridePendingTransition(0, 0);
                break;
            case R.id.navPengaturan:
                host.startActivity(new Intent(host, ActivityPengaturan.class));
                host.overridePendingTransition(0, 0);
                host.finish();
                break;
            // Item ids not listed above do nothing.
            default:
        }
    }
    @Override
    public final void onResponse(final String response) {
        final int REQUEST = ActivityMenu.REQUEST;
        ActivityMenu host = activity;
        Intrinsics.checkNotNullParameter(host, "this$0");

        try {
            JSONObject obj = new JSONObject(response);
            // optString yields an empty string when the key is missing, so a body without "status"
            // fails the check below instead of throwing.
            String status = obj.optString("status");
            if (Intrinsics.areEqual(status, "success")) {
                NavigationBarBinding binding = host.binding;
                if (binding == null) {
                    // A null binding means the view was never bound; this throws
                    // UninitializedPropertyAccessException rather than a plain
                    // NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View btnLocationCybenix = binding.container;
                Intrinsics.checkNotNullExpressionValue(btnLocationCybenix, "binding.btnLocationCybenix");
                btnLocationCybenix.setVisibility(View.VISIBLE);
                String dataLocation = obj.optString("data");
                Intrinsics.checkNotNullExpressionValue(dataLocation, "obj.optString(\"data\")");
                // Stored as given, with no format check; the maps click handler appends it
                // verbatim.
                host.location = dataLocation;
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged: the container's visibility and host.location are left
            // as they were.
            e.printStackTrace();
        }
    }
}
