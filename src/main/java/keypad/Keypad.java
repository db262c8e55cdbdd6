/*
 * A plain LinearLayout with only the constructor used for XML inflation, so it can be declared in
 * layouts.
 */
package keypad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The PIN page's keypad view. */
public class Keypad extends LinearLayout {
    public Keypad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
