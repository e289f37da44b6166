// Stand-in for a DivKit-style pending observer subscription: closing removes the observer from its list.
package l9;

import java.util.List;

public final class k_2 implements d9.d_2 {
    public final List list;
    public final hd.l_2 observer;

    public k_2(List list, hd.l_2 observer) {
        this.list = list;
        this.observer = observer;
    }

    @Override
    public void close() {
        list.remove(observer);
    }
}
