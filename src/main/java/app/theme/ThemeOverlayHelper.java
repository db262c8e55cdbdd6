/*
 * Builds the context a view should inflate with when a material theme overlay applies.
 * wrapWithThemeOverlay reads the overlay style from the view's attributes and default style and
 * wraps the context once with it. It then applies any theme attribute set on the view on top, so a
 * view-level theme wins over the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.cybenix.kaila.R;

import wrapper.ThemeOverlayContext;

public abstract class ThemeOverlayHelper {
    public static final int[] themeAttrs = new int[]{
            android.R.attr.theme,
            R.attr.theme
    };
    public static final int[] materialOverlayAttrs = {R.attr.materialThemeOverlay};

    // Wraps the context with the materialThemeOverlay style, then re-applies any android:theme / theme on top of it.
    public static Context wrapWithThemeOverlay(Context originalContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context themedContext = originalContext;
        TypedArray overlayAttr = themedContext.obtainStyledAttributes(attrs, materialOverlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayId = overlayAttr.getResourceId(0, 0);
        overlayAttr.recycle();

        // Skipping when the context already carries the same overlay id stops nested views,
        // inflated with a parent's wrapped context, from stacking identical wrappers.
        boolean matchingOverlay = themedContext instanceof ThemeOverlayContext &&
                ((ThemeOverlayContext) themedContext).themeResId == themeOverlayId;

        if (themeOverlayId != 0 && (!matchingOverlay)) {
            themedContext = new ThemeOverlayContext(themedContext, themeOverlayId);

            TypedArray ta = originalContext.obtainStyledAttributes(attrs, themeAttrs);
            int appTheme = ta.getResourceId(0, 0);
            int materialTheme = ta.getResourceId(1, 0);
            ta.recycle();

            // android:theme takes precedence, and the app theme is used only when android:theme is
            // absent. applyStyle with force true lets the chosen theme's values replace those the
            // overlay set.
            int themeId = appTheme;
            if (themeId == 0) themeId = materialTheme;

            if (themeId != 0) {
                themedContext.getTheme().applyStyle(themeId, true);
            }
        }
        return themedContext;
    }
}
