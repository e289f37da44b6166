// Stand-in for a DivKit-style pending observer subscription: closing removes the observer from its list.
package l9;

import java.util.List;

public final class k_2 implements d9.d_2 {
    public final List list;
    public final kotlin.jvm.functions.Function1 observer;

    public k_2(List list, kotlin.jvm.functions.Function1 observer) {
        this.list = list;
        this.observer = observer;
    }

    @Override
    public void close() {
        list.remove(observer);
    }
}
