package util;

import android.content.Context;

/** Kotlin's Intrinsics checks (inherited) and the request queue getter. */
public final class KotlinIntrinsics extends app.util.KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static l1.l_2 getRequestQueue(Context context) {
        return network.RequestDispatcher.get(context);
    }
}
