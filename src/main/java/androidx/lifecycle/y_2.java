package androidx.lifecycle;

/** LiveData whose f() and g() run when it gains and loses its first and last active observer. */
public class y_2 extends LiveData<Object> {
    @Override
    protected void onActive() {
        f();
    }

    @Override
    protected void onInactive() {
        g();
    }

    public void f() {
    }

    public void g() {
    }

    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }
}
