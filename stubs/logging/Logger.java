// Stand-in for the premium helper SDK's error logger, writing to android.util.Log.
package logging;

import android.util.Log;

public final class Logger {
  public static void error(Throwable error) {
    Log.e("PremiumHelper", error.getMessage(), error);
  }
}
