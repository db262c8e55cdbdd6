package i;

import android.os.Parcel;
import android.os.Parcelable;

import app.button.SavedState;

/** The Parcelable.Creator of a saved state, by code (8: app.button.SavedState). */
@SuppressWarnings("unchecked")
public final class m3_2<T> implements Parcelable.ClassLoaderCreator<T> {
    public final int code;

    public m3_2(int code) {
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
        return (T[]) new SavedState[size];
    }
}
