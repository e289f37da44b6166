// Stand-in for the remote-config runtime's config container: values and the time they were fetched.
package t7;

import java.util.Map;

public final class e_2 {
    public final Map<String, String> values;
    public final long fetchTime;

    public e_2(Map<String, String> values, long fetchTime) {
        this.values = values;
        this.fetchTime = fetchTime;
    }
}
