// Stand-in for the components runtime's component set and its list provider (components.ComponentSet).
package components;

import java.util.List;

public interface ComponentSet {
    interface ListProvider {
        List provide();
    }
}
