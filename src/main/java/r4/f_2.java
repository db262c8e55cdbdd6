/*
 * Plain holder of a stroke width and colour, which stay 0 and null until set.
 */
package r4;

import android.content.res.ColorStateList;

/** The stroke of a g_2: width k and colour d, applied on the drawable's next invalidateSelf / onStateChange. */
public final class f_2 {
    public float k;
    public ColorStateList d;
}
