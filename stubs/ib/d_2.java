// Stand-in for a DivKit-style gallery state: f gives the number of its items.
package ib;

import java.util.List;

public final class d_2 {
    public final List<Object> items;

    public d_2(List<Object> items) {
        this.items = items;
    }

    public static int f(d_2 gallery) {
        return gallery.items.size();
    }
}
