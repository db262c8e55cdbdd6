/*
 * Keeps the overlay style id in a public final field, so callers can tell which style a wrapper
 * applies.
 */
package wrapper;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** A ContextThemeWrapper that keeps the overlay style it applies. */
public class ThemeOverlayContext extends ContextThemeWrapper {
    public final int themeResId;

    public ThemeOverlayContext(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
