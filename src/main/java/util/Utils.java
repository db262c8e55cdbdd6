package util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import network.RequestDispatcher;

/** Kotlin's Intrinsics checks and the request queue getter. */
public final class Utils {
    private Utils() {
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static RequestDispatcher newRequestQueue(Context context) {
        return RequestDispatcher.get(context);
    }
}
