package s0;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** AbsSavedState; a is its super state. */
public abstract class b_2 extends AbsSavedState {
    public final Parcelable a;

    protected b_2(Parcelable superState) {
        super(superState);
        a = getSuperState();
    }

    protected b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
        a = getSuperState();
    }
}
