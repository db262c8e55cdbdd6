/*
 * Parcelable view state that carries a button's checked flag on top of its parent's saved state.
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(8);
    public boolean checked;

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        if (loader == null) {
            SavedState.class.getClassLoader();
        }
        // Read order must match writeToParcel: parent state first, then the int. Any value other
        // than 1 reads as false.
        boolean readChecked = source.readInt() == 1;
        this.checked = readChecked;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(getSuperState(), flags);
        out.writeInt(this.checked ? 1 : 0);
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }
}
