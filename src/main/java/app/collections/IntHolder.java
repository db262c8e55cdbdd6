/*
 * Wraps one mutable int, starting at 0, so that several closures can share and change it.
 */
package app.collections;

/** Kotlin's Ref.IntRef: an int a lambda can change. */
public final class IntHolder {
    public int value;
}
