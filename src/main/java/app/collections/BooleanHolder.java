/*
 * Wraps one mutable boolean so that several closures can share and change it.
 */
package app.collections;

/** Kotlin's Ref.BooleanRef: a boolean a lambda can change. */
public final class BooleanHolder {
    public boolean value;
}
