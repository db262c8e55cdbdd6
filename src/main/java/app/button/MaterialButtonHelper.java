/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable that wraps an
 * InsetDrawable around a two-layer LayerDrawable, with the surface below and the background above,
 * plus a separate ripple mask. rebuildBackground creates the whole stack from the public fields
 * and installs it on the button. getBackgroundShape and getRippleLayer reach back into that stack
 * by fixed layer index, so they only work on the layout rebuildBackground produces.
 * setShapeAppearance and updateColors change the existing layers in place. setInternalPadding
 * changes the insets, which needs a rebuild, and shifts the button's padding to match.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.cybenix.kaila.R;

import androidx.core.graphics.drawable.DrawableCompat;

import r4.f_2;
import r4.g_2;

public final class MaterialButtonHelper {
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public int defaultStrokeWidth;
    public int cornerRadius;
    public boolean checkable;
    public int strokeWidth;
    public ColorStateList strokeColor;
    /**
     * Pixel insets passed to the InsetDrawable on each rebuild; setInternalPadding changes top and
     * bottom and moves the button's padding by the same difference.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public ShapeAppearanceModel shapeAppearanceModel;
    public final MaterialButton button;
    public boolean useSurfaceColor = false;
    /**
     * When true, setInternalPadding stores the new insets but does not rebuild the background.
     */
    public boolean isBackgroundSet = false;
    public boolean pendingUpdate = false;
    public boolean enabledFlag = true;
    public ColorStateList rippleColor;
    public g_2 rippleMask;
    public RippleDrawable rippleDrawable;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel model) {
        button = materialButton;
        shapeAppearanceModel = model;
    }

    /**
     * Returns the ripple's mask layer. A RippleDrawable built with content and a mask has two
     * layers, content at 0 and mask at 1, so the stack from rebuildBackground yields index 1; with
     * more than two layers, index 2 is used instead. Returns null before the first rebuild.
     */
    public final Shapeable getRippleLayer() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.rippleDrawable.getNumberOfLayers() > 2) {
            return (Shapeable) this.rippleDrawable.getDrawable(2);
        }
        return (Shapeable) this.rippleDrawable.getDrawable(1);
    }

    /**
     * Reads layer 0 of the ripple (the InsetDrawable) down to its LayerDrawable and returns index
     * 0 when surface is true, index 1 otherwise, matching the array order in rebuildBackground.
     * The casts assume that exact nesting; a background built any other way throws
     * ClassCastException.
     */
    public final g_2 getBackgroundShape(boolean surface) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            LayerDrawable layerDrawable = (LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable();
            return (g_2) (!surface ? layerDrawable.getDrawable(1) : layerDrawable.getDrawable(0));
        }
        return null;
    }

    /**
     * Stores the model for later rebuilds and pushes it to every existing layer; before the first
     * rebuild, only the field changes.
     */
    public final void setShapeAppearance(ShapeAppearanceModel model) {
        shapeAppearanceModel = model;
        if (getBackgroundShape(false) != null) {
            getBackgroundShape(false).setShapeAppearanceModel(model);
        }
        if (getBackgroundShape(true) != null) {
            getBackgroundShape(true).setShapeAppearanceModel(model);
        }
        if (getRippleLayer() != null) {
            getRippleLayer().setShapeAppearanceModel(model);
        }
    }

    public final void setInternalPadding(int insetTop, int insetBottom) {
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        // Padding is read before the insets change, so the shift uses the old values. Example: top
        // padding 20, old insetTop 6 and new insetTop 10 give top padding 20 + 10 - 6 = 24, while
        // start and end stay as they were.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        // The rebuild must come after the new insets are stored, because rebuildBackground reads
        // them into the InsetDrawable.
        if (!this.isBackgroundSet) {
            this.rebuildBackground();
        }
        materialButton.setPaddingRelative(paddingStart, paddingTop + insetTop - oldInsetTop, paddingEnd, paddingBottom + insetBottom - oldInsetBottom);
    }

    public final void rebuildBackground() {
        g_2 background = new g_2(this.shapeAppearanceModel);
        MaterialButton materialButton = this.button;
        background.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.setTintList(background, this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(background, mode);
        }
        // The background layer's k gets cornerRadius and its d gets strokeColor. onStateChange
        // runs only when d holds a different ColorStateList object, compared by reference.
        float backgroundStroke = this.cornerRadius;
        ColorStateList colorStateList = this.strokeColor;
        f_2 backgroundState = background.a;
        backgroundState.k = backgroundStroke;
        background.invalidateSelf();
        if (backgroundState.d != colorStateList) {
            backgroundState.d = colorStateList;
            background.onStateChange(background.getState());
        }
        g_2 surface = new g_2(this.shapeAppearanceModel);
        // The surface layer has tint 0. Its d list is the theme's colorSurface when
        // useSurfaceColor is set, and the color 0 otherwise.
        surface.setTint(0);
        float surfaceStroke = this.cornerRadius;
        int surfaceColor = this.useSurfaceColor ? MaterialColors.getColor(materialButton, R.attr.colorSurface) : 0;
        f_2 surfaceState = surface.a;
        surfaceState.k = surfaceStroke;
        surface.invalidateSelf();
        ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
        if (surfaceState.d != surfaceColors) {
            surfaceState.d = surfaceColors;
            surface.onStateChange(surface.getState());
        }
        g_2 mask = new g_2(this.shapeAppearanceModel);
        this.rippleMask = mask;
        // -1 sets every ARGB bit, so the mask gets an opaque tint.
        DrawableCompat.setTint(mask, -1);
        ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
        // LayerDrawable draws index 0 first, so the surface sits under the background;
        // getBackgroundShape depends on these indexes.
        Drawable[] drawableArray = new Drawable[]{surface, background};
        LayerDrawable layerDrawable = new LayerDrawable(drawableArray);
        int left = this.insetLeft;
        int top = this.insetTop;
        int right = this.insetRight;
        int bottom = this.insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, left, top, right, bottom);
        RippleDrawable ripple = new RippleDrawable(rippleColors, insetDrawable, this.rippleMask);
        this.rippleDrawable = ripple;
        materialButton.setBackground(ripple);
        // Runs after rippleDrawable is reassigned, because getBackgroundShape reads that field.
        // The new background layer gets strokeWidth as its elevation and the button's current
        // drawable state, so it matches states such as pressed without waiting for the next state
        // change.
        g_2 backgroundShape = this.getBackgroundShape(false);
        if (backgroundShape != null) {
            int width = this.strokeWidth;
            backgroundShape.setElevation(width);
            int[] drawableState = materialButton.getDrawableState();
            backgroundShape.setState(drawableState);
        }
    }

    /**
     * Refreshes k and d on the existing layers without rebuilding. The surface is only touched
     * inside the background check, so with no ripple nothing changes.
     */
    public final void updateColors() {
        g_2 background = this.getBackgroundShape(false);
        g_2 surface = this.getBackgroundShape(true);
        if (background != null) {
            float backgroundStroke = this.cornerRadius;
            ColorStateList colorStateList = this.strokeColor;
            f_2 backgroundState = background.a;
            backgroundState.k = backgroundStroke;
            background.invalidateSelf();
            if (backgroundState.d != colorStateList) {
                backgroundState.d = colorStateList;
                background.onStateChange(background.getState());
            }
            if (surface != null) {
                float surfaceStroke = this.cornerRadius;
                int surfaceColor = this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0;
                f_2 surfaceState = surface.a;
                surfaceState.k = surfaceStroke;
                surface.invalidateSelf();
                ColorStateList surfaceColors = ColorStateList.valueOf(surfaceColor);
                if (surfaceState.d != surfaceColors) {
                    surfaceState.d = surfaceColors;
                    surface.onStateChange(surface.getState());
                }
            }
        }
    }
}
