// Stand-in for a DivKit-style disposable subscription; v1 does nothing.
package d9;

import java.io.Closeable;

public interface d_2 extends Closeable {
    d_2 v1 = () -> { };

    @Override
    void close();
}
