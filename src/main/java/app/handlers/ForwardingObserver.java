/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value directly to that
 * function.
 */
package app.handlers;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingObserver implements Observer<Object> {
    public final Function1<Object, Unit> callback;

    public ForwardingObserver(Function1<Object, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    /**
     * Wrappers around equal callbacks compare equal and share a hash code, so two wrappers made
     * for the same function count as one observer in collections.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof ForwardingObserver)) {
            return Intrinsics.areEqual(this.callback, ((ForwardingObserver) obj).callback);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
