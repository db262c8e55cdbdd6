package g4;

import android.content.Context;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics checks, the request queue getter and HTML text, under short names. */
public final class b_2 {
    private b_2() {
    }

    public static void s(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void r(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void L0(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void q(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static l1.l_2 f0(Context context) {
        return network.RequestDispatcher.get(context);
    }

    public static CharSequence H(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
