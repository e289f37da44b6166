// Stand-in for the remote-config runtime's config cache client: holds one container.
package t7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class c_2 {
    public e_2 container;

    public c_2(e_2 container) {
        this.container = container;
    }

    public Task<e_2> b() {
        return Tasks.forResult(container);
    }
}
