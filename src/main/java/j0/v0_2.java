package j0;

import android.view.View;

import java.util.WeakHashMap;

/** ViewCompat's map of views to their property animators. */
public final class v0_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    private v0_2() {
    }
}
