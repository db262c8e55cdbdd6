package r4;

import com.google.android.material.shape.ShapeAppearanceModel;

/** ShapeAppearanceModel. */
public class j_2 extends ShapeAppearanceModel {
}
