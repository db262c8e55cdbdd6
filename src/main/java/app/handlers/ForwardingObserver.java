package app.handlers;

import functions.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingObserver implements androidx.lifecycle.b0_2 {
    public final Callback callback;

    public ForwardingObserver(androidx.activity.r_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof androidx.lifecycle.b0_2) && (obj instanceof ForwardingObserver)) {
            return Intrinsics.areEqual(this.callback, ((ForwardingObserver) obj).callback);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
