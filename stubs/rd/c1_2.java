// Stand-in for the helper SDK's coroutine scope (c1_2.c): its work starts at once on the caller's thread.
package rd;

import java.util.concurrent.Executor;

public final class c1_2 implements Executor {
    public static final c1_2 c = new c1_2();

    @Override
    public void execute(Runnable work) {
        work.run();
    }
}
