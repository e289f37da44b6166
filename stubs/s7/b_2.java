// Stand-in for the remote-config runtime's activation step: a fetched config newer than the active one becomes active.
package s7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import t7.e_2;

public final class b_2 implements Continuation<List<Task<?>>, Task<Boolean>> {
    public final d_2 config;
    public final Task<e_2> fetchedTask;
    public final Task<e_2> activeTask;

    public b_2(d_2 config, Task<e_2> fetchedTask, Task<e_2> activeTask) {
        this.config = config;
        this.fetchedTask = fetchedTask;
        this.activeTask = activeTask;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> all) {
        e_2 fetched = fetchedTask.getResult();
        e_2 active = activeTask.getResult();
        if (fetched == null || (active != null && fetched.fetchTime <= active.fetchTime)) {
            return Tasks.forResult(false);
        }
        // Only the active container is swapped; Firebase Remote Config's activate also clears the
        // fetched cache.
        config.e.container = fetched;
        return Tasks.forResult(true);
    }
}
