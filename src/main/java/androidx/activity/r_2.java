package androidx.activity;

/** A callback given to app.handlers.ForwardingObserver. */
public interface r_2 extends functions.Callback {
}
