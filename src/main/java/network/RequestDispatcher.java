/*
 * Keeps one static RequestQueue with no response cache, whose network stack passes every URL
 * through rewrite before connecting. get is synchronized and builds a new queue, stopping the old
 * one first, whenever it is called with an application context other than the one the queue was
 * built for.
 */
package network;

import com.android.volley.RequestQueue;
import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import java.net.URI;

/** The app's one request queue, which every queue getter returns. */
public class RequestDispatcher extends RequestQueue {
    private static RequestDispatcher queue;
    private static Context owner;

    private RequestDispatcher() {
        super(new NoCache(), new BasicNetwork(new HurlStack(RequestDispatcher::rewrite)));
    }

    public static synchronized RequestDispatcher get(Context context) {
        Context app = context.getApplicationContext();
        // The application context is compared by reference, so calls from any activity of the same
        // app reuse the one started queue.
        if (queue == null || owner != app) {
            if (queue != null) queue.stop();
            queue = new RequestDispatcher();
            owner = app;
            queue.start();
        }
        return queue;
    }

    /**
     * With the system property api.base set (e.g. http://127.0.0.1:8089), a request goes to that
     * scheme and host, keeping its path and query; unset, the URL stays as written.
     */
    static String rewrite(String url) {
        String base = System.getProperty("api.base");
        if (base == null || base.isEmpty()) return url;
        URI uri = URI.create(url);
        String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
        // Trailing slashes are cut from the base so it joins the raw path, which starts with one,
        // without doubling it. The fragment is not carried over, and an unparsable URL makes
        // URI.create throw IllegalArgumentException.
        return base.replaceAll("/+$", "") + uri.getRawPath() + query;
    }
}
