package r4;

import com.google.android.material.shape.Shapeable;

/** Shapeable. */
public interface u_2 extends Shapeable {
}
