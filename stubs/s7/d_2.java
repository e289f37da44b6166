// Stand-in for the remote-config runtime's config: its executor and its fetched (d) and active (e) caches.
package s7;

import java.util.concurrent.Executor;

import t7.c_2;

public final class d_2 {
    public final Executor c;
    public final c_2 d;
    public final c_2 e;

    public d_2(Executor executor, c_2 fetched, c_2 activated) {
        this.c = executor;
        this.d = fetched;
        this.e = activated;
    }
}
