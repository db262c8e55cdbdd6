package androidx.lifecycle;

/** Observer; a = onChanged. */
public interface b0_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
