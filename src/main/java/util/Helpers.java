package util;

import android.content.Context;

import network.RequestDispatcher;

/** The request queue getter. */
public final class Helpers {
    private Helpers() {
    }

    public static RequestDispatcher requestQueue(Context context) {
        return RequestDispatcher.get(context);
    }
}
