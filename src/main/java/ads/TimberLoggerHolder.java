/*
 * Holds Kotlin reflection metadata in a static one-element array, describing a read-only log
 * property that returns a TimberLogger. The constructor builds a MutableStateFlow starting at null
 * and a read-only StateFlow view of it.
 */
package ads;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TimberLoggerHolder {
  public static final KProperty<Object>[] properties;

  public TimberLoggerHolder() {
    MutableStateFlow value = StateFlowKt.MutableStateFlow(null);
    FlowKt.asStateFlow(value);
  }

  static {
    PropertyReference1Impl propertyReference = new PropertyReference1Impl(TimberLoggerHolder.class, "log",
      "getLog()Lcom/zipoapps/premiumhelper/log/TimberLogger;", 0);
    properties = new KProperty[]{ propertyReference };
  }
}
