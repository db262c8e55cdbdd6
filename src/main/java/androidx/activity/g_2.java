package androidx.activity;

import java.nio.charset.Charset;

import io.realm.e0_2;
import io.realm.s_2;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin-compiled helpers: the realm for a configuration, string concatenation, body bytes. */
public final class g_2 {
    private g_2() {
    }

    public static s_2 i(e0_2 config, String expression) {
        s_2 realm = s_2.h(config);
        Intrinsics.checkNotNullExpressionValue(realm, expression);
        return realm;
    }

    public static String s(String first, String second) {
        return first + second;
    }

    public static byte[] r(String charsetExpression, String text, String bytesExpression) {
        Charset charset = Charset.defaultCharset();
        Intrinsics.checkNotNullExpressionValue(charset, charsetExpression);
        byte[] bytes = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, bytesExpression);
        return bytes;
    }
}
