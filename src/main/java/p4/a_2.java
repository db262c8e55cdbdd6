package p4;

import android.content.res.ColorStateList;

import com.google.android.material.ripple.RippleUtils;

/** RippleUtils. */
public final class a_2 {
    private a_2() {
    }

    public static ColorStateList c(ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
