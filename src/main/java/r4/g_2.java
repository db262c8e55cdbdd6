package r4;

import android.content.Context;

import com.google.android.material.shape.MaterialShapeDrawable;

/** MaterialShapeDrawable, whose stroke is set through its state a. */
public class g_2 extends MaterialShapeDrawable implements u_2 {
    public final f_2 a = new f_2();

    public g_2(j_2 model) {
        super(model);
    }

    /** initializeElevationOverlay. */
    public void k(Context context) {
        initializeElevationOverlay(context);
    }

    /** setElevation. */
    public void l(int elevation) {
        setElevation(elevation);
    }

    /** None, so a mutating LayerDrawable keeps this instance instead of a plain MaterialShapeDrawable copy. */
    @Override
    public ConstantState getConstantState() {
        return null;
    }

    @Override
    public void invalidateSelf() {
        if (a != null && getStrokeWidth() != a.k) {
            setStrokeWidth(a.k);
        } else {
            super.invalidateSelf();
        }
    }

    @Override
    public boolean onStateChange(int[] state) {
        if (a != null && getStrokeColor() != a.d) {
            setStrokeColor(a.d);
            return true;
        }
        return super.onStateChange(state);
    }
}
