package j3;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/** MaterialColors. */
public final class a_2 {
    private a_2() {
    }

    public static int O(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }
}
