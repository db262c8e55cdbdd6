package s3;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** A Task's OnCompleteListener; f() takes the finished task. */
public interface d_2 extends OnCompleteListener<String> {
    void f(n_2 task);

    @Override
    default void onComplete(Task<String> task) {
        f(new n_2(task));
    }
}
