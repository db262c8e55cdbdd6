package d;

/** Runnables posted by the screens; code 12 sends a chat question. */
public final class n0_2 implements Runnable {
    public final Object owner;
    public final int code;
    public final Object value;

    public n0_2(Object owner, int code, Object value) {
        this.owner = owner;
        this.code = code;
        this.value = value;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("issue 9");
    }
}
