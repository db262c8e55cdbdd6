/*
 * Each invalidateSelf first copies a.k into the stroke width. setStrokeWidth invalidates again,
 * and that second pass finds the widths equal and reaches super.invalidateSelf. onStateChange
 * likewise applies a.d as the stroke colour, comparing by reference, and reports a change. The a
 * != null checks cover calls that can come during the superclass constructor, before the field a
 * is assigned.
 */
package r4;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/** MaterialShapeDrawable, whose stroke is set through its state a. */
public class g_2 extends MaterialShapeDrawable {
    public final f_2 a = new f_2();

    public g_2(ShapeAppearanceModel model) {
        super(model);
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
