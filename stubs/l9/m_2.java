// Stand-in for a DivKit-style variable controller: declared variables by name (b) and pending observers by name (c).
package l9;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import oa.d_2;

public final class m_2 {
    public final Map<String, d_2> b = new HashMap<>();
    public final LinkedHashMap c = new LinkedHashMap();

    public d_2 a(String name) {
        return b.get(name);
    }
}
