/*
 * Runs one of several actions for a click on the menu screen, chosen by the int given at
 * construction. The actions are opening the menu, playing a video, opening the ActivityPengurus,
 * ActivityDetail or ActivityRat screens, sending a WhatsApp message or an e-mail, or showing a
 * location in Google Maps. Each instance is fixed to one action, so the activity needs one
 * listener per view. The maps branch depends on host.location having been filled by
 * ActivityMenuCallback.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;


import com.cybenix.kaila.ActivityDetail;
import com.cybenix.kaila.ActivityMenu;
import com.cybenix.kaila.ActivityPengurus;
import com.cybenix.kaila.ActivityRat;
import com.cybenix.kaila.R;

// Click handlers for ActivityMenu; the action selects which one runs.
public final class ActivityMenuClickListener implements View.OnClickListener {
    public final ActivityMenu activity;
    /**
     * Selects the branch in onClick; 0 to 7 have their own cases and any other value shows the
     * map.
     */
    public final int action;
    public ActivityMenuClickListener(ActivityMenu activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch(action) {
            case 0: {
                // Delegates to the activity's static openMenu; the null check on the host that the
                // other branches make does not run here.
                ActivityMenu.openMenu(activity);
                return;
            }
            case 1: {
                final int REQUEST = ActivityMenu.REQUEST;
                ActivityMenu host = activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Two intents for the same video: the app's URI scheme is tried first, then a web
                // page that starts at a fixed offset.
                Intent appIntent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:h85xRZorA7k"));
                Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=h85xRZorA7k&t=20m30s"));
                try {
                    activity.startActivity(appIntent);
                } catch (ActivityNotFoundException e) {
                    // Reached when no installed app handles the app scheme, so the browser intent
                    // is used instead.
                    activity.startActivity(webIntent);
                }
                return;
            }
            case 2: {
                final int REQUEST = ActivityMenu.REQUEST;
                ActivityMenu host = activity;
                Intrinsics.checkNotNullParameter(host, "this$0");


                // The target is named by an explicit class, so building the intent from the
                // application context still resolves to ActivityPengurus.
                Intent i = new Intent(host.getApplicationContext(), ActivityPengurus.class);

                host.startActivity(i);
                return;
            }
            case 3: {
                final int REQUEST = ActivityMenu.REQUEST;
                ActivityMenu host = activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Cases 3 and 4 build the same ActivityDetail intent, with type "other" and id
                // "1"; they differ only in the "uri_detail" endpoint.
                Intent intent = new Intent(host.getApplicationContext(), ActivityDetail.class);
                intent.putExtra("type", "other");
                intent.putExtra("id", "1");
                intent.putExtra("uri_detail", "https://api.coop-app.example/kaila/adart?apikey=API_KEY_PLACEHOLDER");
                host.startActivity(intent);
                return;
            }
            case 4: {
                final int REQUEST = ActivityMenu.REQUEST;
                ActivityMenu host = activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intent intent = new Intent(host.getApplicationContext(), ActivityDetail.class);
                intent.putExtra("type", "other");
                intent.putExtra("id", "1");
                intent.putExtra("uri_detail", "https://api.coop-app.example/kaila/about?apikey=API_KEY_PLACEHOLDER");
                host.startActivity(intent);
                return;
            }
            case 5: {
                final int REQUEST = ActivityMenu.REQUEST;
                ActivityMenu host = activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intent i = new Intent(host, ActivityRat.class);
                host.startActivity(i);
                host.overridePendingTransition(0, 0);
                return;
            }
            case 6: {
                final int REQUEST = ActivityMenu.REQUEST;
                ActivityMenu host = activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The phone number and message come from string resources and are joined into the
                // query as they stand; the VIEW intent lets whichever app handles the link open
                // it.
                String url = "https://api.whatsapp.com/send?phone=" + host.getString(R.string.number_wacenter)
                        + "&text=" + host.getString(R.string.text_to_wacenter);
                Intent i = new Intent("android.intent.action.VIEW");
                i.setData(Uri.parse(url));
                host.startActivity(i);
                return;
            }
            case 7: {
                final int REQUEST = ActivityMenu.REQUEST;
                ActivityMenu host = activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // A SEND intent with recipient and subject extras; setPackage restricts it to the
                // Gmail app, so no chooser appears.
                Intent i = new Intent("android.intent.action.SEND");
                i.putExtra("android.intent.extra.EMAIL", new String[] { "contact@coop-app.example" });
                i.putExtra("android.intent.extra.SUBJECT", "Kaila Apps");
                i.setType("text/html");
                i.setPackage("com.google.android.gm");
                host.startActivity(i);
                return;
            }
            default: {
                final int REQUEST = ActivityMenu.REQUEST;

                ActivityMenu host = activity;
                Intrinsics.checkNotNullParameter(host, "this$0");

                String urlstring = "http://maps.google.com/maps?q=loc:";
                // host.location is appended unchanged; it is the "data" string
                // ActivityMenuCallback stored on a successful response, so before that the query
                // carries whatever value the activity started with.
                urlstring = urlstring + host.location;

                String package_name = "com.google.android.apps.maps";
                String class_name = "com.google.android.maps.MapsActivity";
                Intent locationIntent = new Intent("android.intent.action.VIEW", Uri.parse(urlstring));

                // setClassName names the Maps activity directly, so the intent is not offered to
                // other map apps.
                locationIntent.setClassName(package_name, class_name);

                host.startActivity(locationIntent);
            }
        }
    }
}
