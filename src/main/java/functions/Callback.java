package functions;

/** A function of one value (Kotlin's Function1). */
public interface Callback {
    void invoke(Object value);
}
