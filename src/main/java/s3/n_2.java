package s3;

import com.google.android.gms.tasks.Task;

/** A finished Task: h() isSuccessful, f() its result. */
public final class n_2 {
    private final Task<String> task;

    public n_2(Task<String> task) {
        this.task = task;
    }

    public boolean h() {
        return task.isSuccessful();
    }

    public Object f() {
        return task.getResult();
    }
}
