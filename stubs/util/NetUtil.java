// Stand-in for the network utility's IP address pattern (util.NetUtil).
package util;

import java.util.regex.Pattern;

public final class NetUtil {
    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");
}
