/*
 * Rebuilds SavedState objects from a Parcel. The createFromParcel without a loader passes a null
 * ClassLoader to the other overload, and newArray makes a SavedState array cast to T[].
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator of a saved state, by code (8: app.button.SavedState). */
@SuppressWarnings("unchecked")
public final class SavedStateCreator<T> implements Parcelable.ClassLoaderCreator<T> {
    public final int code;

    public SavedStateCreator(int code) {
        this.code = code;
    }

    @Override
    public T createFromParcel(Parcel source, ClassLoader loader) {
        return (T) new SavedState(source, loader);
    }

    @Override
    public T createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public T[] newArray(int size) {
        // The array's runtime type is SavedState[], whatever T is.
        return (T[]) new SavedState[size];
    }
}
