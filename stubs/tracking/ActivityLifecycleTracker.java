// Stand-in for the premium helper SDK's activity tracker: hands the next other activity started to its handler, once.
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import premium.ActivityStartHandler;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
  private final Activity activity;
  private final ActivityStartHandler handler;

  public ActivityLifecycleTracker(Activity activity, String label, ActivityStartHandler handler) {
    this.activity = activity;
    this.handler = handler;
  }

  @Override
  public void onActivityStarted(Activity started) {
    if (started != activity) {
      activity.getApplication().unregisterActivityLifecycleCallbacks(this);
      handler.onActivityStarted(started);
    }
  }

  @Override
  public void onActivityDestroyed(Activity destroyed) {
    if (destroyed == activity) {
      activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }
  }

  @Override
  public void onActivityCreated(Activity a, Bundle state) {}

  @Override
  public void onActivityResumed(Activity a) {}

  @Override
  public void onActivityPaused(Activity a) {}

  @Override
  public void onActivityStopped(Activity a) {}

  @Override
  public void onActivitySaveInstanceState(Activity a, Bundle state) {}
}
