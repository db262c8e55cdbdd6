package app.collections;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class. */
public abstract class f_2 extends Lambda<Object> {
    public f_2(int arity) {
        super(arity);
    }
}
