// Stand-in for the helper SDK's coroutine launcher: o starts the block in the scope.
package o4;

import rd.c1_2;

public final class b0_2 {
    public static void o(c1_2 scope, Object context, Runnable block, int flags) {
        scope.execute(block);
    }
}
